/*
 * Binds the plant list fragment's views from an inflated layout root and routes taps on six
 * LinearLayouts to the fragment's single onClick method. The constructor looks up each id under
 * source, casts it to the declared widget type and stores it in the fragment's package-visible
 * field. The six clickable views are also kept here, so that unbind can detach their listeners.
 * unbind must run at most once after construction: it nulls every bound field on the fragment,
 * clears the six listeners and drops this object's references, and a second call throws
 * IllegalStateException.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class PlantListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private PlantListFragment target;

  /**
   * The six view fields from here down keep the clickable views so that unbind can remove the
   * listeners that capture the fragment.
   */
  private View viewRunningSelect;

  private View viewPvtypeSelect;

  private View viewMultiSelect;

  private View viewInstallData;

  private View viewCapacity;

  private View viewTotalPower;

  public PlantListFragment_ViewBinding(final PlantListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It is fetched untyped first so that the same reference can
    // get a listener and be stored in a field, then cast for the fragment.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_nodata_message = Utils.findRequiredViewAsType(source, R.id.tv_nodata_message, "field 'tv_nodata_message'", TextView.class);
    target.ll_plant_list_group = Utils.findRequiredViewAsType(source, R.id.ll_plant_list_group, "field 'll_plant_list_group'", LinearLayout.class);
    // The description names both the field and the onClick method, so a missing id is reported
    // against both uses of this view.
    view = Utils.findRequiredView(source, R.id.ll_list_running_select, "field 'll_list_running_select' and method 'onClick'");
    target.ll_list_running_select = Utils.castView(view, R.id.ll_list_running_select, "field 'll_list_running_select'", LinearLayout.class);
    viewRunningSelect = view;
    // The debouncing listener filters out rapid repeat taps before calling doClick, which passes
    // the tapped view v to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The "unselect" layouts, images and underline text views are bound without listeners; only
    // the "select" containers react to taps.
    target.ll_list_running_unselect = Utils.findRequiredViewAsType(source, R.id.ll_list_running_unselect, "field 'll_list_running_unselect'", LinearLayout.class);
    target.img_list_select_status = Utils.findRequiredViewAsType(source, R.id.img_list_select_status, "field 'img_list_select_status'", ImageView.class);
    target.tv_bottom_line_running = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line_running, "field 'tv_bottom_line_running'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_list_pvtype_select, "field 'll_list_pvtype_select' and method 'onClick'");
    target.ll_list_pvtype_select = Utils.castView(view, R.id.ll_list_pvtype_select, "field 'll_list_pvtype_select'", LinearLayout.class);
    viewPvtypeSelect = view;
    // Same wiring as the running-status tab: the tap goes to the fragment's shared onClick with
    // this view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_list_pvtype_unselect = Utils.findRequiredViewAsType(source, R.id.ll_list_pvtype_unselect, "field 'll_list_pvtype_unselect'", LinearLayout.class);
    target.img_list_select_pvtype = Utils.findRequiredViewAsType(source, R.id.img_list_select_pvtype, "field 'img_list_select_pvtype'", ImageView.class);
    target.tv_bottom_line_pvtype = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line_pvtype, "field 'tv_bottom_line_pvtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_list_muliti_select, "field 'll_list_muliti_select' and method 'onClick'");
    target.ll_list_muliti_select = Utils.castView(view, R.id.ll_list_muliti_select, "field 'll_list_muliti_select'", LinearLayout.class);
    viewMultiSelect = view;
    // Third clickable tab, wired like the two before it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_list_muliti_unselect = Utils.findRequiredViewAsType(source, R.id.ll_list_muliti_unselect, "field 'll_list_muliti_unselect'", LinearLayout.class);
    target.img_list_select_muliti = Utils.findRequiredViewAsType(source, R.id.img_list_select_muliti, "field 'img_list_select_muliti'", ImageView.class);
    target.tv_bottom_line_muliti = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line_muliti, "field 'tv_bottom_line_muliti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_list_install_data, "field 'll_list_install_data' and method 'onClick'");
    target.ll_list_install_data = Utils.castView(view, R.id.ll_list_install_data, "field 'll_list_install_data'", LinearLayout.class);
    viewInstallData = view;
    // The install-date sort header gets the same shared onClick. Its arrow image is bound
    // separately just below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_list_sort_install_date = Utils.findRequiredViewAsType(source, R.id.img_list_sort_install_date, "field 'img_list_sort_install_date'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_list_capacity, "field 'll_list_capacity' and method 'onClick'");
    target.ll_list_capacity = Utils.castView(view, R.id.ll_list_capacity, "field 'll_list_capacity'", LinearLayout.class);
    viewCapacity = view;
    // The capacity sort header forwards to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_list_sort_capacity = Utils.findRequiredViewAsType(source, R.id.img_list_sort_capacity, "field 'img_list_sort_capacity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_list_totial_power, "field 'll_list_totial_power' and method 'onClick'");
    target.ll_list_totial_power = Utils.castView(view, R.id.ll_list_totial_power, "field 'll_list_totial_power'", LinearLayout.class);
    viewTotalPower = view;
    // The total-power sort header forwards to the same onClick. It is the last of the six views
    // that get a listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_list_sort_total_energy = Utils.findRequiredViewAsType(source, R.id.img_list_sort_total_energy, "field 'img_list_sort_total_energy'", ImageView.class);
    // Fetched without a cast, so the fragment's field only needs to be a plain View.
    target.view_basic_point = Utils.findRequiredView(source, R.id.view_basic_point, "field 'view_basic_point'");
    target.tv_plant_type = Utils.findRequiredViewAsType(source, R.id.tv_plant_type, "field 'tv_plant_type'", TextView.class);
    target.tv_running_status = Utils.findRequiredViewAsType(source, R.id.tv_running_status, "field 'tv_running_status'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_capacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tv_capacity'", TextView.class);
    target.tv_total_energy = Utils.findRequiredViewAsType(source, R.id.tv_total_energy, "field 'tv_total_energy'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    PlantListFragment target = this.target;
    // A second unbind, or one after bindings were cleared, fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor gave the fragment, so the fragment no longer
    // holds the destroyed view hierarchy.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_nodata_message = null;
    target.ll_plant_list_group = null;
    target.ll_list_running_select = null;
    target.ll_list_running_unselect = null;
    target.img_list_select_status = null;
    target.tv_bottom_line_running = null;
    target.ll_list_pvtype_select = null;
    target.ll_list_pvtype_unselect = null;
    target.img_list_select_pvtype = null;
    target.tv_bottom_line_pvtype = null;
    target.ll_list_muliti_select = null;
    target.ll_list_muliti_unselect = null;
    target.img_list_select_muliti = null;
    target.tv_bottom_line_muliti = null;
    target.ll_list_install_data = null;
    target.img_list_sort_install_date = null;
    target.ll_list_capacity = null;
    target.img_list_sort_capacity = null;
    target.ll_list_totial_power = null;
    target.img_list_sort_total_energy = null;
    target.view_basic_point = null;
    target.tv_plant_type = null;
    target.tv_running_status = null;
    target.tv_create_time = null;
    target.tv_capacity = null;
    target.tv_total_energy = null;

    // Each anonymous listener captures the fragment. Removing it stops the view from keeping the
    // fragment reachable, and nulling the field releases the view from this binding.
    viewRunningSelect.setOnClickListener(null);
    viewRunningSelect = null;
    viewPvtypeSelect.setOnClickListener(null);
    viewPvtypeSelect = null;
    viewMultiSelect.setOnClickListener(null);
    viewMultiSelect = null;
    viewInstallData.setOnClickListener(null);
    viewInstallData = null;
    viewCapacity.setOnClickListener(null);
    viewCapacity = null;
    viewTotalPower.setOnClickListener(null);
    viewTotalPower = null;
  }
}
