/*
 * Connects a StoreInverterDetailFragment instance to the views of an already inflated layout. The
 * constructor looks up each view by resource id, casts it to the type of the matching fragment
 * field and stores it there. It also routes clicks on the close icon to the fragment's onClick.
 * unbind reverses all of this by nulling every field and detaching that click listener, and it may
 * run only once per binding object.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.DashView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreInverterDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment's fields. Setting it to null in unbind also marks
   * this binding as already cleared.
   */
  private StoreInverterDetailFragment target;

  /**
   * Held separately from target.ivClose because it carries the click listener, and unbind must
   * still detach that listener after it has nulled the fragment's field.
   */
  private View ivCloseView;

  /**
   * source is the root of the inflated layout. Every lookup here is required, so a layout lacking
   * any of these ids fails during construction, with an error naming the field from the
   * description string, rather than leaving a null field to surface later.
   */
  public StoreInverterDetailFragment_ViewBinding(final StoreInverterDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view supplies the
    // ivClose field and also triggers the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores a second click delivered before it re-enables itself, so a
    // quick double tap on the close icon calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the fragment's onClick can tell this view apart from other
        // views it may handle.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the required lookup with a checked cast. A view whose class
    // does not match the requested type raises an error that names the field, instead of a bare
    // ClassCastException.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
    target.rlPlantStatus = Utils.findRequiredViewAsType(source, R.id.rl_plant_status, "field 'rlPlantStatus'", RelativeLayout.class);
    target.tvCurentPower = Utils.findRequiredViewAsType(source, R.id.tv_curent_power, "field 'tvCurentPower'", TextView.class);
    target.tvAcTop = Utils.findRequiredViewAsType(source, R.id.tv_ac_top, "field 'tvAcTop'", TextView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab_1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'tab2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'tvAlias'", TextView.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    target.tvModuleSn = Utils.findRequiredViewAsType(source, R.id.tv_module_sn, "field 'tvModuleSn'", TextView.class);
    target.tvModuleVersion = Utils.findRequiredViewAsType(source, R.id.tv_module_version, "field 'tvModuleVersion'", TextView.class);
    target.tvDisplayVersion = Utils.findRequiredViewAsType(source, R.id.tv_display_version, "field 'tvDisplayVersion'", TextView.class);
    target.tvControlVersion = Utils.findRequiredViewAsType(source, R.id.tv_control_version, "field 'tvControlVersion'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'ivHouse'", ImageView.class);
    target.rlHouse = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'rlHouse'", RelativeLayout.class);
    target.ivBat = Utils.findRequiredViewAsType(source, R.id.iv_bat, "field 'ivBat'", ImageView.class);
    target.ivCharge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'ivCharge'", ImageView.class);
    target.rlBat = Utils.findRequiredViewAsType(source, R.id.rl_bat, "field 'rlBat'", RelativeLayout.class);
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    target.ivElect = Utils.findRequiredViewAsType(source, R.id.iv_elect, "field 'ivElect'", ImageView.class);
    target.rlElect = Utils.findRequiredViewAsType(source, R.id.rl_elect, "field 'rlElect'", RelativeLayout.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    // DashView is one of the app's own widgets. These casts succeed only if the layout declares
    // that exact class (or a subclass) at the dash ids.
    target.dash1 = Utils.findRequiredViewAsType(source, R.id.dash1, "field 'dash1'", DashView.class);
    target.dash2 = Utils.findRequiredViewAsType(source, R.id.dash2, "field 'dash2'", DashView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.dash3 = Utils.findRequiredViewAsType(source, R.id.dash3, "field 'dash3'", DashView.class);
    target.dash4 = Utils.findRequiredViewAsType(source, R.id.dash4, "field 'dash4'", DashView.class);
    target.dash5 = Utils.findRequiredViewAsType(source, R.id.dash5, "field 'dash5'", DashView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.tvPvKwp = Utils.findRequiredViewAsType(source, R.id.tv_pv_kwp, "field 'tvPvKwp'", TextView.class);
    target.tvPvW = Utils.findRequiredViewAsType(source, R.id.tv_pv_w, "field 'tvPvW'", TextView.class);
    target.llPv = Utils.findRequiredViewAsType(source, R.id.ll_pv, "field 'llPv'", LinearLayout.class);
    target.tvBatKwh = Utils.findRequiredViewAsType(source, R.id.tv_bat_kwh, "field 'tvBatKwh'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvBatSoc = Utils.findRequiredViewAsType(source, R.id.tv_bat_soc, "field 'tvBatSoc'", TextView.class);
    target.tvBatAh = Utils.findRequiredViewAsType(source, R.id.tv_bat_ah, "field 'tvBatAh'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.llBatParam = Utils.findRequiredViewAsType(source, R.id.ll_bat_param, "field 'llBatParam'", LinearLayout.class);
    target.tvLoadW = Utils.findRequiredViewAsType(source, R.id.tv_load_w, "field 'tvLoadW'", TextView.class);
    target.tvPowerInputW = Utils.findRequiredViewAsType(source, R.id.tv_power_input_w, "field 'tvPowerInputW'", TextView.class);
    target.ivBatCharge = Utils.findRequiredViewAsType(source, R.id.iv_bat_charge, "field 'ivBatCharge'", ImageView.class);
    target.ivCharging = Utils.findRequiredViewAsType(source, R.id.iv_charging, "field 'ivCharging'", ImageView.class);
    target.tvBatStatus = Utils.findRequiredViewAsType(source, R.id.tv_bat_status, "field 'tvBatStatus'", TextView.class);
    target.llBatteryStatus = Utils.findRequiredViewAsType(source, R.id.ll_battery_status, "field 'llBatteryStatus'", LinearLayout.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // SmartRefreshLayout comes from the refresh-layout library. The cast requires the layout to
    // declare that class at this id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The numbered inverter, battery, load and grid-power containers are all bound as plain
    // LinearLayouts. The fragment receives only the containers, and any children inside them are
    // not bound here.
    target.llInverter1 = Utils.findRequiredViewAsType(source, R.id.ll_inverter_1, "field 'llInverter1'", LinearLayout.class);
    target.llInverter2 = Utils.findRequiredViewAsType(source, R.id.ll_inverter_2, "field 'llInverter2'", LinearLayout.class);
    target.llBattery1 = Utils.findRequiredViewAsType(source, R.id.ll_battery_1, "field 'llBattery1'", LinearLayout.class);
    target.llBattery2 = Utils.findRequiredViewAsType(source, R.id.ll_battery_2, "field 'llBattery2'", LinearLayout.class);
    target.llBattery3 = Utils.findRequiredViewAsType(source, R.id.ll_battery_3, "field 'llBattery3'", LinearLayout.class);
    target.llLoad1 = Utils.findRequiredViewAsType(source, R.id.ll_load_1, "field 'llLoad1'", LinearLayout.class);
    target.llLoad2 = Utils.findRequiredViewAsType(source, R.id.ll_load_2, "field 'llLoad2'", LinearLayout.class);
    target.llGridPower1 = Utils.findRequiredViewAsType(source, R.id.ll_grid_power_1, "field 'llGridPower1'", LinearLayout.class);
    target.llGridPower2 = Utils.findRequiredViewAsType(source, R.id.ll_grid_power_2, "field 'llGridPower2'", LinearLayout.class);
    target.llGridPower3 = Utils.findRequiredViewAsType(source, R.id.ll_grid_power_3, "field 'llGridPower3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreInverterDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is marked unbound even while the fields
    // below are still being nulled.
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view tree. Any fragment
    // code that touches these fields after unbind will see null.
    target.ivClose = null;
    target.tvTitle = null;
    target.ivPlantStaus = null;
    target.rlPlantStatus = null;
    target.tvCurentPower = null;
    target.tvAcTop = null;
    target.tab1 = null;
    target.tab2 = null;
    target.recyclerView = null;
    target.tvDeviceName = null;
    target.tvAlias = null;
    target.tvDeviceSn = null;
    target.tvModuleSn = null;
    target.tvModuleVersion = null;
    target.tvDisplayVersion = null;
    target.tvControlVersion = null;
    target.tvOwner = null;
    target.tvAddress = null;
    target.ivHouse = null;
    target.rlHouse = null;
    target.ivBat = null;
    target.ivCharge = null;
    target.rlBat = null;
    target.ivLoad = null;
    target.rlLoad = null;
    target.ivElect = null;
    target.rlElect = null;
    target.ivCenter = null;
    target.dash1 = null;
    target.dash2 = null;
    target.ivRight = null;
    target.dash3 = null;
    target.dash4 = null;
    target.dash5 = null;
    target.ivLeft = null;
    target.ivTop = null;
    target.ivBottom = null;
    target.tvPvKwp = null;
    target.tvPvW = null;
    target.llPv = null;
    target.tvBatKwh = null;
    target.tvCharge = null;
    target.tvBatSoc = null;
    target.tvBatAh = null;
    target.tvBattery = null;
    target.llBatParam = null;
    target.tvLoadW = null;
    target.tvPowerInputW = null;
    target.ivBatCharge = null;
    target.ivCharging = null;
    target.tvBatStatus = null;
    target.llBatteryStatus = null;
    target.tvUpdateTime = null;
    target.smartRefreshLayout = null;
    target.llInverter1 = null;
    target.llInverter2 = null;
    target.llBattery1 = null;
    target.llBattery2 = null;
    target.llBattery3 = null;
    target.llLoad1 = null;
    target.llLoad2 = null;
    target.llGridPower1 = null;
    target.llGridPower2 = null;
    target.llGridPower3 = null;

    // The anonymous listener captured target, so detaching it removes the close icon's last
    // reference back to the fragment. Only then is the stored view released.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
