/*
 * Turns AlarmEvent items into rows of view_alarm_list_item. Each AlarmItemHolder finds its views
 * once, and bind fills in the name, plant, serial, time and a level badge. A tap on the row opens
 * AlarmDetailActivity for the item at that row's current position. The holder is an inner class so
 * that it can use the adapter's getItem and mContext.
 */
package com.pelvenix.operation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.model.AlarmEvent;
import com.pelvenix.operation.ui.activity.AlarmDetailActivity;

/**
 * Rows of open alarms (waiting, type 1, or being handled, type 2). A tap opens the alarm's detail.
 */
public class AlarmTakeListAdapter extends ListBaseAdapter<AlarmEvent> {
    /** The list this adapter serves: 1 waiting, 2 being handled, 4 closed. */
    protected final int type;

    public AlarmTakeListAdapter(RecyclerView recyclerView, int type) {
        super(recyclerView);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_alarm_list_item, viewGroup, false);
        return new AlarmItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A holder of any other type is left untouched.
        if (viewHolder instanceof AlarmItemHolder) {
            ((AlarmItemHolder) viewHolder).bind(getItem(i));
        }
    }

    class AlarmItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img_level;
        TextView tv_alarm_name;
        TextView tv_plant_name;
        TextView tv_alarm_sn;
        TextView tv_alarm_level;
        TextView tv_alarm_time;
        LinearLayout ll_item;

        AlarmItemHolder(View itemView) {
            super(itemView);
            img_level = (ImageView) itemView.findViewById(R.id.img_level);
            tv_alarm_name = (TextView) itemView.findViewById(R.id.tv_alarm_name);
            tv_plant_name = (TextView) itemView.findViewById(R.id.tv_plant_name);
            tv_alarm_sn = (TextView) itemView.findViewById(R.id.tv_alarm_sn);
            tv_alarm_level = (TextView) itemView.findViewById(R.id.tv_alarm_level);
            tv_alarm_time = (TextView) itemView.findViewById(R.id.tv_alarm_time);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            // The listener is set once per holder, not on every bind. The item is looked up at
            // click time, so a recycled holder opens the row it now shows.
            ll_item.setOnClickListener(this);
        }

        void bind(AlarmEvent alarmEvent) {
            tv_alarm_name.setText(alarmEvent.getAlarmName());
            tv_plant_name.setText(alarmEvent.getPlantName());
            tv_alarm_sn.setText(alarmEvent.getDeviceSn());
            tv_alarm_time.setText(alarmEvent.getAlarmTime());
            // Levels "1", "2" and "3" are general, important and urgent; any other shows no level.
            String level = alarmEvent.getAlarmLevel() == null ? "" : alarmEvent.getAlarmLevel();
            switch (level) {
                case "1":
                    img_level.setImageResource(R.drawable.alarm_general);
                    tv_alarm_level.setText(R.string.alarm_push_general);
                    break;
                case "2":
                    img_level.setImageResource(R.drawable.alarm_important);
                    tv_alarm_level.setText(R.string.alarm_push_important);
                    break;
                case "3":
                    img_level.setImageResource(R.drawable.alarm_urgency);
                    tv_alarm_level.setText(R.string.alarm_push_urgency);
                    break;
                default:
                    // Clearing both is needed because holders are recycled; without it, a row with
                    // an unknown level would keep the badge of the row shown there before. For
                    // example, a holder that showed level "3" and then gets level "5" shows no
                    // badge.
                    img_level.setImageDrawable(null);
                    tv_alarm_level.setText("");
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION comes back while the row is being removed or the adapter is mid-update,
            // so there is no item to open and the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AlarmDetailActivity.launch(mContext, getItem(position));
        }
    }
}
