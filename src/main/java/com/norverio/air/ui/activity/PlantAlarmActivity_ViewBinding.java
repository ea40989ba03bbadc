/*
 * Connects PlantAlarmActivity's @BindView fields to the views under a root view and sends taps on
 * iv_action_1 and iv_action_2 to its onClick(View), the same ids listed in its @OnClick
 * annotation. Every lookup is required and type-checked, so a missing or retyped view in the
 * layout throws in the constructor. unbind() clears all fourteen fields and both listeners, and it
 * throws if called a second time.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class PlantAlarmActivity_ViewBinding implements Unbinder {
  private PlantAlarmActivity target;

  /**
   * Kept so unbind() can detach the listener after the activity's ivAction1 field has been nulled;
   * ivAction2View serves the same purpose.
   */
  private View ivAction1View;

  private View ivAction2View;

  public PlantAlarmActivity_ViewBinding(PlantAlarmActivity target) {
    // The decor view is used as the root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PlantAlarmActivity_ViewBinding(final PlantAlarmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // The debounced listener calls onClick(View), whose id check sends iv_action_1 to finish() and
    // iv_action_2 to the help screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_action_3 is not in @OnClick, so it is bound without a listener and has no *View field.
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onClick'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    target.imgNoAlarm = Utils.findRequiredViewAsType(source, R.id.img_no_alarm, "field 'imgNoAlarm'", ImageView.class);
    target.tvAlarmNodata = Utils.findRequiredViewAsType(source, R.id.tv_alarm_nodata, "field 'tvAlarmNodata'", TextView.class);
    target.llAlarmNodata = Utils.findRequiredViewAsType(source, R.id.ll_alarm_nodata, "field 'llAlarmNodata'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.view_no_data = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'view_no_data'", FrameLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; a second call finds
    // null and throws.
    PlantAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.ivAction3 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.viewTitleBar = null;
    target.imgNoAlarm = null;
    target.tvAlarmNodata = null;
    target.llAlarmNodata = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.view_no_data = null;
    target.rl_content = null;

    // Detaching the listeners removes the views' references to the captured activity.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    ivAction2View.setOnClickListener(null);
    ivAction2View = null;
  }
}
