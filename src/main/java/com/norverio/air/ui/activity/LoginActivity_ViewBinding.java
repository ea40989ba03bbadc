/*
 * Connects LoginActivity's view fields to the views in its inflated layout and sends clicks on
 * nine of them to the activity's single onClick(View) method. The constructor looks up each view
 * by resource id under a root view, casts it to the field's type and stores it on the target. For
 * each clickable view it also keeps the view in a private field and installs a debounced listener.
 * unbind() may run only once after binding: it clears the target's fields and removes every
 * listener, so the views no longer reference the activity.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each *View field keeps a clicked view so unbind() can remove its listener. These are the same
   * objects stored on the target, held here as well because the target's fields are cleared first.
   */
  private View btnLoginView;

  private View btnStationsView;

  private View btnRegisterStationView;

  private View tvForgetPasswordView;

  private View ivNodeSelectView;

  private View ivAccountsView;

  private View ivPassView;

  private View tvLoginVersionCodeView;

  private View tvGoBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set; a view
    // missing from it makes the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view not of the expected class, throws at once
   * with the quoted description naming the field, so a layout change that drops or retypes one of
   * these ids fails here rather than later.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // object both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // All nine listeners call the same onClick(View), and the activity tells them apart by view
    // id. The debouncing base class drops further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stations, "field 'btnStations' and method 'onClick'");
    target.btnStations = Utils.castView(view, R.id.tv_stations, "field 'btnStations'", TextView.class);
    btnStationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_station, "field 'btnRegisterStation' and method 'onClick'");
    target.btnRegisterStation = Utils.castView(view, R.id.tv_register_station, "field 'btnRegisterStation'", TextView.class);
    btnRegisterStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'onClick'");
    target.tv_forget_password = Utils.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_node_select, "field 'ivNodeSelect' and method 'onClick'");
    target.ivNodeSelect = Utils.castView(view, R.id.iv_node_select, "field 'ivNodeSelect'", ImageView.class);
    ivNodeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accounts, "field 'iv_accounts' and method 'onClick'");
    target.iv_accounts = Utils.castView(view, R.id.iv_accounts, "field 'iv_accounts'", ImageView.class);
    ivAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'iv_pass' and method 'onClick'");
    target.iv_pass = Utils.castView(view, R.id.iv_pass, "field 'iv_pass'", ImageView.class);
    ivPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three layouts get no listener and so need no *View field for unbind().
    target.layout_vp_login = Utils.findRequiredViewAsType(source, R.id.layout_vp_login, "field 'layout_vp_login'", LinearLayout.class);
    target.layout_login_parent = Utils.findRequiredViewAsType(source, R.id.layout_login_parent, "field 'layout_login_parent'", LinearLayout.class);
    target.layout_login_bottom = Utils.findRequiredViewAsType(source, R.id.layout_login_bottom, "field 'layout_login_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_vertion_code, "field 'tv_login_vertion_code' and method 'onClick'");
    target.tv_login_vertion_code = Utils.castView(view, R.id.tv_login_vertion_code, "field 'tv_login_vertion_code'", TextView.class);
    tvLoginVersionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_back, "field 'tv_go_back' and method 'onClick'");
    target.tv_go_back = Utils.castView(view, R.id.tv_go_back, "field 'tv_go_back'", TextView.class);
    tvGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target lets the rest of the method clear the
    // activity's fields while this binding already counts as unbound.
    LoginActivity target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnStations = null;
    target.btnRegisterStation = null;
    target.tv_forget_password = null;
    target.ivNodeSelect = null;
    target.iv_accounts = null;
    target.iv_pass = null;
    target.layout_vp_login = null;
    target.layout_login_parent = null;
    target.layout_login_bottom = null;
    target.tv_login_vertion_code = null;
    target.tv_go_back = null;

    // Removing each listener drops the anonymous class that captured target, so a view that
    // outlives the activity no longer keeps it reachable.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnStationsView.setOnClickListener(null);
    btnStationsView = null;
    btnRegisterStationView.setOnClickListener(null);
    btnRegisterStationView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    ivNodeSelectView.setOnClickListener(null);
    ivNodeSelectView = null;
    ivAccountsView.setOnClickListener(null);
    ivAccountsView = null;
    ivPassView.setOnClickListener(null);
    ivPassView = null;
    tvLoginVersionCodeView.setOnClickListener(null);
    tvLoginVersionCodeView = null;
    tvGoBackView.setOnClickListener(null);
    tvGoBackView = null;
  }
}
