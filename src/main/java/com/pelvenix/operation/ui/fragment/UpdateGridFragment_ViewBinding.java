/*
 * Connects the views of an inflated UpdateGridFragment layout to that fragment's fields and later
 * releases them. The constructor looks up each id under the root view, casts it to the field's
 * type and assigns it, raising an error that quotes the field text when an id is missing or
 * mistyped. unbind is valid once: it clears the fragment reference, then nulls each field set
 * here, including priceEt and unitTv, which the fragment reads for price and currency.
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
import com.pelvenix.operation.widget.addressselector.AddressSelector;

public class UpdateGridFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null means the fields were already released.
   */
  private UpdateGridFragment target;

  /**
   * All fifteen lookups are required, so the fragment_update_grid layout must declare each id.
   */
  public UpdateGridFragment_ViewBinding(UpdateGridFragment target, View source) {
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
    target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
    target.creatPlantTv = Utils.findRequiredViewAsType(source, R.id.creat_plant_tv, "field 'creatPlantTv'", AppCompatTextView.class);
    // The field is tvAreaAddr but the id is plant_area_tv, matching the fragment's @BindView
    // annotation for that field.
    target.tvAreaAddr = Utils.findRequiredViewAsType(source, R.id.plant_area_tv, "field 'tvAreaAddr'", TextView.class);
    target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.addressSelectorView, "field 'addressSelectorView'", AddressSelector.class);
    target.fragmentRegisterLlAddress = Utils.findRequiredViewAsType(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
    target.ll_addressSelectorView_top = Utils.findRequiredViewAsType(source, R.id.ll_addressSelectorView_top, "field 'll_addressSelectorView_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateGridFragment target = this.target;
    // Rejects a repeat call so fields are never cleared twice against a stale target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the state counts as released before any field is nulled.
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
    target.mapIv = null;
    target.creatPlantTv = null;
    target.tvAreaAddr = null;
    target.addressSelectorView = null;
    target.fragmentRegisterLlAddress = null;
    target.ll_addressSelectorView_top = null;
  }
}
