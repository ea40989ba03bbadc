/*
 * Binds the views of AddAccountSheetDialog from a given root view and routes clicks on its two
 * account rows to the target's onClick. The constructor fills every annotated field, and Utils
 * throws if a required id is missing or has the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class AddAccountSheetDialog_ViewBinding implements Unbinder {
  private AddAccountSheetDialog target;

  /**
   * Held apart from the target's fields so the listeners can still be cleared after those fields
   * are nulled.
   */
  private View rlAddAlipayAccountView;

  private View rlAddUpayAccountView;

  public AddAccountSheetDialog_ViewBinding(AddAccountSheetDialog target, View source) {
    this.target = target;

    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_add_alipay_account, "field 'rlAddAlipayAccount' and method 'onClick'");
    target.rlAddAlipayAccount = Utils.castView(view, R.id.rl_add_alipay_account, "field 'rlAddAlipayAccount'", RelativeLayout.class);
    rlAddAlipayAccountView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUpay = Utils.findRequiredViewAsType(source, R.id.iv_upay, "field 'ivUpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_upay_account, "field 'rlAddUpayAccount' and method 'onClick'");
    target.rlAddUpayAccount = Utils.castView(view, R.id.rl_add_upay_account, "field 'rlAddUpayAccount'", RelativeLayout.class);
    rlAddUpayAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAccountType = Utils.findRequiredViewAsType(source, R.id.ll_account_type, "field 'llAccountType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddAccountSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAlipay = null;
    target.rlAddAlipayAccount = null;
    target.ivUpay = null;
    target.rlAddUpayAccount = null;
    target.llAccountType = null;

    // Clears whatever listener the row has at this point, including one the dialog set after
    // binding.
    rlAddAlipayAccountView.setOnClickListener(null);
    rlAddAlipayAccountView = null;
    rlAddUpayAccountView.setOnClickListener(null);
    rlAddUpayAccountView = null;
  }
}
