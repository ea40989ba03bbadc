/*
 * Connects each @BindView field of RegisterCouplingFragment to its view in the inflated layout,
 * and clears those fields on unbind. The constructor looks up each id in source and casts the view
 * to the field's declared type. Butter Knife's findRequiredViewAsType throws if a required view is
 * missing. unbind sets the same fields and the stored target to null. It can succeed only once: a
 * second call throws IllegalStateException. After it, all the fragment's bound view fields are
 * null.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.ListViewForScrollView;
import com.pelvenix.operation.widget.addressselector.AddressSelector;

public class RegisterCouplingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private RegisterCouplingFragment target;

  public RegisterCouplingFragment_ViewBinding(RegisterCouplingFragment target, View source) {
    this.target = target;

    // The quoted field names are used only to build error messages, so they must be updated by
    // hand if a field is renamed. The ids and types must match the layout and the fields'
    // declarations.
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
    // Checked before anything is cleared, so a second call changes nothing and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference to the destroyed view hierarchy. The fragment object can outlive its
    // views, so these views would otherwise stay reachable through it.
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
