/*
 * Connects UserEditEmailActivity's fields to its layout and sends clicks on three views to the
 * activity's single onClick, which tells them apart by view id. The three clickable views are the
 * back icon, the send-code label and the save button; the save button gets a listener but no
 * field. Each clickable view is also kept in a private field so unbind can detach its listener
 * after nulling the activity's fields.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class UserEditEmailActivity_ViewBinding implements Unbinder {
  private UserEditEmailActivity target;

  private View viewIvAction1;

  private View viewTvSendEmailCode;

  /**
   * Save has no field on the activity, so this reference is the only way unbind can reach it.
   */
  private View viewBtnSave;

  public UserEditEmailActivity_ViewBinding(UserEditEmailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserEditEmailActivity_ViewBinding(final UserEditEmailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when its id is missing from the layout or the view has a
    // different class.
    target.et_new_email = Utils.findRequiredViewAsType(source, R.id.et_new_email, "field 'et_new_email'", EditText.class);
    target.et_message_email = Utils.findRequiredViewAsType(source, R.id.et_message_email, "field 'et_message_email'", EditText.class);
    target.et_old_email = Utils.findRequiredViewAsType(source, R.id.et_old_email, "field 'et_old_email'", TextView.class);
    // The back icon is found once and serves both as the ivAction1 field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    viewIvAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The send-code label is bound the same way, so onClick receives this view and switches on its
    // id.
    view = Utils.findRequiredView(source, R.id.tv_send_email_code, "field 'tv_send_email_code' and method 'onClick'");
    target.tv_send_email_code = Utils.castView(view, R.id.tv_send_email_code, "field 'tv_send_email_code'", TextView.class);
    viewTvSendEmailCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click matters for save, so the view is found but not cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewBtnSave = view;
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
    // Clearing target first makes a second call throw rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_new_email = null;
    target.et_message_email = null;
    target.et_old_email = null;
    target.ivAction1 = null;
    target.tvTitle = null;
    target.tv_send_email_code = null;

    // All three listeners are removed so these views stop referring to the activity through their
    // anonymous listeners.
    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewTvSendEmailCode.setOnClickListener(null);
    viewTvSendEmailCode = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
