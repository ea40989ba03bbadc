/*
 * Butter Knife binding for PlantMainViewFragment. The constructor finds each required view in
 * source by id, assigns it to the fragment's field, and wires the dropdown, plant name and
 * create-plant views to the fragment's onClick through debouncing listeners. unbind nulls the
 * fields and detaches the listeners; it can run only once.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlantMainViewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PlantMainViewFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivDropdownAirView;

  private View tvPlantNameView;

  private View tvCreatePlantView;

  public PlantMainViewFragment_ViewBinding(final PlantMainViewFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the view is absent or has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_dropdown_air, "field 'ivDropdownAir' and method 'onClick'");
    target.ivDropdownAir = Utils.castView(view, R.id.iv_dropdown_air, "field 'ivDropdownAir'", ImageView.class);
    ivDropdownAirView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plant_name, "field 'tvPlantName' and method 'onClick'");
    target.tvPlantName = Utils.castView(view, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
    tvPlantNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPlant = Utils.findRequiredViewAsType(source, R.id.iv_plant, "field 'ivPlant'", ImageView.class);
    target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_no_plant = Utils.findRequiredViewAsType(source, R.id.rl_no_plant, "field 'rl_no_plant'", RelativeLayout.class);
    target.viewPlantSelectTitileBar = Utils.findRequiredViewAsType(source, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar'", RelativeLayout.class);
    // This view has no field, only a click handler, so just the listener's view is kept.
    view = Utils.findRequiredView(source, R.id.tv_create_plant, "method 'onClick'");
    tvCreatePlantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlantMainViewFragment target = this.target;
    // A second unbind fails fast instead of nulling already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivDropdownAir = null;
    target.tvPlantName = null;
    target.ivPlant = null;
    target.ivPlantStaus = null;
    target.smartRefreshLayout = null;
    target.rl_no_plant = null;
    target.viewPlantSelectTitileBar = null;

    // Removing listeners stops the views from holding a reference to the fragment after unbind.
    ivDropdownAirView.setOnClickListener(null);
    ivDropdownAirView = null;
    tvPlantNameView.setOnClickListener(null);
    tvPlantNameView = null;
    tvCreatePlantView.setOnClickListener(null);
    tvCreatePlantView = null;
  }
}
