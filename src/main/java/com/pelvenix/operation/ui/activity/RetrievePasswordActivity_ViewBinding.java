/*
 * Connects each layout view id to the matching field of RetrievePasswordActivity and routes the
 * taps of ten views to target.onClick. The constructor handles each clickable view in a fixed
 * order: find the required view, cast it into the field, keep the view, attach a debouncing
 * listener. Views without a click handler are found and cast in one call. unbind reverses this: it
 * clears the target, nulls every field and detaches every listener. A second unbind throws.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that have already been released.
   */
  private RetrievePasswordActivity target;

  /**
   * This field and the nine below keep the clickable views so that unbind can remove their
   * listeners after the activity fields are nulled.
   */
  private View viewTvBack;

  private View viewTvRetrieveBySms;

  private View viewTvRetrieveByEmail;

  private View viewTvSelectCountry;

  private View viewTvRetrieveCommit;

  private View viewIvPass;

  private View viewIvPassComfirm;

  private View viewBtnSendSmsCode;

  private View viewBtnSendEmailCode;

  private View viewLlSelectCountry;

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window; the layout must
    // already be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method and is used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    // castView checks that the view is a TextView and throws with the field description if it is
    // not.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    viewTvBack = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view; onClick tells the handlers apart by getId.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve_by_sms, "field 'tv_retrieve_by_sms' and method 'onClick'");
    target.tv_retrieve_by_sms = Utils.castView(view, R.id.tv_retrieve_by_sms, "field 'tv_retrieve_by_sms'", TextView.class);
    viewTvRetrieveBySms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve_by_email, "field 'tv_retrieve_by_email' and method 'onClick'");
    target.tv_retrieve_by_email = Utils.castView(view, R.id.tv_retrieve_by_email, "field 'tv_retrieve_by_email'", TextView.class);
    viewTvRetrieveByEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_country, "field 'tv_select_country' and method 'onClick'");
    target.tv_select_country = Utils.castView(view, R.id.tv_select_country, "field 'tv_select_country'", TextView.class);
    viewTvSelectCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which finds and type-checks in one
    // step and keeps no separate view reference.
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    target.et_retrieve_phone = Utils.findRequiredViewAsType(source, R.id.et_retrieve_phone, "field 'et_retrieve_phone'", EditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    target.et_retrieve_email = Utils.findRequiredViewAsType(source, R.id.et_retrieve_email, "field 'et_retrieve_email'", EditText.class);
    target.et_email_code = Utils.findRequiredViewAsType(source, R.id.et_email_code, "field 'et_email_code'", EditText.class);
    target.et_retrieve_pwd = Utils.findRequiredViewAsType(source, R.id.et_retrieve_pwd, "field 'et_retrieve_pwd'", EditText.class);
    target.et_comfirm_pwd = Utils.findRequiredViewAsType(source, R.id.et_comfirm_pwd, "field 'et_comfirm_pwd'", EditText.class);
    // The commit view gets a debounced listener too, which limits repeated taps on submit.
    view = Utils.findRequiredView(source, R.id.tv_retrieve_commit, "field 'tv_retrieve_commit' and method 'onClick'");
    target.tv_retrieve_commit = Utils.castView(view, R.id.tv_retrieve_commit, "field 'tv_retrieve_commit'", TextView.class);
    viewTvRetrieveCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'iv_pass' and method 'onClick'");
    target.iv_pass = Utils.castView(view, R.id.iv_pass, "field 'iv_pass'", ImageView.class);
    viewIvPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass_comfirm, "field 'iv_pass_comfirm' and method 'onClick'");
    target.iv_pass_comfirm = Utils.castView(view, R.id.iv_pass_comfirm, "field 'iv_pass_comfirm'", ImageView.class);
    viewIvPassComfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_sms_code, "field 'btn_send_sms_code' and method 'onClick'");
    target.btn_send_sms_code = Utils.castView(view, R.id.btn_send_sms_code, "field 'btn_send_sms_code'", Button.class);
    viewBtnSendSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_email_code, "field 'btn_send_email_code' and method 'onClick'");
    target.btn_send_email_code = Utils.castView(view, R.id.btn_send_email_code, "field 'btn_send_email_code'", Button.class);
    viewBtnSendEmailCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All six row layouts are bound even though some are only toggled by selectType; a missing id
    // in the layout throws here.
    target.ll_retrieve_country = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_country, "field 'll_retrieve_country'", LinearLayout.class);
    target.ll_retrieve_phone = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_phone, "field 'll_retrieve_phone'", LinearLayout.class);
    target.ll_retrieve_verificate_sms = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_verificate_sms, "field 'll_retrieve_verificate_sms'", LinearLayout.class);
    target.ll_retrieve_email = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_email, "field 'll_retrieve_email'", LinearLayout.class);
    target.ll_retrieve_verificate_email = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_verificate_email, "field 'll_retrieve_verificate_email'", LinearLayout.class);
    target.ll_get_password_type = Utils.findRequiredViewAsType(source, R.id.ll_get_password_type, "field 'll_get_password_type'", LinearLayout.class);
    // ll_select_country has a listener but no activity field; onClick treats its taps the same as
    // tv_select_country.
    view = Utils.findRequiredView(source, R.id.ll_select_country, "method 'onClick'");
    viewLlSelectCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // Makes a second unbind fail loudly instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding is marked released even if a later line
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_back = null;
    target.tv_retrieve_by_sms = null;
    target.tv_retrieve_by_email = null;
    target.tv_select_country = null;
    target.et_phone_code = null;
    target.et_retrieve_phone = null;
    target.et_sms_code = null;
    target.et_retrieve_email = null;
    target.et_email_code = null;
    target.et_retrieve_pwd = null;
    target.et_comfirm_pwd = null;
    target.tv_retrieve_commit = null;
    target.iv_pass = null;
    target.iv_pass_comfirm = null;
    target.btn_send_sms_code = null;
    target.btn_send_email_code = null;
    target.ll_retrieve_country = null;
    target.ll_retrieve_phone = null;
    target.ll_retrieve_verificate_sms = null;
    target.ll_retrieve_email = null;
    target.ll_retrieve_verificate_email = null;
    target.ll_get_password_type = null;

    // Each listener captures the final target, so removing the listeners drops those hidden
    // references to the activity as well.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvRetrieveBySms.setOnClickListener(null);
    viewTvRetrieveBySms = null;
    viewTvRetrieveByEmail.setOnClickListener(null);
    viewTvRetrieveByEmail = null;
    viewTvSelectCountry.setOnClickListener(null);
    viewTvSelectCountry = null;
    viewTvRetrieveCommit.setOnClickListener(null);
    viewTvRetrieveCommit = null;
    viewIvPass.setOnClickListener(null);
    viewIvPass = null;
    viewIvPassComfirm.setOnClickListener(null);
    viewIvPassComfirm = null;
    viewBtnSendSmsCode.setOnClickListener(null);
    viewBtnSendSmsCode = null;
    viewBtnSendEmailCode.setOnClickListener(null);
    viewBtnSendEmailCode = null;
    // ll_select_country is detached last, matching the order in which it was bound.
    viewLlSelectCountry.setOnClickListener(null);
    viewLlSelectCountry = null;
  }
}
