/*
 * Fills the SharePlantChartFragment view fields from its inflated layout, and clears them on
 * unbind. Each id is looked up in the source view and cast to the field's type.
 * findRequiredViewAsType throws when a view is missing or of the wrong type. unbind refuses a
 * second call, because the first call drops the target reference before nulling the fields.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class SharePlantChartFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null marks the bindings as already cleared.
   */
  private SharePlantChartFragment target;

  /**
   * Invoked from ButterKnife.bind in the fragment's onCreateView, with the view the base class
   * returned.
   */
  public SharePlantChartFragment_ViewBinding(SharePlantChartFragment target, View source) {
    this.target = target;

    // fragmentLayout is the container that showChartFragment adds the chart child fragments to.
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragmentLayout, "field 'fragmentLayout'", FrameLayout.class);
    target.ivDropdownAir = Utils.findRequiredViewAsType(source, R.id.iv_dropdown_air, "field 'ivDropdownAir'", ImageView.class);
    target.tvPlantName = Utils.findRequiredViewAsType(source, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
    target.ivPlant = Utils.findRequiredViewAsType(source, R.id.iv_plant, "field 'ivPlant'", ImageView.class);
    target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
    target.rlPlantStatus = Utils.findRequiredViewAsType(source, R.id.rl_plant_status, "field 'rlPlantStatus'", RelativeLayout.class);
    target.viewPlantSelectTitileBar = Utils.findRequiredViewAsType(source, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar'", RelativeLayout.class);
    target.tvCreatePlant = Utils.findRequiredViewAsType(source, R.id.tv_create_plant, "field 'tvCreatePlant'", TextView.class);
    target.rlNoPlant = Utils.findRequiredViewAsType(source, R.id.rl_no_plant, "field 'rlNoPlant'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy so the fields can still be cleared after the reference is dropped.
    SharePlantChartFragment target = this.target;
    // A repeated call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views of the destroyed layout held by the fragment.
    target.fragmentLayout = null;
    target.ivDropdownAir = null;
    target.tvPlantName = null;
    target.ivPlant = null;
    target.ivPlantStaus = null;
    target.rlPlantStatus = null;
    target.viewPlantSelectTitileBar = null;
    target.tvCreatePlant = null;
    target.rlNoPlant = null;
  }
}
