/*
 * Connects RegisterGridPlantFragment's view fields to the views of its inflated layout and
 * releases them again. ButterKnife.bind in the fragment's onCreateView builds this class, whose
 * constructor looks up each id in the source view and casts it to the field's type. The unbind
 * method, called from onDestroyView, sets the same fields back to null. No click listeners are
 * attached here; the fragment sets those itself in bindListener.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.addressselector.AddressSelector;

public class RegisterGridPlantFragment_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private RegisterGridPlantFragment target;

  /**
   * Every lookup is required. A missing id or a view of another type throws IllegalStateException,
   * and the quoted text names the field in that message. A new bound field in the fragment needs a
   * matching line here and in unbind.
   */
  @UiThread
  public RegisterGridPlantFragment_ViewBinding(RegisterGridPlantFragment target, View source) {
    this.target = target;

    target.plantNameTv = Utils.findRequiredViewAsType(source, R.id.plant_name_tv, "field 'plantNameTv'", EditText.class);
    target.powerEt = Utils.findRequiredViewAsType(source, R.id.power_et, "field 'powerEt'", EditText.class);
    target.exampleBtn = Utils.findRequiredViewAsType(source, R.id.example_btn, "field 'exampleBtn'", Button.class);
    target.plantTypeTv = Utils.findRequiredViewAsType(source, R.id.plant_type_tv, "field 'plantTypeTv'", TextView.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.plantTimeTv = Utils.findRequiredViewAsType(source, R.id.plant_time_tv, "field 'plantTimeTv'", TextView.class);
    target.plantAddressEt = Utils.findRequiredViewAsType(source, R.id.plant_address_et, "field 'plantAddressEt'", EditText.class);
    target.preStepTv = Utils.findRequiredViewAsType(source, R.id.pre_step_tv, "field 'preStepTv'", AppCompatTextView.class);
    target.creatPlantTv = Utils.findRequiredViewAsType(source, R.id.creat_plant_tv, "field 'creatPlantTv'", AppCompatTextView.class);
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    // The field name differs from its id: tvAreaAddr is bound to plant_area_tv.
    target.tvAreaAddr = Utils.findRequiredViewAsType(source, R.id.plant_area_tv, "field 'tvAreaAddr'", TextView.class);
    target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.addressSelectorView, "field 'addressSelectorView'", AddressSelector.class);
    target.fragmentRegisterLlAddress = Utils.findRequiredViewAsType(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
    target.shoutDownSwitch = Utils.findRequiredViewAsType(source, R.id.shout_down_switch, "field 'shoutDownSwitch'", Switch.class);
    target.etModuleSn = Utils.findRequiredViewAsType(source, R.id.et_module_sn, "field 'etModuleSn'", EditText.class);
    target.ivLoadModuleScan = Utils.findRequiredViewAsType(source, R.id.iv_load_module_scan, "field 'ivLoadModuleScan'", ImageView.class);
    target.llLoadMonitoringContent = Utils.findRequiredViewAsType(source, R.id.ll_load_monitoring_content, "field 'llLoadMonitoringContent'", LinearLayout.class);
    target.creatPlantLayout = Utils.findRequiredViewAsType(source, R.id.creat_plant_layout, "field 'creatPlantLayout'", LinearLayout.class);
  }

  /**
   * Clears target before nulling the fields, so a second unbind throws "Bindings already cleared."
   * instead of running again. Afterwards the fragment's view fields stay null until the next bind.
   */
  @Override
  public void unbind() {
    RegisterGridPlantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plantNameTv = null;
    target.powerEt = null;
    target.exampleBtn = null;
    target.plantTypeTv = null;
    target.priceEt = null;
    target.unitTv = null;
    target.countryTv = null;
    target.plantTimeTv = null;
    target.plantAddressEt = null;
    target.preStepTv = null;
    target.creatPlantTv = null;
    target.mapIv = null;
    target.tvAreaAddr = null;
    target.addressSelectorView = null;
    target.fragmentRegisterLlAddress = null;
    target.shoutDownSwitch = null;
    target.etModuleSn = null;
    target.ivLoadModuleScan = null;
    target.llLoadMonitoringContent = null;
    target.creatPlantLayout = null;
  }
}
