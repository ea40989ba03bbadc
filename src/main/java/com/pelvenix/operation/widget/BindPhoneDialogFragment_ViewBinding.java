/*
 * Binds the views of the target's layout to its fields and sends clicks on four of them to its
 * onClick. The constructor looks each view up in source, casts it to the field's type and stores
 * it in the target. The four clickable views are also kept here, so unbind can detach their
 * listeners after the target's fields are cleared. unbind works once; a second call throws.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class BindPhoneDialogFragment_ViewBinding implements Unbinder {
  private BindPhoneDialogFragment target;

  /**
   * Kept apart from the target's fields because ll_select_country has no field, and unbind still
   * needs all four views after dropping the target.
   */
  private View viewIvAction1;

  private View viewBtnSendCode;

  private View viewBtnNext;

  private View viewLlSelectCountry;

  public BindPhoneDialogFragment_ViewBinding(final BindPhoneDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'iv_action_1' and method 'onClick'");
    target.iv_action_1 = Utils.castView(view, R.id.iv_action_1, "field 'iv_action_1'", ImageView.class);
    viewIvAction1 = view;
    // A DebouncingOnClickListener ignores clicks until its re-enable runs, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_county_name = Utils.findRequiredViewAsType(source, R.id.tv_county_name, "field 'tv_county_name'", TextView.class);
    // The et_ fields are typed TextView, so the cast also accepts an EditText.
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", TextView.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", TextView.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btn_send_code' and method 'onClick'");
    target.btn_send_code = Utils.castView(view, R.id.btn_send_code, "field 'btn_send_code'", Button.class);
    viewBtnSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click handler is wired here; the target holds no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_select_country, "method 'onClick'");
    viewLlSelectCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneDialogFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_action_1 = null;
    target.tv_title = null;
    target.tv_county_name = null;
    target.et_phone_code = null;
    target.et_phone_num = null;
    target.et_sms_code = null;
    target.btn_send_code = null;
    target.btn_next = null;

    // Removing the listeners stops these views from keeping the target reachable through the
    // anonymous listeners.
    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewBtnSendCode.setOnClickListener(null);
    viewBtnSendCode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewLlSelectCountry.setOnClickListener(null);
    viewLlSelectCountry = null;
  }
}
