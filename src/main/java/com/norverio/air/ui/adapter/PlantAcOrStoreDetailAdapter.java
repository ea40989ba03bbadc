/*
 * Shows two fixed rows of cumulative energy figures for an AC or storage plant, each row holding a
 * left and a right name/number pair from one layout. refreshData stores the detail bean and
 * rebinds both rows, and bind picks labels and values by row position. The row count is fixed, so
 * any item list held by the base class plays no part here.
 */
package com.norverio.air.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.api.response.GetStoreDeviceDetailResponse;
import com.norverio.air.utils.Utils;

/**
 * 交流或储能电站详情适配器
 */
public class PlantAcOrStoreDetailAdapter extends ListBaseAdapter {

    /**
     * Detail bean from the last refreshData call. While it is null, rows get their labels but the
     * numbers keep whatever the layout shows.
     */
    private GetStoreDeviceDetailResponse.DataBean data;

    public PlantAcOrStoreDetailAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(
                R.layout.air_view_plant_ac_or_store_info, parent, false);
        return new PlantAcOrStoreHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlantAcOrStoreHolder) {
            ((PlantAcOrStoreHolder) holder).bind(position);
        }
    }

    /**
     * Holds the two side-by-side cells of one row. Icon and unit views are looked up here but bind
     * never writes to them.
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

        PlantAcOrStoreHolder(View itemView) {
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

        /**
         * Row 0 pairs self-use with feed-into-grid, which is filled from the sell energy value.
         * Row 1 repeats self-use on the left and shows total import on the right, filled from the
         * feed-in energy value. Positions other than 0 and 1 are not handled, and getItemCount
         * keeps them from occurring.
         */
        public void bind(int position) {
            if (position == 0) {
                tvName1.setText(mContext.getString(R.string.air_cumulative_self_use));
                tvName2.setText(mContext.getString(R.string.air_cumulative_feed_into_the_grid));
                if (data != null) {
                    tvNum1.setText(Utils.setRounded(data.getConsumeEnergy()));
                    tvNum2.setText(Utils.setRounded(data.getSellEnergy()));
                }
            } else if (position == 1) {
                tvName1.setText(mContext.getString(R.string.air_cumulative_self_use));
                tvName2.setText(mContext.getString(R.string.air_total_import));
                if (data != null) {
                    tvNum1.setText(Utils.setRounded(data.getConsumeEnergy()));
                    tvNum2.setText(Utils.setRounded(data.getFeedInEnergy()));
                }
            }
        }
    }

    /**
     * Replaces the bean and rebinds every row. Passing null stops later binds from writing
     * numbers.
     */
    public void refreshData(GetStoreDeviceDetailResponse.DataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fixed at two to match the two branches in bind, whatever the data holds.
        return 2;
    }
}
