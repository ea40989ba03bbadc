/*
 * Binds SharePlantMainViewFragment's eight annotated fields to views in the inflated source, with
 * no click listeners. unbind nulls those fields and throws if it is called a second time.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SharePlantMainViewFragment_ViewBinding implements Unbinder {
  private SharePlantMainViewFragment target;

  public SharePlantMainViewFragment_ViewBinding(SharePlantMainViewFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from source or the view has a different
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.ivDropdownAir = Utils.findRequiredViewAsType(source, R.id.iv_dropdown_air, "field 'ivDropdownAir'", ImageView.class);
    target.tvPlantName = Utils.findRequiredViewAsType(source, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
    target.ivPlant = Utils.findRequiredViewAsType(source, R.id.iv_plant, "field 'ivPlant'", ImageView.class);
    target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_no_plant = Utils.findRequiredViewAsType(source, R.id.rl_no_plant, "field 'rl_no_plant'", RelativeLayout.class);
    target.viewPlantSelectTitileBar = Utils.findRequiredViewAsType(source, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SharePlantMainViewFragment target = this.target;
    // A null target means unbind has already run, so a repeat call fails here instead of clearing
    // the fields again.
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
  }
}
