/*
 * Binds the login screen's layout views into LoginActivity's fields and routes clicks on ten of
 * them to the activity's single onClick handler. The constructor looks up twelve required views
 * under a root view, casts them to their widget classes and stores them in the activity. For each
 * clickable view it also keeps the view privately and attaches a debouncing listener. unbind
 * reverses this: it nulls the activity's fields, then detaches every listener. It may run only
 * once per instance.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each ...ClickView field keeps a view that got a listener so unbind can detach it. The
   * anonymous listeners capture target, so a view that kept its listener would still reference the
   * activity.
   */
  private View loginClickView;

  private View stationsClickView;

  private View registerClickView;

  private View forgetClickView;

  private View accountsClickView;

  private View passClickView;

  private View nodeClickView;

  private View smsClickView;

  private View localClickView;

  private View backClickView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, or the
   * required lookups below fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or the view is not of the
   * requested class, Utils throws and the quoted description names the field in the message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Clickable views are found untyped first, so the same view can be cast into the activity's
    // field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all instances and re-enables it by
    // posting to the view. A second tap on any bound view before that post runs is dropped. All
    // ten listeners call the same target.onClick, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stations, "field 'btnStations' and method 'onClick'");
    target.btnStations = Utils.castView(view, R.id.tv_stations, "field 'btnStations'", TextView.class);
    stationsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_station, "field 'btnRegisterStation' and method 'onClick'");
    target.btnRegisterStation = Utils.castView(view, R.id.tv_register_station, "field 'btnRegisterStation'", TextView.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'onClick'");
    target.tv_forget_password = Utils.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
    forgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accounts, "field 'iv_accounts' and method 'onClick'");
    target.iv_accounts = Utils.castView(view, R.id.iv_accounts, "field 'iv_accounts'", ImageView.class);
    accountsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'iv_pass' and method 'onClick'");
    target.iv_pass = Utils.castView(view, R.id.iv_pass, "field 'iv_pass'", ImageView.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_node_select, "field 'ivNodeSelect' and method 'onClick'");
    target.ivNodeSelect = Utils.castView(view, R.id.iv_node_select, "field 'ivNodeSelect'", ImageView.class);
    nodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tv_sms' and method 'onClick'");
    target.tv_sms = Utils.castView(view, R.id.tv_sms, "field 'tv_sms'", TextView.class);
    smsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local_connect, "field 'btnLocalConnect' and method 'onClick'");
    target.btnLocalConnect = Utils.castView(view, R.id.btn_local_connect, "field 'btnLocalConnect'", Button.class);
    localClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local, then nulls the field before clearing, so any later call reaches
    // the exception.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so it holds none after unbinding.
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnStations = null;
    target.btnRegisterStation = null;
    target.tv_forget_password = null;
    target.iv_accounts = null;
    target.iv_pass = null;
    target.ivNodeSelect = null;
    target.tv_sms = null;
    target.btnLocalConnect = null;
    target.tv_back = null;

    // Each listener is removed before its view reference is dropped, so the view no longer
    // references the captured activity.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    stationsClickView.setOnClickListener(null);
    stationsClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    forgetClickView.setOnClickListener(null);
    forgetClickView = null;
    accountsClickView.setOnClickListener(null);
    accountsClickView = null;
    passClickView.setOnClickListener(null);
    passClickView = null;
    nodeClickView.setOnClickListener(null);
    nodeClickView = null;
    smsClickView.setOnClickListener(null);
    smsClickView = null;
    localClickView.setOnClickListener(null);
    localClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
