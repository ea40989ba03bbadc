/*
 * Each row binds the device serial and remaining time, a row click that opens the warranty detail
 * screen for that serial, and a check box. The checked state is kept in the list item itself, so
 * it survives recycling. Bind restores the state from the item, and the check box listener writes
 * it back before telling the optional OnItemCheckedChangeListener. Both listeners are created anew
 * on each bind and capture that position's item.
 */
package com.pelvenix.operation.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.model.WarrantyListData;
import com.pelvenix.operation.ui.activity.WarrantyDetailActivity;

/**
 * Devices whose warranty can be extended, each with its remaining time and a check box. Ticking a
 * box marks the device and tells the OnItemCheckedChangeListener; tapping a row shows its warranty.
 */
public class WarrantyAdapter extends ListBaseAdapter<WarrantyListData.ListBean> {
    /**
     * Optional; while it is null a tick only updates the item.
     */
    private OnItemCheckedChangeListener onItemCheckedChangeListener;

    public WarrantyAdapter(Activity activity, RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        this.onItemCheckedChangeListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_warranty_item, parent, false);
        return new WarrantyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so both listeners below can capture it; they act on this item, not on whatever the
        // view shows later.
        final WarrantyListData.ListBean bean = getItem(position);
        WarrantyHolder warrantyHolder = (WarrantyHolder) holder;
        warrantyHolder.tvDeviceSn.setText(bean.getDeviceSn());
        warrantyHolder.tvLeftTime.setText(bean.getLeftTime());
        // Replaces the previous listener, so a reused row opens the device it now shows.
        warrantyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, WarrantyDetailActivity.class).putExtra("deviceSn", bean.getDeviceSn()));
            }
        });
        // The listener is cleared first, so restoring a recycled row's state reports nothing.
        warrantyHolder.cbChoose.setOnCheckedChangeListener(null);
        // Restores the item's own state; because the listener was removed above, this cannot write
        // back into the previous item of a recycled row.
        warrantyHolder.cbChoose.setChecked(bean.isChecked());
        warrantyHolder.cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item is updated before the listener runs, so the listener already sees the
                // new state in the item.
                bean.setChecked(isChecked);
                if (onItemCheckedChangeListener != null) {
                    onItemCheckedChangeListener.onItemCheckedChangeListener(bean, isChecked);
                }
            }
        });
    }

    private static class WarrantyHolder extends RecyclerView.ViewHolder {
        final TextView tvDeviceSn;
        final TextView tvLeftTime;
        final CheckBox cbChoose;

        WarrantyHolder(View itemView) {
            super(itemView);
            tvDeviceSn = (TextView) itemView.findViewById(R.id.tv_device_sn);
            tvLeftTime = (TextView) itemView.findViewById(R.id.tv_left_time);
            cbChoose = (CheckBox) itemView.findViewById(R.id.cb_choose);
        }
    }

    public interface OnItemCheckedChangeListener {
        /**
         * Receives the item and its new state after the item itself has been updated.
         */
        void onItemCheckedChangeListener(WarrantyListData.ListBean itemBean, boolean isChecked);
    }
}
