/*
 * Binds PlantMainInverterFragment's view fields with ButterKnife. The constructor looks up each
 * required view under the source root, casts it and stores it in the fragment's field. For the six
 * clickable views it also installs a DebouncingOnClickListener that forwards to the fragment's
 * onClick, keeping its own reference to each of those views. unbind nulls the fragment's fields,
 * detaches those six listeners and clears the binding, and it may run only once.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class PlantMainInverterFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private PlantMainInverterFragment target;

  /**
   * Each of these six fields holds a view that got a click listener, so unbind can detach it even
   * after the fragment's own field is nulled.
   */
  private View viewCreatePlant;

  private View viewDropdownAir;

  private View viewPlantName;

  private View viewPlantSelectTitleBar;

  private View viewJump;

  private View viewAlarm;

  public PlantMainInverterFragment_ViewBinding(final PlantMainInverterFragment target, View source
  ) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast to its field type and given
    // the listener.
    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_create_plant, "field 'tvCreatePlant' and method 'onClick'");
    target.tvCreatePlant = Utils.castView(view, R.id.tv_create_plant, "field 'tvCreatePlant'", TextView.class);
    viewCreatePlant = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in a single findRequiredViewAsType
    // call.
    target.rl_no_plant = Utils.findRequiredViewAsType(source, R.id.rl_no_plant, "field 'rl_no_plant'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dropdown_air, "field 'ivDropdownAir' and method 'onClick'");
    target.ivDropdownAir = Utils.castView(view, R.id.iv_dropdown_air, "field 'ivDropdownAir'", ImageView.class);
    viewDropdownAir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plant_name, "field 'tvPlantName' and method 'onClick'");
    target.tvPlantName = Utils.castView(view, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
    viewPlantName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivPlant = Utils.findRequiredViewAsType(source, R.id.iv_plant, "field 'ivPlant'", ImageView.class);
    target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
    target.rlPlantStatus = Utils.findRequiredViewAsType(source, R.id.rl_plant_status, "field 'rlPlantStatus'", RelativeLayout.class);
    // The whole title bar forwards clicks too, so tapping anywhere on it opens the plant picker,
    // just like the name and the arrow.
    view = Utils.findRequiredView(source, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar' and method 'onClick'");
    target.viewPlantSelectTitileBar = Utils.castView(view, R.id.view_plant_select_titile_bar, "field 'viewPlantSelectTitileBar'", RelativeLayout.class);
    viewPlantSelectTitleBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTodayAlarmNum = Utils.findRequiredViewAsType(source, R.id.tv_today_alarm_num, "field 'tvTodayAlarmNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jump, "field 'ivJump' and method 'onClick'");
    target.ivJump = Utils.castView(view, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    viewJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alarm, "field 'rlAlarm' and method 'onClick'");
    target.rlAlarm = Utils.castView(view, R.id.rl_alarm, "field 'rlAlarm'", RelativeLayout.class);
    viewAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    PlantMainInverterFragment target = this.target;
    // A second unbind throws rather than dereferencing the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatePlant = null;
    target.rl_no_plant = null;
    target.ivDropdownAir = null;
    target.tvPlantName = null;
    target.ivPlant = null;
    target.ivPlantStaus = null;
    target.rlPlantStatus = null;
    target.viewPlantSelectTitileBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvTodayAlarmNum = null;
    target.ivJump = null;
    target.rlAlarm = null;

    // Detaching the listeners drops each view's reference to the fragment via the listener
    // closure.
    viewCreatePlant.setOnClickListener(null);
    viewCreatePlant = null;
    viewDropdownAir.setOnClickListener(null);
    viewDropdownAir = null;
    viewPlantName.setOnClickListener(null);
    viewPlantName = null;
    viewPlantSelectTitleBar.setOnClickListener(null);
    viewPlantSelectTitleBar = null;
    viewJump.setOnClickListener(null);
    viewJump = null;
    viewAlarm.setOnClickListener(null);
    viewAlarm = null;
  }
}
