/*
 * Connects SettingActivity to its layout. The constructor finds each view by id under the given
 * root and stores it in the activity's field. Clickable views also get a listener that forwards to
 * SettingActivity.onClick. Those views are kept here as well, so unbind can remove their listeners
 * and clear every reference. The nickname and alarm-push rows get a listener but no activity
 * field.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is what makes a second unbind fail.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the listener set on each clickable view.
   */
  private View ivAction1View;
  private View layoutResetPwdView;
  private View layoutSetEmailView;
  private View layoutChechkUpdateView;
  private View layoutAboutView;
  private View layoutExitView;
  private View layoutResetPhoneView;
  private View layoutResetNicknameView;
  private View layoutAlarmPushView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must be set before
   * this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from the layout, and the description string
    // names the field and method in the message. castView throws when the view is not of the
    // expected class.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'mIvAction1' and method 'onClick'");
    target.mIvAction1 = Utils.castView(view, R.id.iv_action_1, "field 'mIvAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the reset it
    // posts after the previous click, so a fast double tap reaches onClick once. Each listener
    // passes the view on, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'mIvAction2'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'mTvSubTitle'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_reset_pwd, "field 'layout_reset_pwd' and method 'onClick'");
    target.layout_reset_pwd = Utils.castView(view, R.id.layout_reset_pwd, "field 'layout_reset_pwd'", LinearLayout.class);
    layoutResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_email, "field 'layout_set_email' and method 'onClick'");
    target.layout_set_email = Utils.castView(view, R.id.layout_set_email, "field 'layout_set_email'", LinearLayout.class);
    layoutSetEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_chechk_update, "field 'layout_chechk_update' and method 'onClick'");
    target.layout_chechk_update = Utils.castView(view, R.id.layout_chechk_update, "field 'layout_chechk_update'", LinearLayout.class);
    layoutChechkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "field 'layout_about' and method 'onClick'");
    target.layout_about = Utils.castView(view, R.id.layout_about, "field 'layout_about'", LinearLayout.class);
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exit, "field 'layout_exit' and method 'onClick'");
    target.layout_exit = Utils.castView(view, R.id.layout_exit, "field 'layout_exit'", LinearLayout.class);
    layoutExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reset_phone, "field 'layout_reset_phone' and method 'onClick'");
    target.layout_reset_phone = Utils.castView(view, R.id.layout_reset_phone, "field 'layout_reset_phone'", LinearLayout.class);
    layoutResetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row has no field in the activity, so only its view is kept for unbind. The alarm-push
    // row below works the same way.
    view = Utils.findRequiredView(source, R.id.layout_reset_nickname, "method 'onClick'");
    layoutResetNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alarm_push, "method 'onClick'");
    layoutAlarmPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views with an activity field are set to null here. The two rows without a field are
    // handled only in the listener block below.
    target.mIvAction1 = null;
    target.mIvAction2 = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.layout_reset_pwd = null;
    target.layout_set_email = null;
    target.layout_chechk_update = null;
    target.layout_about = null;
    target.layout_exit = null;
    target.layout_reset_phone = null;

    // Removing each forwarding listener breaks the link from the view back to the activity.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    layoutResetPwdView.setOnClickListener(null);
    layoutResetPwdView = null;
    layoutSetEmailView.setOnClickListener(null);
    layoutSetEmailView = null;
    layoutChechkUpdateView.setOnClickListener(null);
    layoutChechkUpdateView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    layoutExitView.setOnClickListener(null);
    layoutExitView = null;
    layoutResetPhoneView.setOnClickListener(null);
    layoutResetPhoneView = null;
    layoutResetNicknameView.setOnClickListener(null);
    layoutResetNicknameView = null;
    layoutAlarmPushView.setOnClickListener(null);
    layoutAlarmPushView = null;
  }
}
