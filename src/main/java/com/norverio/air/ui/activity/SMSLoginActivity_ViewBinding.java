/*
 * Connects SMSLoginActivity to its layout by finding each required view under a root view and
 * casting it into the matching activity field. Six of those views also get a debouncing listener
 * that forwards to target.onClick. The six listener-bearing views are kept here so unbind can
 * strip their listeners. unbind may run only once, and afterwards all ten fields it bound are
 * null.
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

public class SMSLoginActivity_ViewBinding implements Unbinder {
  private SMSLoginActivity target;

  private View ivBackView;

  private View tvCountyNameView;

  private View ivAccountsView;

  private View bntSendCodeView;

  private View btnLoginView;

  private View llBackView;

  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails on a missing id, and the quoted description names the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks are debounced and passed on with the clicked view, which onClick uses to branch by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_county and the three input fields are bound without listeners, so unbind only nulls them.
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_county_name, "field 'tvCountyName' and method 'onClick'");
    target.tvCountyName = Utils.castView(view, R.id.tv_county_name, "field 'tvCountyName'", TextView.class);
    tvCountyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accounts, "field 'ivAccounts' and method 'onClick'");
    target.ivAccounts = Utils.castView(view, R.id.iv_accounts, "field 'ivAccounts'", ImageView.class);
    ivAccountsView = view;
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
    bntSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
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
    // target is nulled before cleanup, so a repeated unbind throws rather than touching views that
    // were already cleared.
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
    target.ll_back = null;

    // Each listener captures target, so detaching it keeps a view that outlives the binding from
    // holding the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCountyNameView.setOnClickListener(null);
    tvCountyNameView = null;
    ivAccountsView.setOnClickListener(null);
    ivAccountsView = null;
    bntSendCodeView.setOnClickListener(null);
    bntSendCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
