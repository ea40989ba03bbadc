/*
 * Binds the fragment's views and click handlers. The constructor looks up each required view by id
 * and assigns it to the target's field. For the five clickable views it also installs a debouncing
 * listener that forwards to target.onClick. It keeps the target and those clickable views so
 * unbind can clear both. unbind works once: a second call throws IllegalStateException because the
 * target is already null.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.addressselector.AddressSelector;

public class AddBusinessAccountFragment_ViewBinding implements Unbinder {
  private AddBusinessAccountFragment target;

  private View ivTipsView;
  private View rlChooseBankView;
  private View tvSubmitView;
  private View fragmentRegisterLlAddressView;
  /**
   * Kept only so unbind can remove its listener; this row has no field on the target.
   */
  private View rlBelongsToTheBankView;

  public AddBusinessAccountFragment_ViewBinding(final AddBusinessAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onClick'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    ivTipsView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.tvBelongsToTheBank = Utils.findRequiredViewAsType(source, R.id.tv_belongs_to_the_bank , "field 'tvBelongsToTheBank'", TextView.class);
    target.tvChooseBank = Utils.findRequiredViewAsType(source, R.id.tv_choose_bank, "field 'tvChooseBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_bank, "field 'rlChooseBank' and method 'onClick'");
    target.rlChooseBank = Utils.castView(view, R.id.rl_choose_bank, "field 'rlChooseBank'", RelativeLayout.class);
    rlChooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBankCode = Utils.findRequiredViewAsType(source, R.id.et_bank_code, "field 'etBankCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress' and method 'onClick'");
    target.fragmentRegisterLlAddress = Utils.castView(view, R.id.fragment_register_ll_address, "field 'fragmentRegisterLlAddress'", LinearLayout.class);
    fragmentRegisterLlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressSelectorView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressSelectorView'", AddressSelector.class);
    // This row is looked up only for its click handler; no target field receives it.
    view = Utils.findRequiredView(source, R.id.rl_belongs_to_the_bank , "method 'onClick'");
    rlBelongsToTheBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBusinessAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field views are nulled so the fragment holds no views after its layout is torn down.
    target.tvName = null;
    target.ivTips = null;
    target.etBankAccount = null;
    target.tvBelongsToTheBank = null;
    target.tvChooseBank = null;
    target.rlChooseBank = null;
    target.etBankCode = null;
    target.tvSubmit = null;
    target.fragmentRegisterLlAddress = null;
    target.addressSelectorView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the target.
    ivTipsView.setOnClickListener(null);
    ivTipsView = null;
    rlChooseBankView.setOnClickListener(null);
    rlChooseBankView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    fragmentRegisterLlAddressView.setOnClickListener(null);
    fragmentRegisterLlAddressView = null;
    rlBelongsToTheBankView.setOnClickListener(null);
    rlBelongsToTheBankView = null;
  }
}
