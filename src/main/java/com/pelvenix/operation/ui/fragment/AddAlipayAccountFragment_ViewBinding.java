/*
 * Connects AddAlipayAccountFragment to its layout. The constructor looks up each required view in
 * source, assigns it to the fragment's field, and sends clicks on the next-step button and the
 * tips icon to target.onClick. unbind reverses this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class AddAlipayAccountFragment_ViewBinding implements Unbinder {
  private AddAlipayAccountFragment target;

  private View viewTips;

  private View viewNextStep;

  public AddAlipayAccountFragment_ViewBinding(final AddAlipayAccountFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    // The view is looked up and then cast separately, because the same instance is also kept in
    // viewNextStep for unbinding. The description string names the field and method in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onClick'");
    target.tv_next_step = Utils.castView(view, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
    viewNextStep = view;
    // Butter Knife's debouncing listener suppresses rapid repeated taps, so one burst of taps
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onClick'");
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAlipayAccountFragment target = this.target;
    // target is nulled next, so a second unbind call is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etAlipayAccount = null;
    target.tv_next_step = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click handlers.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
  }
}
