/*
 * Connects SettingActivity's annotated fields and its onClick method to the views of a layout. The
 * constructor finds each id in the source view, casts it and stores it in the activity; for the
 * five tappable ids it also keeps the view locally and sets a debouncing click listener that
 * forwards to target.onClick. unbind reverses this, nulling the activity fields and removing those
 * listeners, and may be called only once.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners; layout_reset_nickname
   * has no activity field, so only this reference reaches it.
   */
  private View ivAction1View;
  private View layoutResetPwdView;
  private View layoutSetEmailView;
  private View layoutResetPhoneView;
  private View layoutResetNicknameView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no source view given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so
    // every id here must exist in the source view.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'mIvAction1' and method 'onClick'");
    target.mIvAction1 = Utils.castView(view, R.id.iv_action_1, "field 'mIvAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap opens one screen or dialog, not two.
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
    view = Utils.findRequiredView(source, R.id.layout_reset_phone, "field 'layout_reset_phone' and method 'onClick'");
    target.layout_reset_phone = Utils.castView(view, R.id.layout_reset_phone, "field 'layout_reset_phone'", LinearLayout.class);
    layoutResetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_status, "field 'tvNickNameStatus'", TextView.class);
    // Bound only for its click; the activity declares no field for this row.
    view = Utils.findRequiredView(source, R.id.layout_reset_nickname, "method 'onClick'");
    layoutResetNicknameView = view;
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
    // Because target is cleared first, a second unbind call hits this check and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAction1 = null;
    target.mIvAction2 = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.layout_reset_pwd = null;
    target.layout_set_email = null;
    target.layout_reset_phone = null;
    target.tvNickNameStatus = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    layoutResetPwdView.setOnClickListener(null);
    layoutResetPwdView = null;
    layoutSetEmailView.setOnClickListener(null);
    layoutSetEmailView = null;
    layoutResetPhoneView.setOnClickListener(null);
    layoutResetPhoneView = null;
    layoutResetNicknameView.setOnClickListener(null);
    layoutResetNicknameView = null;
  }
}
