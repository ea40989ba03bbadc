/*
 * Binds one record per row, copying five fields of the record straight from their getters into
 * five text views on every bind.
 */
package com.pelvenix.operation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.model.OpRecord;

/**
 * Operation records of a service provider: order number, plant, kind of work, date and status.
 */
public class OpRecordsAdapter extends ListBaseAdapter<OpRecord> {

    public OpRecordsAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_op_record_item, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OpRecord record = getItem(position);
        // The cast holds because onCreateViewHolder only ever creates RecordHolder.
        RecordHolder recordHolder = (RecordHolder) holder;
        // Every field is written on every bind, so a reused row never keeps text from its previous
        // record; a null field shows as empty text.
        recordHolder.tvOrderNo.setText(record.getOrderNo());
        recordHolder.tvPlantName.setText(record.getPlantName());
        recordHolder.tvOperationType.setText(record.getPerationTypeName());
        recordHolder.tvCreateDate.setText(record.getCreateDate());
        // The status is shown exactly as the record carries it, with no mapping to other text.
        recordHolder.tvStatus.setText(record.getStatus());
    }

    /**
     * Static, so it keeps no reference to the adapter; the five views are looked up once here and
     * then reused on every bind.
     */
    private static class RecordHolder extends RecyclerView.ViewHolder {
        final TextView tvOrderNo;
        final TextView tvPlantName;
        final TextView tvOperationType;
        final TextView tvCreateDate;
        final TextView tvStatus;

        RecordHolder(View itemView) {
            super(itemView);
            tvOrderNo = (TextView) itemView.findViewById(R.id.tv_order_no);
            tvPlantName = (TextView) itemView.findViewById(R.id.tv_plant_name);
            tvOperationType = (TextView) itemView.findViewById(R.id.tv_operation_type);
            tvCreateDate = (TextView) itemView.findViewById(R.id.tv_create_date);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
