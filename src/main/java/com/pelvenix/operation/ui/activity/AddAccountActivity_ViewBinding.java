/*
 * Binds AddAccountActivity's annotated views in the ButterKnife style. The constructor finds each
 * required view under the source root, assigns it to the activity field, and gives both action
 * icons a debouncing listener that forwards to target.onClick. unbind clears those fields and
 * listeners and may run only once.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  /**
   * These views are kept so that unbind can detach their listeners after the activity's fields are
   * cleared.
   */
  private View ivAction1Click;
  private View ivAction2Click;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
      // The window's decor view is used as the root when no source view is given.
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error ButterKnife raises if the
    // view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1Click = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flAddAccount = Utils.findRequiredViewAsType(source, R.id.fl_add_account, "field 'flAddAccount'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onClick'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bg_add_account = Utils.findRequiredViewAsType(source, R.id.ll_bg_add_account, "field 'll_bg_add_account'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of the torn-down layout.
    target.ivAction1 = null;
    target.tvTitle = null;
    target.flAddAccount = null;
    target.ivAction2 = null;
    target.ll_bg_add_account = null;

    // Removing the listener breaks the view's reference back to the activity through the anonymous
    // listener.
    ivAction1Click.setOnClickListener(null);
    ivAction1Click = null;
    ivAction2Click.setOnClickListener(null);
    ivAction2Click = null;
  }
}
