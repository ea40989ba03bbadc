/*
 * Fills the fragment's ButterKnife view fields from its inflated layout, and nulls them again on
 * unbind. The constructor looks up each id in the source view and casts the result to the field's
 * declared type. findRequiredViewAsType throws if a view is missing or has another type, so a
 * layout that lacks any of these ids fails while the fragment is being bound. unbind works only
 * once, because it clears its own target reference before nulling the fields.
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
import com.norverio.air.widget.addressselector.AddressSelector;

public class RegisterStorageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. It is null afterwards, and that null is how a second unbind
   * is detected.
   */
  private RegisterStorageFragment target;

  /**
   * Runs when ButterKnife.bind is called with the fragment and the view from onCreateView.
   */
  public RegisterStorageFragment_ViewBinding(RegisterStorageFragment target, View source) {
    this.target = target;

    // The string names the field in the error message if the lookup fails.
    target.plantNameTv = Utils.findRequiredViewAsType(source, R.id.plant_name_tv, "field 'plantNameTv'", EditText.class);
    target.powerEt = Utils.findRequiredViewAsType(source, R.id.power_et, "field 'powerEt'", EditText.class);
    target.exampleBtn = Utils.findRequiredViewAsType(source, R.id.example_btn, "field 'exampleBtn'", Button.class);
    target.plantTypeTv = Utils.findRequiredViewAsType(source, R.id.plant_type_tv, "field 'plantTypeTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.plantTimeTv = Utils.findRequiredViewAsType(source, R.id.plant_time_tv, "field 'plantTimeTv'", TextView.class);
    target.plantAddressEt = Utils.findRequiredViewAsType(source, R.id.plant_address_et, "field 'plantAddressEt'", EditText.class);
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    target.preStepTv = Utils.findRequiredViewAsType(source, R.id.pre_step_tv, "field 'preStepTv'", AppCompatTextView.class);
    target.creatPlantTv = Utils.findRequiredViewAsType(source, R.id.creat_plant_tv, "field 'creatPlantTv'", AppCompatTextView.class);
    target.tvAreaAddr = Utils.findRequiredViewAsType(source, R.id.tvAreaAddr, "field 'tvAreaAddr'", TextView.class);
    target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.addressSelectorView, "field 'addressSelectorView'", AddressSelector.class);
    target.fragmentRegisterLlAddress = Utils.findRequiredViewAsType(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
  }

  /**
   * Called through the Unbinder that the fragment keeps, from its onDestroyView.
   */
  @Override
  public void unbind() {
    RegisterStorageFragment target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the fragment
    // after this call.
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed layout.
    target.plantNameTv = null;
    target.powerEt = null;
    target.exampleBtn = null;
    target.plantTypeTv = null;
    target.countryTv = null;
    target.plantTimeTv = null;
    target.plantAddressEt = null;
    target.mapIv = null;
    target.preStepTv = null;
    target.creatPlantTv = null;
    target.tvAreaAddr = null;
    target.addressSelectorView = null;
    target.fragmentRegisterLlAddress = null;
  }
}
