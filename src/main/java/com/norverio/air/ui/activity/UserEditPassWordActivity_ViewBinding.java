/*
 * Binds the password-change screen's views to fields of UserEditPassWordActivity and sends taps on
 * the action icon and the confirm button to its onClick. The constructor looks up each view by id
 * in the source tree, checks it against the field's type, and keeps the two clickable views so
 * that unbind can detach their listeners later. unbind nulls the activity's fields and the
 * listeners, and calling it a second time throws.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class UserEditPassWordActivity_ViewBinding implements Unbinder {
  private UserEditPassWordActivity target;

  private View ivAction1View;

  private View bntConfirmView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups throw.
   */
  public UserEditPassWordActivity_ViewBinding(UserEditPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserEditPassWordActivity_ViewBinding(final UserEditPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before its reset runs on the
    // main thread, so a rapid double tap is less likely to reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOldPass = Utils.findRequiredViewAsType(source, R.id.et_old_pass, "field 'etOldPass'", EditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
    target.etNewConfirmPass = Utils.findRequiredViewAsType(source, R.id.et_new_confirm_pass, "field 'etNewConfirmPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bnt_confirm, "field 'bntConfirm' and method 'onClick'");
    target.bntConfirm = Utils.castView(view, R.id.bnt_confirm, "field 'bntConfirm'", Button.class);
    bntConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserEditPassWordActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.etOldPass = null;
    target.etNewPass = null;
    target.etNewConfirmPass = null;
    target.bntConfirm = null;

    // The kept view references are needed here because the activity's fields were already nulled
    // above.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    bntConfirmView.setOnClickListener(null);
    bntConfirmView = null;
  }
}
