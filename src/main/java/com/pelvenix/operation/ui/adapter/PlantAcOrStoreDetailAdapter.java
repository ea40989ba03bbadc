/*
 * Shows two fixed rows of cumulative energy figures for a plant, each with two label-and-value
 * pairs. Either refreshData overload copies four numbers from a storage or AC run-info response
 * into adapter fields and redraws. The holders read those fields, not the base adapter's list, so
 * there are two rows whatever the data. Row 0 pairs diff1 with sellEnergy and row 1 pairs diff2
 * with feedinEnergy.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.DeviceRunInfoV2AcResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2StoreResponse;
import com.pelvenix.operation.utils.Utils;

public class PlantAcOrStoreDetailAdapter extends ListBaseAdapter {

    /**
     * These hold the latest values from refreshData and are 0.0 until the first refresh.
     */
    private double diff1, diff2;
    private double sellEnergy, feedinEnergy;

    public PlantAcOrStoreDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_plant_ac_or_store_info
                , parent, false);
        return new PlantAcOrStoreHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlantAcOrStoreHolder) {
            PlantAcOrStoreHolder sh = (PlantAcOrStoreHolder) holder;
            sh.bind(position);
        }
    }

    /**
     * Fixed at two, so both rows show even before any data arrives.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Both overloads take the same four values from different response types and repaint every row
     * with notifyDataSetChanged.
     */
    public void refreshData(DeviceRunInfoV2StoreResponse.DataBean dataBean) {
        diff1 = dataBean.getDiff1();
        diff2 = dataBean.getDiff2();
        sellEnergy = dataBean.getSellEnergy();
        feedinEnergy = dataBean.getFeedinEnergy();
        notifyDataSetChanged();
    }

    public void refreshData(DeviceRunInfoV2AcResponse.DataBean dataBean) {
        diff1 = dataBean.getDiff1();
        diff2 = dataBean.getDiff2();
        sellEnergy = dataBean.getSellEnergy();
        feedinEnergy = dataBean.getFeedinEnergy();
        notifyDataSetChanged();
    }

    /**
     * Views are looked up with findViewById once per holder; bind never sets the icons or units,
     * so they keep what the layout defines.
     */
    private class PlantAcOrStoreHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon1;
        TextView tvName1;
        TextView tvNum1;
        TextView tvUnit1;
        ImageView ivIcon2;
        TextView tvName2;
        TextView tvNum2;
        TextView tvUnit2;

        PlantAcOrStoreHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon1 = itemView.findViewById(R.id.iv_icon1);
            tvName1 = itemView.findViewById(R.id.tv_name1);
            tvNum1 = itemView.findViewById(R.id.tv_num1);
            tvUnit1 = itemView.findViewById(R.id.tv_unit1);
            ivIcon2 = itemView.findViewById(R.id.iv_icon2);
            tvName2 = itemView.findViewById(R.id.tv_name2);
            tvNum2 = itemView.findViewById(R.id.tv_num2);
            tvUnit2 = itemView.findViewById(R.id.tv_unit2);
        }

        public void bind(int position) {
            if (position == 0) {
                tvName1.setText(mContext.getString(R.string.cumulative_self_use_pv));
                tvName2.setText(mContext.getString(R.string.cumulative_feed_into_the_grid));
                // Values pass through Utils.setRounded before display, and the labels use the
                // mContext inherited from the base adapter.
                tvNum1.setText(Utils.setRounded(Double.valueOf(diff1)));
                tvNum2.setText(Utils.setRounded(Double.valueOf(sellEnergy)));
            } else if (position == 1) {
                tvName1.setText(mContext.getString(R.string.cumulative_self_use));
                tvName2.setText(mContext.getString(R.string.total_import));
                tvNum1.setText(Utils.setRounded(Double.valueOf(diff2)));
                tvNum2.setText(Utils.setRounded(Double.valueOf(feedinEnergy)));
            }
        }

    }
}
