/*
 * Binds AddNetworkCardActivity's back icon and title fields, and routes clicks on both action
 * icons through debouncing listeners to target.onClick. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class AddNetworkCardActivity_ViewBinding implements Unbinder {
  private AddNetworkCardActivity target;

  private View ivAction1Click;
  private View ivAction2Click;

  @UiThread
  public AddNetworkCardActivity_ViewBinding(AddNetworkCardActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNetworkCardActivity_ViewBinding(final AddNetworkCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'mIvAction1' and method 'onClick'");
    target.mIvAction1 = Utils.castView(view, R.id.iv_action_1, "field 'mIvAction1'", ImageView.class);
    // The view is kept so unbind can remove its listener later.
    ivAction1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This view gets no field, only its click binding, as the description string shows.
    view = Utils.findRequiredView(source, R.id.iv_action_2, "method 'onClick'");
    ivAction2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNetworkCardActivity target = this.target;
    // The null target marks bindings that are already cleared, so repeat calls fail instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAction1 = null;
    target.mTvTitle = null;

    // Detaching both listeners releases the views' references to the activity held through the
    // anonymous listener classes.
    ivAction1Click.setOnClickListener(null);
    ivAction1Click = null;
    ivAction2Click.setOnClickListener(null);
    ivAction2Click = null;
  }
}
