/*
 * Binds seven views of the PlantListMainFragment layout to its fields by id, and nulls those
 * fields again on unbind. Each lookup is required and cast to the field's declared type, so a
 * missing id or a type mismatch throws while binding rather than leaving a null field. No
 * listeners are attached, so unbind has nothing to clear besides the fields.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class PlantListMainFragment_ViewBinding implements Unbinder {
  private PlantListMainFragment target;

  /**
   * The lookup order does not matter, because none of these views depends on another and each one
   * is read straight from source.
   */
  public PlantListMainFragment_ViewBinding(PlantListMainFragment target, View source) {
    this.target = target;

    target.tvCreatePlant = Utils.findRequiredViewAsType(source, R.id.tv_create_plant, "field 'tvCreatePlant'", TextView.class);
    target.llNoPlant = Utils.findRequiredViewAsType(source, R.id.ll_no_plant, "field 'llNoPlant'", LinearLayout.class);
    target.tvNodataMessage = Utils.findRequiredViewAsType(source, R.id.tv_nodata_message, "field 'tvNodataMessage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fragmentList = Utils.findRequiredViewAsType(source, R.id.fragment_list, "field 'fragmentList'", FrameLayout.class);
    target.llPlantListGroup = Utils.findRequiredViewAsType(source, R.id.ll_plant_list_group, "field 'llPlantListGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlantListMainFragment target = this.target;
    // Unbind clears this.target first, so a second call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatePlant = null;
    target.llNoPlant = null;
    target.tvNodataMessage = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.fragmentList = null;
    target.llPlantListGroup = null;
  }
}
