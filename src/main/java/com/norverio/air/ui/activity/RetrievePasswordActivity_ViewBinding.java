/*
 * Connects RetrievePasswordActivity to its layout. The constructor looks up each required view by
 * id under a root view, casts it to the type of the matching activity field and stores it there.
 * It also gives ten clickable views a debouncing listener that forwards every click to
 * target.onClick. Those clickable views are also kept in this object so unbind can later strip
 * their listeners. unbind may run only once, and afterwards all twenty-one bound activity fields
 * are null.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private RetrievePasswordActivity target;

  /**
   * Each View field below holds a clickable view only so unbind can remove the listener it was
   * given; nothing else in this class reads them.
   */
  private View tvBackView;

  private View tvRetrieveBySmsView;

  private View tvRetrieveByEmailView;

  private View tvSelectCountryView;

  private View tvRetrieveCommitView;

  private View ivPassView;

  private View ivPassComfirmView;

  private View btnSendSmsCodeView;

  private View btnSendEmailCodeView;

  private View llSelectCountryView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set; before that the required lookups cannot find the ids.
   */
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id listed below; the lookups stop at the
   * first missing id, and the quoted description names the field or method involved in the error.
   */
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up once, cast into the field,
    // remembered for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener suppresses clicks that arrive too quickly one after another before
    // calling doClick. Every clickable view here routes to the same target.onClick, which receives
    // the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve_by_sms, "field 'tv_retrieve_by_sms' and method 'onClick'");
    target.tv_retrieve_by_sms = Utils.castView(view, R.id.tv_retrieve_by_sms, "field 'tv_retrieve_by_sms'", TextView.class);
    tvRetrieveBySmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrieve_by_email, "field 'tv_retrieve_by_email' and method 'onClick'");
    target.tv_retrieve_by_email = Utils.castView(view, R.id.tv_retrieve_by_email, "field 'tv_retrieve_by_email'", TextView.class);
    tvRetrieveByEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_country, "field 'tv_select_country' and method 'onClick'");
    target.tv_select_country = Utils.castView(view, R.id.tv_select_country, "field 'tv_select_country'", TextView.class);
    tvSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven input fields are bound without listeners, so they need no entry in the listener
    // cleanup of unbind.
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    target.et_retrieve_phone = Utils.findRequiredViewAsType(source, R.id.et_retrieve_phone, "field 'et_retrieve_phone'", EditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    target.et_retrieve_email = Utils.findRequiredViewAsType(source, R.id.et_retrieve_email, "field 'et_retrieve_email'", EditText.class);
    target.et_email_code = Utils.findRequiredViewAsType(source, R.id.et_email_code, "field 'et_email_code'", EditText.class);
    target.et_retrieve_pwd = Utils.findRequiredViewAsType(source, R.id.et_retrieve_pwd, "field 'et_retrieve_pwd'", EditText.class);
    target.et_comfirm_pwd = Utils.findRequiredViewAsType(source, R.id.et_comfirm_pwd, "field 'et_comfirm_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_retrieve_commit, "field 'tv_retrieve_commit' and method 'onClick'");
    target.tv_retrieve_commit = Utils.castView(view, R.id.tv_retrieve_commit, "field 'tv_retrieve_commit'", TextView.class);
    tvRetrieveCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'iv_pass' and method 'onClick'");
    target.iv_pass = Utils.castView(view, R.id.iv_pass, "field 'iv_pass'", ImageView.class);
    ivPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass_comfirm, "field 'iv_pass_comfirm' and method 'onClick'");
    target.iv_pass_comfirm = Utils.castView(view, R.id.iv_pass_comfirm, "field 'iv_pass_comfirm'", ImageView.class);
    ivPassComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_sms_code, "field 'btn_send_sms_code' and method 'onClick'");
    target.btn_send_sms_code = Utils.castView(view, R.id.btn_send_sms_code, "field 'btn_send_sms_code'", Button.class);
    btnSendSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_email_code, "field 'btn_send_email_code' and method 'onClick'");
    target.btn_send_email_code = Utils.castView(view, R.id.btn_send_email_code, "field 'btn_send_email_code'", Button.class);
    btnSendEmailCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five layout rows are likewise bound only as fields, with no click handling.
    target.ll_retrieve_country = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_country, "field 'll_retrieve_country'", LinearLayout.class);
    target.ll_retrieve_phone = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_phone, "field 'll_retrieve_phone'", LinearLayout.class);
    target.ll_retrieve_verificate_sms = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_verificate_sms, "field 'll_retrieve_verificate_sms'", LinearLayout.class);
    target.ll_retrieve_email = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_email, "field 'll_retrieve_email'", LinearLayout.class);
    target.ll_retrieve_verificate_email = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_verificate_email, "field 'll_retrieve_verificate_email'", LinearLayout.class);
    // This view gets a click handler but no activity field, which is why only the method appears
    // in the description and nothing on target is nulled for it in unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_country, "method 'onClick'");
    llSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call finds null and
    // throws instead of running the cleanup again.
    RetrievePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbind; any later
    // use of them in the activity sees null.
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

    // Each anonymous listener captures target, so detaching it keeps a view that outlives this
    // binding from holding the activity reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRetrieveBySmsView.setOnClickListener(null);
    tvRetrieveBySmsView = null;
    tvRetrieveByEmailView.setOnClickListener(null);
    tvRetrieveByEmailView = null;
    tvSelectCountryView.setOnClickListener(null);
    tvSelectCountryView = null;
    tvRetrieveCommitView.setOnClickListener(null);
    tvRetrieveCommitView = null;
    ivPassView.setOnClickListener(null);
    ivPassView = null;
    ivPassComfirmView.setOnClickListener(null);
    ivPassComfirmView = null;
    btnSendSmsCodeView.setOnClickListener(null);
    btnSendSmsCodeView = null;
    btnSendEmailCodeView.setOnClickListener(null);
    btnSendEmailCodeView = null;
    llSelectCountryView.setOnClickListener(null);
    llSelectCountryView = null;
  }
}
