/*
 * Wires LoadMonitoringActivity's annotated view fields and its two click handlers to views found
 * under a root view, and clears them again in unbind. Each lookup is required and typed, so a
 * missing id or a wrong view class fails at bind time with a message naming the field. Both action
 * icons forward clicks to the same onViewClicked, and unbind nulls every field and listener and
 * refuses a second call.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class LoadMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private LoadMonitoringActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View viewIvAction1;

  private View viewIvAction2;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public LoadMonitoringActivity_ViewBinding(LoadMonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadMonitoringActivity_ViewBinding(final LoadMonitoringActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is absent; the description string goes into that error.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    viewIvAction1 = view;
    // The debouncing listener suppresses a rapid repeat click before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onViewClicked'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    viewIvAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields have no click handler; each is looked up and cast to its declared type
    // in one call.
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivPlantPicture = Utils.findRequiredViewAsType(source, R.id.iv_plant_picture, "field 'ivPlantPicture'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPlantOwner = Utils.findRequiredViewAsType(source, R.id.tv_plant_owner, "field 'tvPlantOwner'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvPlantContact = Utils.findRequiredViewAsType(source, R.id.tv_plant_contact, "field 'tvPlantContact'", TextView.class);
    target.llPlantDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_plant_detail_header, "field 'llPlantDetailHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadMonitoringActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivAction3 = null;
    target.rightMenu = null;
    target.viewTitleBar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ivPlantPicture = null;
    target.ivStatus = null;
    target.tvCapacity = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvPlantOwner = null;
    target.tvContactName = null;
    target.tvPlantContact = null;
    target.llPlantDetailHeader = null;

    // The anonymous listeners capture the activity, so removing them drops the views' reference to
    // it.
    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewIvAction2.setOnClickListener(null);
    viewIvAction2 = null;
  }
}
