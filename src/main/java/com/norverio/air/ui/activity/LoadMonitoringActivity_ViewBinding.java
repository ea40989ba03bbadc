/*
 * Connects LoadMonitoringActivity's view fields to views found by id under a root view, and routes
 * clicks on iv_action_1 and iv_action_2 to onViewClicked through debouncing listeners. Each lookup
 * is required, so a missing id or a wrong view type fails at bind time with a message that names
 * the field. unbind reverses this once: it nulls the activity fields and detaches both listeners,
 * and a second call throws.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norverio.air.R;
import com.norverio.air.widget.NoScrollViewPager;

public class LoadMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private LoadMonitoringActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View ivAction1View;
  private View ivAction2View;

  @UiThread
  public LoadMonitoringActivity_ViewBinding(LoadMonitoringActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout;
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadMonitoringActivity_ViewBinding(final LoadMonitoringActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method; it appears in the error if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // The debouncing listener ignores repeated clicks until the previous one has been handled,
    // then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAction3 is bound as a field only, without a click handler.
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onViewClicked'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    target.ivPlantPicture = Utils.findRequiredViewAsType(source, R.id.iv_plant_picture, "field 'ivPlantPicture'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPlantOwner = Utils.findRequiredViewAsType(source, R.id.tv_plant_owner, "field 'tvPlantOwner'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvPlantContact = Utils.findRequiredViewAsType(source, R.id.tv_plant_contact, "field 'tvPlantContact'", TextView.class);
    target.llPlantDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_plant_detail_header, "field 'llPlantDetailHeader'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    // view_line is kept as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LoadMonitoringActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.ivAction3 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.viewTitleBar = null;
    target.ivPlantPicture = null;
    target.ivStatus = null;
    target.tvCapacity = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvPlantOwner = null;
    target.tvContactName = null;
    target.tvPlantContact = null;
    target.llPlantDetailHeader = null;
    target.viewPager = null;
    target.viewLine = null;
    target.tabLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous handlers.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    ivAction2View.setOnClickListener(null);
    ivAction2View = null;
  }
}
