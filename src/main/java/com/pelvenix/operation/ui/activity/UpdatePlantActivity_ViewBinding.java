/*
 * Connects UpdatePlantActivity's @BindView fields to the views in its layout and sends clicks on
 * the back icon to its onClick. The constructor looks up each id under a root view; Butter Knife's
 * findRequiredView fails with an exception when an id is absent, so the layout must contain every
 * id listed. unbind reverses the work by nulling each field and detaching the listener, and it can
 * run only once.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.KeyboardRelativeLayout;

public class UpdatePlantActivity_ViewBinding implements Unbinder {
  private UpdatePlantActivity target;

  /**
   * The back icon is kept separately so unbind can remove its click listener after the target's
   * field has been cleared.
   */
  private View viewIvAction1;

  public UpdatePlantActivity_ViewBinding(UpdatePlantActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePlantActivity_ViewBinding(final UpdatePlantActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is found once and used both for the field and for the click listener, which
    // passes the clicked view on to onClick.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    viewIvAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only stored; findRequiredViewAsType also checks that each view has
    // the expected class.
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    target.registerStationFlayout = Utils.findRequiredViewAsType(source, R.id.register_station_flayout, "field 'registerStationFlayout'", FrameLayout.class);
    target.rlForm = Utils.findRequiredViewAsType(source, R.id.rl_form, "field 'rlForm'", KeyboardRelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpdatePlantActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.ivAction3 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.viewTitleBar = null;
    target.registerStationFlayout = null;
    target.rlForm = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
  }
}
