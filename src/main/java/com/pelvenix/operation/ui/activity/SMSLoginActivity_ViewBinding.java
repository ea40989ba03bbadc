/*
 * Connects SMSLoginActivity to its layout for ButterKnife. The constructor looks up each annotated
 * view by id and casts it into the matching activity field. For the five clickable views, it also
 * installs a debouncing listener that forwards the click to the activity's onClick. unbind
 * reverses this by nulling every field and detaching every listener, and it may be called only
 * once per binding.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class SMSLoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this reference, so a null here marks the binding as already released.
   */
  private SMSLoginActivity target;

  /**
   * Click targets are kept apart from the activity fields, so unbind can still detach their
   * listeners after it nulls those fields.
   */
  private View viewIvBack;

  private View viewTvCountyName;

  private View viewIvAccounts;

  private View viewBntSendCode;

  private View viewBtnLogin;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity when
   * this runs.
   */
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from source, naming the field and method in the
   * message. A layout lacking any of these views therefore fails here rather than leaving a null
   * field to fail later.
   */
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been dispatched, so a double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_county is bound but gets no listener, unlike tv_county_name.
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_county_name, "field 'tvCountyName' and method 'onClick'");
    target.tvCountyName = Utils.castView(view, R.id.tv_county_name, "field 'tvCountyName'", TextView.class);
    viewTvCountyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accounts, "field 'ivAccounts' and method 'onClick'");
    target.ivAccounts = Utils.castView(view, R.id.iv_accounts, "field 'ivAccounts'", ImageView.class);
    viewIvAccounts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'etCountryCode'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bnt_send_code, "field 'bntSendCode' and method 'onClick'");
    target.bntSendCode = Utils.castView(view, R.id.bnt_send_code, "field 'bntSendCode'", Button.class);
    viewBntSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SMSLoginActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCounty = null;
    target.tvCountyName = null;
    target.ivAccounts = null;
    target.etCountryCode = null;
    target.etPhoneNum = null;
    target.etSmsCode = null;
    target.bntSendCode = null;
    target.btnLogin = null;

    // Detaching the listeners drops the activity references held by the anonymous listener
    // classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCountyName.setOnClickListener(null);
    viewTvCountyName = null;
    viewIvAccounts.setOnClickListener(null);
    viewIvAccounts = null;
    viewBntSendCode.setOnClickListener(null);
    viewBntSendCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
