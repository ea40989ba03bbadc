/*
 * Fills RegisterCouplingFragment's view fields by looking up each id in the given root view and
 * casting it to the field's type, and unbind sets them all back to null. Through
 * findRequiredViewAsType, a missing id or a view of the wrong type raises an exception that names
 * the quoted field. unbind works once per instance.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.ListViewForScrollView;
import com.norverio.air.widget.addressselector.AddressSelector;

public class RegisterCouplingFragment_ViewBinding implements Unbinder {
  private RegisterCouplingFragment target;

  /**
   * Keeps target so unbind can reach the same fragment later; source must be the inflated root
   * that contains every listed id.
   */
  public RegisterCouplingFragment_ViewBinding(RegisterCouplingFragment target, View source) {
    this.target = target;

    target.plantNameTv = Utils.findRequiredViewAsType(source, R.id.plant_name_tv, "field 'plantNameTv'", EditText.class);
    target.powerEt = Utils.findRequiredViewAsType(source, R.id.power_et, "field 'powerEt'", EditText.class);
    target.exampleBtn = Utils.findRequiredViewAsType(source, R.id.example_btn, "field 'exampleBtn'", Button.class);
    target.plantTypeTv = Utils.findRequiredViewAsType(source, R.id.plant_type_tv, "field 'plantTypeTv'", TextView.class);
    target.snTypeTv = Utils.findRequiredViewAsType(source, R.id.sn_type_tv, "field 'snTypeTv'", TextView.class);
    target.snEt = Utils.findRequiredViewAsType(source, R.id.sn_et, "field 'snEt'", EditText.class);
    target.scanIv = Utils.findRequiredViewAsType(source, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.plantTimeTv = Utils.findRequiredViewAsType(source, R.id.plant_time_tv, "field 'plantTimeTv'", TextView.class);
    target.plantAddressEt = Utils.findRequiredViewAsType(source, R.id.plant_address_et, "field 'plantAddressEt'", EditText.class);
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    target.preStepTv = Utils.findRequiredViewAsType(source, R.id.pre_step_tv, "field 'preStepTv'", AppCompatTextView.class);
    target.creatPlantTv = Utils.findRequiredViewAsType(source, R.id.creat_plant_tv, "field 'creatPlantTv'", AppCompatTextView.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    target.deviceLv = Utils.findRequiredViewAsType(source, R.id.device_lv, "field 'deviceLv'", ListViewForScrollView.class);
    target.tvAreaAddr = Utils.findRequiredViewAsType(source, R.id.tvAreaAddr, "field 'tvAreaAddr'", TextView.class);
    target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.addressSelectorView, "field 'addressSelectorView'", AddressSelector.class);
    target.fragmentRegisterLlAddress = Utils.findRequiredViewAsType(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
    target.snTitle = Utils.findRequiredViewAsType(source, R.id.sn_title, "field 'snTitle'", LinearLayout.class);
    target.addSnLayout = Utils.findRequiredViewAsType(source, R.id.add_sn_layout, "field 'addSnLayout'", LinearLayout.class);
    target.creatPlantLayout = Utils.findRequiredViewAsType(source, R.id.creat_plant_layout, "field 'creatPlantLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterCouplingFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so the binding object no longer refers to
    // the fragment after unbind.
    this.target = null;

    target.plantNameTv = null;
    target.powerEt = null;
    target.exampleBtn = null;
    target.plantTypeTv = null;
    target.snTypeTv = null;
    target.snEt = null;
    target.scanIv = null;
    target.countryTv = null;
    target.plantTimeTv = null;
    target.plantAddressEt = null;
    target.mapIv = null;
    target.preStepTv = null;
    target.creatPlantTv = null;
    target.addIv = null;
    target.deviceLv = null;
    target.tvAreaAddr = null;
    target.addressSelectorView = null;
    target.fragmentRegisterLlAddress = null;
    target.snTitle = null;
    target.addSnLayout = null;
    target.creatPlantLayout = null;
  }
}
