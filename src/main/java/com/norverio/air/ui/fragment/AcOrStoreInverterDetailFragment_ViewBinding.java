/*
 * Binds AcOrStoreInverterDetailFragment's annotated view fields to views in an inflated layout and
 * wires its close button, then undoes all of it in unbind. The constructor looks up each id under
 * source, checks the view's type and stores it on the target. unbind nulls every field and
 * detaches the click listener, and it can succeed only once. The fields are null before the
 * constructor runs and again after unbind.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.DashView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AcOrStoreInverterDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views; it is set to null by unbind, which marks the binding as
     * cleared.
     */
    private AcOrStoreInverterDetailFragment target;

    /**
     * The close button view, kept only so that unbind can remove its listener.
     */
    private View closeView;

    /**
     * source is the root of the inflated layout, and every lookup searches beneath it.
     */
    public AcOrStoreInverterDetailFragment_ViewBinding(AcOrStoreInverterDetailFragment target, View source) {
        this.target = target;

        // Looked up as a plain View first because it is needed both as the ivClose field and as
        // the click target; a missing id makes ButterKnife throw an IllegalStateException naming
        // this description.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
        // checks the id itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Each remaining field is found and cast in one step, so a missing id or a view of the
        // wrong class fails here rather than later in the fragment.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
        target.rlPlantStatus = Utils.findRequiredViewAsType(source, R.id.rl_plant_status, "field 'rlPlantStatus'", RelativeLayout.class);
        target.tvCurentPower = Utils.findRequiredViewAsType(source, R.id.tv_curent_power, "field 'tvCurentPower'", TextView.class);
        target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab_1, "field 'tab1'", TextView.class);
        target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'tab2'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivInverter = Utils.findRequiredViewAsType(source, R.id.iv_inverter, "field 'ivInverter'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
        target.tvModuleSn = Utils.findRequiredViewAsType(source, R.id.tv_module_sn, "field 'tvModuleSn'", TextView.class);
        target.ivSolarPanels = Utils.findRequiredViewAsType(source, R.id.iv_solar_panels, "field 'ivSolarPanels'", ImageView.class);
        target.ivSun = Utils.findRequiredViewAsType(source, R.id.iv_sun, "field 'ivSun'", ImageView.class);
        target.tvSolarPanelsPower = Utils.findRequiredViewAsType(source, R.id.tv_solar_panels_power, "field 'tvSolarPanelsPower'", TextView.class);
        target.tvSunToInverPower = Utils.findRequiredViewAsType(source, R.id.tv_sun_to_inver_power, "field 'tvSunToInverPower'", TextView.class);
        target.dash1 = Utils.findRequiredViewAsType(source, R.id.dash1, "field 'dash1'", DashView.class);
        target.ivBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
        target.ivCharging = Utils.findRequiredViewAsType(source, R.id.iv_charging, "field 'ivCharging'", ImageView.class);
        target.tvBatteryPower = Utils.findRequiredViewAsType(source, R.id.tv_battery_power, "field 'tvBatteryPower'", TextView.class);
        target.dash2 = Utils.findRequiredViewAsType(source, R.id.dash2, "field 'dash2'", DashView.class);
        target.tvBatteryToInverPower = Utils.findRequiredViewAsType(source, R.id.tv_battery_to_inver_power, "field 'tvBatteryToInverPower'", TextView.class);
        target.tvDischarging = Utils.findRequiredViewAsType(source, R.id.tv_discharging, "field 'tvDischarging'", TextView.class);
        target.tvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'tvBatteryNum'", TextView.class);
        target.dash3 = Utils.findRequiredViewAsType(source, R.id.dash3, "field 'dash3'", DashView.class);
        target.dash4 = Utils.findRequiredViewAsType(source, R.id.dash4, "field 'dash4'", DashView.class);
        target.dash5 = Utils.findRequiredViewAsType(source, R.id.dash5, "field 'dash5'", DashView.class);
        target.dash6 = Utils.findRequiredViewAsType(source, R.id.dash6, "field 'dash6'", DashView.class);
        target.dash7 = Utils.findRequiredViewAsType(source, R.id.dash7, "field 'dash7'", DashView.class);
        target.tvHousePower = Utils.findRequiredViewAsType(source, R.id.tv_house_power, "field 'tvHousePower'", TextView.class);
        target.tvGridPower = Utils.findRequiredViewAsType(source, R.id.tv_grid_power, "field 'tvGridPower'", TextView.class);
        target.viewDeviceRunningProcess = Utils.findRequiredViewAsType(source, R.id.view_device_running_process, "field 'viewDeviceRunningProcess'", LinearLayout.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvAcTop = Utils.findRequiredViewAsType(source, R.id.tv_ac_top, "field 'tvAcTop'", TextView.class);
    }

    @Override
    public void unbind() {
        AcOrStoreInverterDetailFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the check above trips on any later call.
        this.target = null;

        // Every bound field is nulled so the fragment holds no reference to the discarded view
        // tree.
        target.ivClose = null;
        target.tvTitle = null;
        target.ivPlantStaus = null;
        target.rlPlantStatus = null;
        target.tvCurentPower = null;
        target.tab1 = null;
        target.tab2 = null;
        target.recyclerView = null;
        target.ivInverter = null;
        target.tvDeviceName = null;
        target.tvDeviceSn = null;
        target.tvModuleSn = null;
        target.ivSolarPanels = null;
        target.ivSun = null;
        target.tvSolarPanelsPower = null;
        target.tvSunToInverPower = null;
        target.dash1 = null;
        target.ivBattery = null;
        target.ivCharging = null;
        target.tvBatteryPower = null;
        target.dash2 = null;
        target.tvBatteryToInverPower = null;
        target.tvDischarging = null;
        target.tvBatteryNum = null;
        target.dash3 = null;
        target.dash4 = null;
        target.dash5 = null;
        target.dash6 = null;
        target.dash7 = null;
        target.tvHousePower = null;
        target.tvGridPower = null;
        target.viewDeviceRunningProcess = null;
        target.tvUpdateTime = null;
        target.smartRefreshLayout = null;
        target.tvAcTop = null;

        // The listener captures the target fragment, so it is removed before the view reference is
        // dropped.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
