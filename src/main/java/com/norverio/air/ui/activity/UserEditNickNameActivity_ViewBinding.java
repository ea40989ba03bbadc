/*
 * Binds the nickname screen's views to UserEditNickNameActivity's fields. It sends taps on the
 * exit icon, the clear icon and the next-step button to the activity's onClick, which tells them
 * apart by view id. Lookups start from a source view, and any missing id or mismatched type fails
 * at bind time, with the quoted field text in the error. unbind nulls all eight fields and
 * detaches the three listeners, and a second call throws.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class UserEditNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a repeated call.
   */
  private UserEditNickNameActivity target;

  /**
   * Saved clickable views let unbind remove each listener after the matching target fields have
   * been cleared.
   */
  private View ivAction1View;

  private View ivUserNickNameCancelView;

  private View btnNextStepView;

  public UserEditNickNameActivity_ViewBinding(UserEditNickNameActivity target) {
    // Searches the whole window content from the decor view; the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public UserEditNickNameActivity_ViewBinding(final UserEditNickNameActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, then cast, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // Debounced so rapid taps on exit produce a single finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    // The nickname view is bound as an EditText even though its name begins with tv.
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_user_nick_name_cancel, "field 'ivUserNickNameCancel' and method 'onClick'");
    target.ivUserNickNameCancel = Utils.castView(view, R.id.iv_user_nick_name_cancel, "field 'ivUserNickNameCancel'", ImageView.class);
    ivUserNickNameCancelView = view;
    // The clear icon also goes through onClick, which empties the nickname input.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // Debouncing keeps a double tap from submitting the same nickname twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The login-name row is bound as a TableRow so the activity can toggle its visibility.
    target.activityTrUserEditUsername = Utils.findRequiredViewAsType(source, R.id.activity_tr_user_edit_username, "field 'activityTrUserEditUsername'", TableRow.class);
  }

  @Override
  public void unbind() {
    UserEditNickNameActivity target = this.target;
    // The target is read into a local and the field is nulled before clearing, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.ivAction2 = null;
    target.tvUserNickName = null;
    target.ivUserNickNameCancel = null;
    target.btnNextStep = null;
    target.tvUserName = null;
    target.activityTrUserEditUsername = null;

    // Detached through the saved views because the target's matching fields are already null.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    ivUserNickNameCancelView.setOnClickListener(null);
    ivUserNickNameCancelView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
