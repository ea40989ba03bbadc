/*
 * Binds the fragment's annotated view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. The constructor looks up each id with
 * findRequiredViewAsType. If a view is missing or has the wrong type, that call fails with an
 * exception naming the field. unbind sets the target reference to null first, so a second call
 * throws IllegalStateException.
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

public class UpdateCouplingFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the marker that the bindings have already been cleared.
   */
  private UpdateCouplingFragment target;

  public UpdateCouplingFragment_ViewBinding(UpdateCouplingFragment target, View source) {
    this.target = target;

    // The quoted description is used in the error message for a failed lookup; the class argument
    // sets the type the view is cast to.
    target.plantNameTv = Utils.findRequiredViewAsType(source, R.id.plant_name_tv, "field 'plantNameTv'", EditText.class);
    target.powerEt = Utils.findRequiredViewAsType(source, R.id.power_et, "field 'powerEt'", EditText.class);
    target.exampleBtn = Utils.findRequiredViewAsType(source, R.id.example_btn, "field 'exampleBtn'", Button.class);
    target.plantTypeTv = Utils.findRequiredViewAsType(source, R.id.plant_type_tv, "field 'plantTypeTv'", TextView.class);
    target.snTypeTv = Utils.findRequiredViewAsType(source, R.id.sn_type_tv, "field 'snTypeTv'", TextView.class);
    target.deviceLv = Utils.findRequiredViewAsType(source, R.id.device_lv, "field 'deviceLv'", ListViewForScrollView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.plantTimeTv = Utils.findRequiredViewAsType(source, R.id.plant_time_tv, "field 'plantTimeTv'", TextView.class);
    target.plantAddressEt = Utils.findRequiredViewAsType(source, R.id.plant_address_et, "field 'plantAddressEt'", EditText.class);
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    target.creatPlantTv = Utils.findRequiredViewAsType(source, R.id.creat_plant_tv, "field 'creatPlantTv'", AppCompatTextView.class);
    target.tvAreaAddr = Utils.findRequiredViewAsType(source, R.id.tvAreaAddr, "field 'tvAreaAddr'", TextView.class);
    target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.addressSelectorView, "field 'addressSelectorView'", AddressSelector.class);
    target.fragmentRegisterLlAddress = Utils.findRequiredViewAsType(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateCouplingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null, so the fragment drops its references to the old hierarchy
    // and must not use these fields until a new binding is made.
    target.plantNameTv = null;
    target.powerEt = null;
    target.exampleBtn = null;
    target.plantTypeTv = null;
    target.snTypeTv = null;
    target.deviceLv = null;
    target.countryTv = null;
    target.plantTimeTv = null;
    target.plantAddressEt = null;
    target.mapIv = null;
    target.creatPlantTv = null;
    target.tvAreaAddr = null;
    target.addressSelectorView = null;
    target.fragmentRegisterLlAddress = null;
  }
}
