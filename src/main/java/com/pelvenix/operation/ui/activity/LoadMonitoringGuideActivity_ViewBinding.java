/*
 * Looks up the action image, title text and save button in the activity's view tree, stores them
 * in the activity's fields, and sends clicks on the image and the button to the activity's single
 * onViewClicked through debouncing listeners. unbind undoes all of this.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class LoadMonitoringGuideActivity_ViewBinding implements Unbinder {
  private LoadMonitoringGuideActivity target;

  /**
   * The two clickable views are kept here because unbind nulls the activity's fields first and
   * still needs these views to detach their listeners.
   */
  private View viewIvAction1;

  private View viewBntSave;

  public LoadMonitoringGuideActivity_ViewBinding(LoadMonitoringGuideActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoadMonitoringGuideActivity_ViewBinding(final LoadMonitoringGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    viewIvAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onViewClicked'");
    target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
    viewBntSave = view;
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
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.bntSave = null;

    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewBntSave.setOnClickListener(null);
    viewBntSave = null;
  }
}
