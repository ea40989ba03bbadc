/*
 * Lists alarm handling records with the same row layout and holder as the event history adapter,
 * so both histories look alike. Only the record type fed to the holder differs.
 */
package com.pelvenix.operation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;

/**
 * Handling history of an alarm: number, time and information of each handling step.
 */
public class AlarmTakeHistoryListAdapter extends ListBaseAdapter<AlarmTakeRecordResponse.TakeEventData> {

    public AlarmTakeHistoryListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_alarm_his_item, viewGroup, false);
        // Reusing the event adapter's holder keeps one binding path for the layout's three text
        // fields.
        return new AlarmEventHistoryListAdapter.HistoryItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AlarmTakeRecordResponse.TakeEventData take = getItem(i);
        ((AlarmEventHistoryListAdapter.HistoryItemHolder) viewHolder).bind(take.getEventNo(), take.getEventTime(), take.getEventInfo());
    }
}
