/*
 * Binds the views of a user-registration screen to fields of RegisterUserActivity and sends clicks
 * from four of those views to the activity's onClick(View). The constructor finds each view by
 * resource id under a root view, casts it to the field's type and assigns it; the four clickable
 * views are also kept in private fields. unbind() undoes this exactly once: it nulls every
 * assigned field on the target, removes the four click listeners and rejects a second call.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class RegisterUserActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here marks the bindings as
   * already released.
   */
  private RegisterUserActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on this view; the three view fields
   * below serve the same purpose.
   */
  private View ivAction1View;

  private View llRegistCountryView;

  private View tvRegistAgreementView;

  private View tvRegistCommitView;

  /**
   * The window's decor view is the search root, so any view in the activity's layout can be found;
   * the content view must already be set, or the lookups fail.
   */
  public RegisterUserActivity_ViewBinding(RegisterUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterUserActivity_ViewBinding(final RegisterUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error; the view is then cast, assigned and remembered for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one is
    // handled. It then forwards to the activity's single onClick(View), which must tell the four
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in one call; a missing id or a view of
    // another type makes binding fail with an exception.
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tvSelectCountry'", TextView.class);
    target.llSelectCountry = Utils.findRequiredViewAsType(source, R.id.ll_select_country, "field 'llSelectCountry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_regist_country, "field 'llRegistCountry' and method 'onClick'");
    target.llRegistCountry = Utils.castView(view, R.id.ll_regist_country, "field 'llRegistCountry'", LinearLayout.class);
    llRegistCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRegisterEmail = Utils.findRequiredViewAsType(source, R.id.et_register_email, "field 'etRegisterEmail'", EditText.class);
    target.llRegistEmail = Utils.findRequiredViewAsType(source, R.id.ll_regist_email, "field 'llRegistEmail'", LinearLayout.class);
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    target.etReRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_re_register_pwd, "field 'etReRegisterPwd'", EditText.class);
    target.checkboxRegist = Utils.findRequiredViewAsType(source, R.id.checkbox_regist, "field 'checkboxRegist'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_regist_agreement, "field 'tvRegistAgreement' and method 'onClick'");
    target.tvRegistAgreement = Utils.castView(view, R.id.tv_regist_agreement, "field 'tvRegistAgreement'", TextView.class);
    tvRegistAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_commit, "field 'tvRegistCommit' and method 'onClick'");
    target.tvRegistCommit = Utils.castView(view, R.id.tv_regist_commit, "field 'tvRegistCommit'", TextView.class);
    tvRegistCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRegisterUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etRegisterUsername'", EditText.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of the method can still
    // reach the activity.
    RegisterUserActivity target = this.target;
    // A second call to unbind() is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.ivAction3 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.viewTitleBar = null;
    target.tvSelectCountry = null;
    target.llSelectCountry = null;
    target.llRegistCountry = null;
    target.etRegisterEmail = null;
    target.llRegistEmail = null;
    target.etRegisterPwd = null;
    target.etReRegisterPwd = null;
    target.checkboxRegist = null;
    target.tvRegistAgreement = null;
    target.tvRegistCommit = null;
    target.etRegisterUsername = null;

    // Listeners are removed through the remembered views, because the target's fields were nulled
    // above.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    llRegistCountryView.setOnClickListener(null);
    llRegistCountryView = null;
    tvRegistAgreementView.setOnClickListener(null);
    tvRegistAgreementView = null;
    tvRegistCommitView.setOnClickListener(null);
    tvRegistCommitView = null;
  }
}
