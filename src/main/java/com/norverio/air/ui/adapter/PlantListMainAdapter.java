/*
 * Lists plants from the base class's PlantBean items, one card each with a name, current power,
 * today's energy, a type icon and a running-state dot. A tap on the load-monitoring label goes to
 * the registered listener. A tap elsewhere opens the shared-plant detail screen when the share
 * flag is set. Otherwise it records the tapped index on the current user and posts a
 * ChangeHomeEvent on the default EventBus. The flag and the listener are read at click time, so
 * changing them needs no rebind.
 */
package com.norverio.air.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.event.ChangeHomeEvent;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.activity.SharePlantDetailctivity;

import org.greenrobot.eventbus.EventBus;

public class PlantListMainAdapter extends ListBaseAdapter<PlantBean> {
    /**
     * When true, row taps open the shared-plant detail instead of changing the user's plant index.
     */
    private boolean isShare;
    /**
     * Optional; while it is null, taps on the load-monitoring label do nothing.
     */
    private OnLoadMonitoringListener onLoadMonitoringListener;

    public PlantListMainAdapter(RecyclerView rv) {
        super(rv);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.air_view_plant_item_list_main, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public void setOnLoadMonitoringListener(OnLoadMonitoringListener onLoadMonitoringListener) {
        this.onLoadMonitoringListener = onLoadMonitoringListener;
    }

    /**
     * The whole row and the load-monitoring label both use this holder as their click listener, so
     * onClick tells them apart by view id.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView tv_plant_name;
        ImageView iv_status;
        ImageView iv_plant_type;

        TextView tv_current_power;
        TextView tv_today_energy;

        TextView tv_load_monitoring;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_plant_name = itemView.findViewById(R.id.tv_plant_name);
            iv_status = itemView.findViewById(R.id.iv_status);
            iv_plant_type = itemView.findViewById(R.id.iv_plant_type);

            tv_current_power = itemView.findViewById(R.id.tv_current_power);
            tv_today_energy = itemView.findViewById(R.id.tv_today_energy);

            tv_load_monitoring = itemView.findViewById(R.id.tv_load_monitoring);

            itemView.setOnClickListener(this);
            tv_load_monitoring.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read with getAdapterPosition at click time rather than captured in
            // bind, so the item matches the row's current place in the list.
            if (v.getId() == R.id.tv_load_monitoring) {
                if (onLoadMonitoringListener != null) {
                    onLoadMonitoringListener.gotoLoadMonitoring(getItem(getAdapterPosition()));
                }
            } else if (isShare) {
                SharePlantDetailctivity.launch(mContext, getItem(getAdapterPosition()));
            } else {
                // Stores the row index rather than the bean. For example, tapping the third row
                // sets index 2 before the event is posted.
                AuthManager.getInstance().getUser().setPlantIndex(getAdapterPosition());
                EventBus.getDefault().post(new ChangeHomeEvent());
            }
        }

        /**
         * Type 0 gets the grid icon and is the only type that shows the load-monitoring label.
         * Types 1, 2 and 3 share the storage icon and hide the label. Holders are recycled, so any
         * other type keeps the icon and label visibility from the item this holder showed before.
         */
        public void bind(int position) {
            tv_plant_name.setText(getItem(position).getPlantname());
            tv_current_power.setText(String.format("%sW", getItem(position).getNowPower()));
            tv_today_energy.setText(String.format("%skWh", getItem(position).getTodayElectricity()));
            if (getItem(position).getType() == 0) {
                iv_plant_type.setImageResource(R.drawable.air_power_grid_icon);
                tv_load_monitoring.setVisibility(View.VISIBLE);//仅并网电站显示负载监测
            } else if (getItem(position).getType() == 1) {
                iv_plant_type.setImageResource(R.drawable.air_power_energy_storage_icon);
                tv_load_monitoring.setVisibility(View.GONE);
            } else if (getItem(position).getType() == 3) {
                iv_plant_type.setImageResource(R.drawable.air_power_energy_storage_icon);
                tv_load_monitoring.setVisibility(View.GONE);
            } else if (getItem(position).getType() == 2) {
                iv_plant_type.setImageResource(R.drawable.air_power_energy_storage_icon);
                tv_load_monitoring.setVisibility(View.GONE);
            }

            // States 1, 2 and 3 select the green, orange and gray dots. Any other state leaves the
            // dot from the holder's previous binding.
            switch (getItem(position).getRunningState()) {
                case 1:
                    iv_status.setImageResource(R.drawable.air_shape_green_light_point);
                    break;
                case 2:
                    iv_status.setImageResource(R.drawable.air_shape_orange_point);
                    break;
                case 3:
                    iv_status.setImageResource(R.drawable.air_shape_gray_light_point);
                    break;
            }

        }
    }

    /**
     * Callback for the load-monitoring label; it receives the plant of the tapped row.
     */
    public interface OnLoadMonitoringListener {
        void gotoLoadMonitoring(PlantBean bean);
    }
}
