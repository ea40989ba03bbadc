/*
 * Binds each notice's title, date and content, and derives its colours and icon from two string
 * fields: the read flag, where "1" means read, and the notice kind. setRead does all of the
 * styling and is reached from bind and again from onClick. A tap greys the row at once without
 * changing the notice object, then opens the detail screen with the notice's id and kind. A later
 * rebind styles the row from the item's own read flag again.
 */
package com.pelvenix.operation.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.api.response.GetNoticeListResponse;
import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.activity.HomeMessageDetailActivity;

/**
 * The operator's notices; read ones are grey. A tap opens the notice, which marks it read.
 */
public class HomeMessageAdapter extends ListBaseAdapter<GetNoticeListResponse.DataBean> {

    public HomeMessageAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.air_view_home_message, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(getData().get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_alarm;
        TextView tv_alarm_title;
        TextView tv_message_time;
        TextView tv_alarm_content;

        ItemViewHolder(View view) {
            super(view);
            iv_alarm = (ImageView) view.findViewById(R.id.iv_alarm);
            tv_alarm_title = (TextView) view.findViewById(R.id.tv_alarm_title);
            tv_message_time = (TextView) view.findViewById(R.id.tv_message_time);
            tv_alarm_content = (TextView) view.findViewById(R.id.tv_alarm_content);
            view.setOnClickListener(this);
        }

        void bind(GetNoticeListResponse.DataBean item) {
            tv_alarm_title.setText(item.getTitle());
            tv_message_time.setText(item.getCreateDate());
            tv_alarm_content.setText(item.getContent());
            // Comparing from the literal makes a null read flag count as unread instead of
            // throwing; any value other than "1" is unread.
            setRead("1".equals(item.getHasRead()), item.getNoticeKind());
        }

        /**
         * Alarm notices (kind "0") have the alarm icon, the others the notice icon.
         */
        private void setRead(boolean read, String noticeKind) {
            // One colour is applied to all three texts, so a row is greyed or not as a whole.
            int color = mContext.getResources().getColor(read ? R.color.color_text_gray : R.color.color_bnt_round_text);
            tv_alarm_title.setTextColor(color);
            tv_message_time.setTextColor(color);
            tv_alarm_content.setTextColor(color);
            // Any kind other than "0", null included, gets the notice icon.
            if ("0".equals(noticeKind)) {
                iv_alarm.setImageResource(read ? R.drawable.air_news_alarm_read_icon : R.drawable.air_news_alarm_icon);
            } else {
                iv_alarm.setImageResource(read ? R.drawable.air_news_notice_read_icon : R.drawable.air_news_notice_icon);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The holder may no longer map to an item, for example after a removal; the tap is
            // dropped in that case.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            GetNoticeListResponse.DataBean item = getData().get(position);
            // Changes only the views, so the grey look lasts until this row is bound again.
            setRead(true, item.getNoticeKind());
            Intent intent = new Intent(mContext, HomeMessageDetailActivity.class);
            intent.putExtra("Notice_Id", item.getId());
            intent.putExtra("NoticeKind", item.getNoticeKind());
            mContext.startActivity(intent);
        }
    }
}
