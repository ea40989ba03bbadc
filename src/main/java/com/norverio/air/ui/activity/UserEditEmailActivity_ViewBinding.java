/*
 * Binds the views of the email-change screen to UserEditEmailActivity's fields. It routes taps on
 * the exit icon, the send-code text and the save button to the activity's single onClick, which
 * branches on the view id. Lookups start from a source view, and a missing id or wrong view type
 * fails at bind time with the quoted description. unbind nulls the fields and detaches all three
 * listeners, and it may run only once.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class UserEditEmailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the binding was already released.
   */
  private UserEditEmailActivity target;

  /**
   * Each of the three clickable views is held here so unbind can remove its listener, even for
   * views that have no field on the target.
   */
  private View ivAction1View;

  private View tvSendEmailCodeView;

  private View btnSaveView;

  public UserEditEmailActivity_ViewBinding(UserEditEmailActivity target) {
    // Uses the window's decor view, so the layout must already be set when this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public UserEditEmailActivity_ViewBinding(final UserEditEmailActivity target, View source) {
    this.target = target;

    View view;
    // The old-email view is typed as TextView because the activity only displays it, while both
    // input views are EditText.
    target.et_new_email = Utils.findRequiredViewAsType(source, R.id.et_new_email, "field 'et_new_email'", EditText.class);
    target.et_message_email = Utils.findRequiredViewAsType(source, R.id.et_message_email, "field 'et_message_email'", EditText.class);
    target.et_old_email = Utils.findRequiredViewAsType(source, R.id.et_old_email, "field 'et_old_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // Debounced, so a quick double tap on exit calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_email_code, "field 'tv_send_email_code' and method 'onClick'");
    target.tv_send_email_code = Utils.castView(view, R.id.tv_send_email_code, "field 'tv_send_email_code'", TextView.class);
    tvSendEmailCodeView = view;
    // Debouncing also keeps a double tap from sending two code requests and starting two timers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save has no field on the activity, so the description names only the method, and the view is
    // kept solely for its listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserEditEmailActivity target = this.target;
    // Guards against a second unbind after the target reference has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_new_email = null;
    target.et_message_email = null;
    target.et_old_email = null;
    target.ivAction1 = null;
    target.tvTitle = null;
    target.tv_send_email_code = null;

    // Listeners are removed through the saved views because the target's fields were nulled above.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    tvSendEmailCodeView.setOnClickListener(null);
    tvSendEmailCodeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
