/*
 * Renders a five-row summary of a grid-connected plant: today's energy, total energy, grid income,
 * trees planted and carbon offset. setPlantData stores the PlantBean and triggers a full rebind.
 * Each holder's bind maps its position to an icon, label, value and unit and hands them to
 * setItemData. The row count is fixed, so the base class's item list is not used.
 */
package com.norverio.air.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.model.PlantBean;

/**
 * 并网电站信息适配器
 */
public class PlantGridAdapter extends ListBaseAdapter {

    /**
     * Plant shown in every row; it stays null until setPlantData is called.
     */
    private PlantBean plantBean;

    public PlantGridAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(
                R.layout.air_view_plant_grid_info, parent, false);
        return new PlantGridItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlantGridItemViewHolder) {
            ((PlantGridItemViewHolder) holder).bind(position);
        }
    }

    private class PlantGridItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;
        private TextView tv_num;
        private TextView tv_unit;

        PlantGridItemViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_unit = itemView.findViewById(R.id.tv_unit);
        }

        /**
         * Returns early while no plant is set, so inflated rows keep the layout's default content.
         * Both energy rows use a fixed "kWh" unit, income uses the plant's own currency name, and
         * trees and CO2 use localized unit strings.
         */
        public void bind(int position) {
            if (plantBean == null) return;
            switch (position) {
                case 0:
                    setItemData(R.drawable.air_power,mContext.getString(R.string.air_todays_energy)
                            ,String.valueOf(plantBean.getTodayElectricity()),"kWh");
                    break;
                case 1:
                    setItemData(R.drawable.air_power,mContext.getString(R.string.air_plant_detail_tv_total_energy)
                            ,String.valueOf(plantBean.getTotalElectricity()),"kWh");
                    break;
                case 2:
                    setItemData(R.drawable.air_money_air,mContext.getString(R.string.air_plant_grid_income_total)
                            ,String.valueOf(plantBean.getTotalGridIncome()),plantBean.getCurrencyName());
                    break;
                case 3:
                    setItemData(R.drawable.air_trees,mContext.getString(R.string.air_trees_planted)
                            ,String.valueOf(plantBean.getTotalPlantTreeNum()),mContext.getString(R.string.air_trees));
                    break;
                case 4:
                    setItemData(R.drawable.air_co2,mContext.getString(R.string.air_carbon_offset)
                            ,String.valueOf(plantBean.getTotalReduceCo2()),mContext.getString(R.string.air_ton));
                    break;
            }
        }
        /**
         * Fills one row with a drawable resource id, a label, the value text and a unit, writing
         * them into the views found in the constructor.
         */
        private void setItemData(int id,String name,String num,String unit) {
            iv_icon.setImageDrawable(mContext.getResources().getDrawable(id));
            tv_name.setText(name);
            tv_num.setText(num);
            tv_unit.setText(unit);
        }
    }

    @Override
    public int getItemCount() {
        // Five rows, one for each case in bind. Raising this without adding a matching case would
        // leave the extra rows unfilled.
        return 5;
    }

    /**
     * Swaps in the plant and rebinds all five rows.
     */
    public void setPlantData(PlantBean plantBean) {
        this.plantBean = plantBean;
        notifyDataSetChanged();
    }
}
