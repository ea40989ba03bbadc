/*
 * Shows alarm event records as rows of view_alarm_his_item. onCreateViewHolder inflates each row
 * into a HistoryItemHolder. onBindViewHolder takes the record at that position from
 * ListBaseAdapter and copies its number, time and text into the holder. The holder is
 * package-visible so that the handling history adapter can reuse it.
 */
package com.pelvenix.operation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;

/**
 * Occurrence history of an alarm: number, time and information of each event.
 */
public class AlarmEventHistoryListAdapter extends ListBaseAdapter<AlarmEventRecordResponse.EventData> {

    public AlarmEventHistoryListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_alarm_his_item, viewGroup, false);
        return new HistoryItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast below holds because onCreateViewHolder here only returns HistoryItemHolder.
        AlarmEventRecordResponse.EventData event = getItem(i);
        ((HistoryItemHolder) viewHolder).bind(event.getEventNo(), event.getEventTime(), event.getEventInfo());
    }

    /** One history row: number, time and information. */
    static class HistoryItemHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per row view and reused on each rebind, so binding does no view searches.
         */
        private final TextView tvNum;
        private final TextView tvTime;
        private final TextView tvInfo;

        HistoryItemHolder(View itemView) {
            super(itemView);
            tvNum = (TextView) itemView.findViewById(R.id.tv_alarm_history_num);
            tvTime = (TextView) itemView.findViewById(R.id.tv_alarm_history_time);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_alarm_history_info);
        }

        void bind(String num, String time, String info) {
            tvNum.setText(num);
            tvTime.setText(time);
            tvInfo.setText(info);
        }
    }
}
