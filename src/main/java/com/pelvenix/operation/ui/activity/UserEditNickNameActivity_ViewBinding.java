/*
 * Connects UserEditNickNameActivity's eight @BindView fields to its layout and routes clicks on
 * three of them to the activity's onClick. The back icon, the clear-name icon and the next-step
 * button are each found once, cast into their field, kept privately and given a debounced listener
 * that passes the clicked view on, so onClick can switch on its id. The other five views are only
 * looked up and stored. unbind nulls the activity's fields first and then detaches the three
 * listeners, and a second call throws because target is already cleared.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class UserEditNickNameActivity_ViewBinding implements Unbinder {
  private UserEditNickNameActivity target;

  /**
   * This and the next two fields keep the clickable views so unbind can remove their listeners.
   */
  private View viewIvAction1;

  private View viewIvUserNickNameCancel;

  private View viewBtnNextStep;

  public UserEditNickNameActivity_ViewBinding(UserEditNickNameActivity target) {
    // Searches from the window's decor view, so binding must follow setting the content view or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserEditNickNameActivity_ViewBinding(final UserEditNickNameActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws with the given description when the id is missing,
    // naming the field and method that need it.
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
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", EditText.class);
    // The clear-name icon is both a field and a click source, so onClick receives it and empties
    // the nickname input.
    view = Utils.findRequiredView(source, R.id.iv_user_nick_name_cancel, "field 'ivUserNickNameCancel' and method 'onClick'");
    target.ivUserNickNameCancel = Utils.castView(view, R.id.iv_user_nick_name_cancel, "field 'ivUserNickNameCancel'", ImageView.class);
    viewIvUserNickNameCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next-step button starts validation and the update request in onClick.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The username text and its row are stored without listeners; the activity sets the row
    // visible only when the user's name flag is "1".
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.activityTrUserEditUsername = Utils.findRequiredViewAsType(source, R.id.activity_tr_user_edit_username, "field 'activityTrUserEditUsername'", TableRow.class);
  }

  @Override
  public void unbind() {
    UserEditNickNameActivity target = this.target;
    // Nulling target before clearing makes any later unbind throw instead of touching views that
    // are gone.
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

    // Listeners are removed after the fields are nulled, using the private references that outlive
    // those fields.
    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewIvUserNickNameCancel.setOnClickListener(null);
    viewIvUserNickNameCancel = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
