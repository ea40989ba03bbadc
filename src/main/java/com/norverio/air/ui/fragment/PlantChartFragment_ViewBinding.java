/*
 * Binds the views of PlantChartFragment from an inflated root and sends clicks on five of them to
 * the fragment's single onClick method. The constructor stores each found view in a field on the
 * target. For the clickable views, it also keeps a private reference and attaches a debounced
 * listener. unbind() then undoes both: it nulls the target's fields, removes the five listeners
 * and drops the private references. The constructor must receive a tree holding every listed id,
 * and unbind may run only once per binding.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class PlantChartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value is how a second unbind call is
   * detected.
   */
  private PlantChartFragment target;

  /**
   * Each of these five View fields is kept only so unbind can remove the click listener set on
   * that view.
   */
  private View dropdownAirView;

  private View plantNameView;

  private View plantView;

  private View plantSelectTitileBarView;

  private View createPlantView;

  /**
   * Every findRequired call throws IllegalStateException when the id is missing from source, and
   * castView also throws when the view is of another type. The quoted field names are used only in
   * those error messages.
   */
  public PlantChartFragment_ViewBinding(final PlantChartFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragmentLayout, "field 'fragmentLayout'", FrameLayout.class);
    // The view is fetched as a plain View first, so that the same instance can be cast into the
    // target field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_dropdown_air, "field 'ivDropdownAir' and method 'onClick'");
    target.ivDropdownAir = Utils.castView(view, R.id.iv_dropdown_air, "field 'ivDropdownAir'", ImageView.class);
    dropdownAirView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All five listeners call the same
    // target.onClick, so that method has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plant_name, "field 'tvPlantName' and method 'onClick'");
    target.tvPlantName = Utils.castView(view, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
    plantNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plant, "field 'ivPlant' and method 'onClick'");
    target.ivPlant = Utils.castView(view, R.id.iv_plant, "field 'ivPlant'", ImageView.class);
    plantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status image and status layout are bound without any click handling.
    target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
    target.rlPlantStatus = Utils.findRequiredViewAsType(source, R.id.rl_plant_status, "field 'rlPlantStatus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar' and method 'onClick'");
    target.viewPlantSelectTitileBar = Utils.castView(view, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar'", RelativeLayout.class);
    plantSelectTitileBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_plant, "field 'tvCreatePlant' and method 'onClick'");
    target.tvCreatePlant = Utils.castView(view, R.id.tv_create_plant, "field 'tvCreatePlant'", TextView.class);
    createPlantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNoPlant = Utils.findRequiredViewAsType(source, R.id.rl_no_plant, "field 'rlNoPlant'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlantChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
    target.ivDropdownAir = null;
    target.tvPlantName = null;
    target.ivPlant = null;
    target.ivPlantStaus = null;
    target.rlPlantStatus = null;
    target.viewPlantSelectTitileBar = null;
    target.tvCreatePlant = null;
    target.rlNoPlant = null;

    // The listeners are removed because each anonymous listener captures the fragment; otherwise a
    // view that outlives this binding would keep the fragment reachable.
    dropdownAirView.setOnClickListener(null);
    dropdownAirView = null;
    plantNameView.setOnClickListener(null);
    plantNameView = null;
    plantView.setOnClickListener(null);
    plantView = null;
    plantSelectTitileBarView.setOnClickListener(null);
    plantSelectTitileBarView = null;
    createPlantView.setOnClickListener(null);
    createPlantView = null;
  }
}
