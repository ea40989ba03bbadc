/*
 * Shows notice records from GetNoticeListResponse as RecyclerView rows, each with title, creation
 * date, content and a kind-specific icon. Binding picks the text colors and the icon from the
 * item's read flag, so read and unread notices look different. Tapping a row greys its text and
 * icon at once, then opens HomeMessageDetailActivity with the notice id and kind as extras. The
 * item's own read flag is not changed here, so the next bind of that row draws it again from that
 * flag.
 */
package com.norverio.air.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.api.response.GetNoticeListResponse;
import com.norverio.air.ui.activity.HomeMessageDetailActivity;

public class HomeMessageAdapter extends ListBaseAdapter<GetNoticeListResponse.DataBean> {

    /**
     * Context used for colors and for starting the detail screen; inside this class the name
     * refers to this field, set from the constructor, rather than to the Activity held by
     * ListBaseAdapter.
     */
    private Context mContext;
    /**
     * Holds the holder bound most recently; each onBindViewHolder call overwrites it.
     */
    private ItemViewHolder itemViewHolder;

    public HomeMessageAdapter(Context mContext, RecyclerView mRecyclerView) {
        super(mRecyclerView);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base class's inflater; attachToRoot is false because RecyclerView attaches the
        // row itself.
        View view = mInflater.inflate(R.layout.air_view_home_message, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            itemViewHolder = ((ItemViewHolder) holder);
            itemViewHolder.bind(position);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ImageView iv_alarm;
        TextView tv_alarm_title;
        TextView tv_message_time;
        TextView tv_alarm_content;
        TextView tv_view_details;


        public ItemViewHolder(View view) {
            super(view);
            iv_alarm = (ImageView) view.findViewById(R.id.iv_alarm);
            tv_alarm_title = (TextView) view.findViewById(R.id.tv_alarm_title);
            tv_message_time = (TextView) view.findViewById(R.id.tv_message_time);
            tv_alarm_content = (TextView) view.findViewById(R.id.tv_alarm_content);
            tv_view_details = (TextView) view.findViewById(R.id.tv_view_details);
            // The listener is on the row's root view, so onClick acts only when that root has the
            // id ll_message_item.
            view.setOnClickListener(this);

        }

        public void bind(int position) {
            // Text colors and icon are set on every bind because holders are reused; without this,
            // a recycled row would keep the read or unread look of the notice it showed before.
            // The read flag counts as read only when it is exactly "1"; any other value, including
            // null, is treated as unread.
            GetNoticeListResponse.DataBean item = getItem(position);
            tv_alarm_title.setText(item.getTitle());
            tv_message_time.setText(item.getCreateDate());
            tv_alarm_content.setText(item.getContent());
            String noticeKind = item.getNoticeKind();
            if ("1".equals(item.getHasRead())) {
                setHasReadGraytext();
            } else {
                setNoReadLighttext();
            }
            setIcon(item, noticeKind);
        }


        /**
         * Chooses one of five icon pairs by notice kind "0", "1", "2", "3" or "5", each with a
         * read and an unread variant. Any other kind, such as "4" or null, falls back to the same
         * icons as kind "1". For example, kind "3" with hasRead "0" gives the unread work-order
         * icon.
         */
        private void setIcon(GetNoticeListResponse.DataBean item, String noticeKind) {
            if ("0".equals(noticeKind)) {
                if ("1".equals(item.getHasRead())) {
                    iv_alarm.setImageResource(R.drawable.air_news_alarm_read_icon);
                } else {
                    iv_alarm.setImageResource(R.drawable.air_news_alarm_icon);
                }
            } else if ("1".equals(noticeKind)) {
                if ("1".equals(item.getHasRead())) {
                    iv_alarm.setImageResource(R.drawable.air_news_notice_read_icon);
                } else {
                    iv_alarm.setImageResource(R.drawable.air_news_notice_icon);
                }
            } else if ("2".equals(noticeKind)) {
                if ("1".equals(item.getHasRead())) {
                    iv_alarm.setImageResource(R.drawable.air_news_push_read_icon);
                } else {
                    iv_alarm.setImageResource(R.drawable.air_news_push_icon);
                }
            } else if ("3".equals(noticeKind)) {
                if ("1".equals(item.getHasRead())) {
                    iv_alarm.setImageResource(R.drawable.air_news_work_order_read_icon);
                } else {
                    iv_alarm.setImageResource(R.drawable.air_news_work_order_icon);
                }

            } else if ("5".equals(noticeKind)) {

                if ("1".equals(item.getHasRead())) {
                    iv_alarm.setImageResource(R.drawable.air_news_audit_read_icon);
                } else {
                    iv_alarm.setImageResource(R.drawable.air_news_audit_icon);
                }
            } else {
                if ("1".equals(item.getHasRead())) {
                    iv_alarm.setImageResource(R.drawable.air_news_notice_read_icon);
                } else {
                    iv_alarm.setImageResource(R.drawable.air_news_notice_icon);
                }
            }

        }

        /**
         * Sets all four text views to the unread color; it covers the same views as
         * setHasReadGraytext, so switching between the two fully repaints a reused row.
         */
        private void setNoReadLighttext() {
            tv_alarm_title.setTextColor(mContext.getResources().getColor(R.color.color_bnt_round_text));
            tv_message_time.setTextColor(mContext.getResources().getColor(R.color.color_bnt_round_text));
            tv_alarm_content.setTextColor(mContext.getResources().getColor(R.color.color_bnt_round_text));
            tv_view_details.setTextColor(mContext.getResources().getColor(R.color.color_bnt_round_text));
        }

        private void setHasReadGraytext() {
            tv_alarm_title.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
            tv_message_time.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
            tv_alarm_content.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
            tv_view_details.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
        }


        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.ll_message_item) {
                // NO_POSITION means the row is being removed or has not been laid out yet, and
                // getItem would fail with it.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Greys the row right away as feedback before the detail screen opens.
                setHasReadGraytext();
                setGrayIcon(getItem(getAdapterPosition()));
                Intent intent = new Intent(mContext, HomeMessageDetailActivity.class);
                // The detail screen receives the notice id and kind under these two keys.
                intent.putExtra("Notice_Id", getItem(getAdapterPosition()).getId());
                intent.putExtra("NoticeKind", getItem(getAdapterPosition()).getNoticeKind());
                mContext.startActivity(intent);
            }

        }

        /**
         * Uses the same mapping as setIcon's read branch: kinds "0", "1", "2", "3" and "5" each
         * have a read icon, and any other kind gets the read icon of kind "1".
         */
        private void setGrayIcon(GetNoticeListResponse.DataBean item) {
            String noticeKind = item.getNoticeKind();
            switch (noticeKind) {
                case "0":
                    iv_alarm.setImageResource(R.drawable.air_news_alarm_read_icon);
                    break;
                case "1":
                    iv_alarm.setImageResource(R.drawable.air_news_notice_read_icon);
                    break;
                case "2":
                    iv_alarm.setImageResource(R.drawable.air_news_push_read_icon);
                    break;
                case "3":
                    iv_alarm.setImageResource(R.drawable.air_news_work_order_read_icon);
                    break;
                case "5":
                    iv_alarm.setImageResource(R.drawable.air_news_audit_read_icon);
                    break;
                default:
                    iv_alarm.setImageResource(R.drawable.air_news_notice_read_icon);
                    break;
            }
        }

    }
}
