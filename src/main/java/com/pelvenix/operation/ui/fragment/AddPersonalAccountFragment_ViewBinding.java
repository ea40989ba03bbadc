/*
 * Connects the @BindView fields of AddPersonalAccountFragment to views in its inflated layout and
 * routes clicks on five views to its onClick(View). The constructor looks up each id with the
 * ButterKnife Utils helpers, which throw when a required view is missing or of the wrong type.
 * unbind reverses all of this, clearing the fragment's fields and the click listeners, and it may
 * run only once.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class AddPersonalAccountFragment_ViewBinding implements Unbinder {
  private AddPersonalAccountFragment target;

  /**
   * References kept so unbind can remove the click listeners; llBankNameView has no matching field
   * in the fragment and exists only as a click target.
   */
  private View ivTipsView;
  private View ivBankNumTipsView;
  private View tvSendCodeView;
  private View tvBindView;
  private View llBankNameView;

  public AddPersonalAccountFragment_ViewBinding(final AddPersonalAccountFragment target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onClick'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    ivTipsView = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession and passes the
    // clicked view on, so the fragment's onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_num_tips, "field 'ivBankNumTips' and method 'onClick'");
    target.ivBankNumTips = Utils.castView(view, R.id.iv_bank_num_tips, "field 'ivBankNumTips'", ImageView.class);
    ivBankNumTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code, "field 'etVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_bank_name is bound only for its click, with no field assignment.
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "method 'onClick'");
    llBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPersonalAccountFragment target = this.target;
    // target is cleared first, so a second unbind finds it null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivTips = null;
    target.etBankAccount = null;
    target.etBankNum = null;
    target.ivBankNumTips = null;
    target.etVerCode = null;
    target.tvSendCode = null;
    target.tvBankCardName = null;
    target.tvBind = null;

    // Removing the listeners stops the views from keeping the fragment reachable through its
    // onClick after unbinding.
    ivTipsView.setOnClickListener(null);
    ivTipsView = null;
    ivBankNumTipsView.setOnClickListener(null);
    ivBankNumTipsView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    llBankNameView.setOnClickListener(null);
    llBankNameView = null;
  }
}
