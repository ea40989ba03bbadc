/*
 * Shows alarm events as a RecyclerView list. Each row is an AlarmItemHolder inflated from
 * air_view_alarm_item and bound by position from the data list held by ListBaseAdapter. bind fills
 * in the name, device serial and time, plus a level icon and label. Tapping a row opens
 * AlarmDetailActivity for that event, first marking it as shared if setSharePlant(true) was
 * called.
 */
package com.norverio.air.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norverio.air.R;
import com.norverio.air.model.AlarmEvent;
import com.norverio.air.ui.activity.AlarmDetailActivity;

//@Description:  故障记录
public class AlarmAllListAdapter extends ListBaseAdapter<AlarmEvent> {

    /**
     * Read on each tap, not when rows are bound, so changing it affects later taps on rows already
     * on screen.
     */
    private boolean isShare = false;

    public AlarmAllListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Every row uses the same layout; the view type argument i is not consulted.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.air_view_alarm_item, viewGroup, false);
        return new AlarmItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AlarmItemHolder) {
            AlarmItemHolder alarmItemHolder = (AlarmItemHolder) viewHolder;
            alarmItemHolder.bind(i);
        }
    }

    /**
     * Marks events as shared just before they are opened; it never clears a share flag already set
     * on an event.
     */
    public void setSharePlant(boolean isShare) {
        this.isShare = isShare;
    }

    class AlarmItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_level)
        ImageView img_level;    //警告类型标识
        @BindView(R.id.tv_alarm_name)
        TextView tv_alarm_name; //警告名称
        @BindView(R.id.tv_alarm_sn)
        TextView tv_alarm_sn;   //设备sn
        @BindView(R.id.tv_alarm_level)
        TextView tv_alarm_level;    //报警级别
        @BindView(R.id.tv_alarm_time)
        TextView tv_alarm_time; //报警时间

        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public AlarmItemHolder(View itemView) {
            super(itemView);
            // Binding here, once per holder, keeps the view lookups out of bind(), which runs on
            // every recycle.
            ButterKnife.bind(this, itemView);
            // The listener is the holder itself, so onClick has to look up the current position
            // instead of capturing one here.
            ll_item.setOnClickListener(this);
        }

        public void bind(int pos) {
            // Only an empty list is guarded, and it leaves the row showing whatever it held
            // before.
            if (data.isEmpty()) {
                return;
            }
            tv_alarm_name.setText(data.get(pos).getAlarmName());
            tv_alarm_sn.setText(data.get(pos).getDeviceSn());
            tv_alarm_time.setText(data.get(pos).getAlarmTime());
            // Levels "1", "2" and "3" map to general, important and urgent. Any other value, or a
            // null level, clears the icon and label.
            switch (String.valueOf(data.get(pos).getAlarmLevel())) {
                case "1":
                    img_level.setImageResource(R.drawable.air_power_fault_general);
                    tv_alarm_level.setText(mContext.getResources().getString(R.string.air_alarm_push_general));
                    break;
                case "2":
                    img_level.setImageResource(R.drawable.air_power_fault_important);
                    tv_alarm_level.setText(mContext.getResources().getString(R.string.air_alarm_push_important));
                    break;
                case "3":
                    img_level.setImageResource(R.drawable.air_power_fault_urgent);
                    tv_alarm_level.setText(mContext.getResources().getString(R.string.air_alarm_push_urgency));
                    break;
                default:
                    img_level.setImageDrawable(null);
                    tv_alarm_level.setText("");
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_item) {
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the row is
                // being removed or the data is changing; such a tap is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AlarmEvent alarmEvent = getItem(position);
                if (isShare) {
                    alarmEvent.setShare(true);
                }
                AlarmDetailActivity.launch(mContext, alarmEvent);
            }
        }
    }
}
