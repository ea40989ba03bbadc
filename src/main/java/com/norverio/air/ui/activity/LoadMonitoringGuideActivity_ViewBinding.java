/*
 * Connects LoadMonitoringGuideActivity's back icon, title and save button to views found by id,
 * and routes clicks on the back icon and the save button to onViewClicked through debouncing
 * listeners. A missing id or wrong type fails at bind time. unbind clears the fields and detaches
 * both listeners once, and throws if called again.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class LoadMonitoringGuideActivity_ViewBinding implements Unbinder {
  private LoadMonitoringGuideActivity target;

  private View ivAction1View;
  private View bntSaveView;

  @UiThread
  public LoadMonitoringGuideActivity_ViewBinding(LoadMonitoringGuideActivity target) {
    // Uses the window's decor view as the root, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadMonitoringGuideActivity_ViewBinding(final LoadMonitoringGuideActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // Repeated clicks are ignored until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // bnt_save is both a bound field and a click source, so the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onViewClicked'");
    target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
    bntSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoadMonitoringGuideActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.bntSave = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    bntSaveView.setOnClickListener(null);
    bntSaveView = null;
  }
}
