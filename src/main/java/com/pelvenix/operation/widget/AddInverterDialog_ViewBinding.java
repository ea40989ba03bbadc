/*
 * Binds the views of AddInverterDialog and routes clicks on its close, scan, address and done
 * views to the target's onClick. The one-argument constructor searches the dialog window's decor
 * view, so it works only once the content view is set; the two-argument one takes any root. Each
 * required id is looked up through Utils, which throws with the given field description when a
 * view is missing or has the wrong type. The four clickable views are kept in their own fields, so
 * unbind can remove their listeners after clearing the target's fields. unbind throws on a second
 * call.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class AddInverterDialog_ViewBinding implements Unbinder {
  private AddInverterDialog target;

  /**
   * Kept apart from the target's fields, which unbind nulls first, so the listeners can still be
   * detached.
   */
  private View imgCloseView;

  private View ivScanView;

  private View tvInverterAdressView;

  private View btnDoneView;

  public AddInverterDialog_ViewBinding(AddInverterDialog target) {
    // The window's decor view holds the content set by setContentView, so the search covers the
    // dialog's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddInverterDialog_ViewBinding(AddInverterDialog target, View source) {
    this.target = target;

    View view;
    // Views that also carry a click handler are found with findRequiredView and cast separately,
    // so the same View can then get a listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding, so a double tap on
    // done or scan reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows, the table and the group are bound only as fields; no handler is attached to them.
    target.dialogAddInverterTrSn = Utils.findRequiredViewAsType(source, R.id.dialog_add_inverter_tr_sn, "field 'dialogAddInverterTrSn'", TableRow.class);
    target.etPower = Utils.findRequiredViewAsType(source, R.id.et_power, "field 'etPower'", EditText.class);
    target.dialogAddInverterTrPower = Utils.findRequiredViewAsType(source, R.id.dialog_add_inverter_tr_power, "field 'dialogAddInverterTrPower'", TableRow.class);
    target.etAlias = Utils.findRequiredViewAsType(source, R.id.et_alias, "field 'etAlias'", EditText.class);
    target.dialogAddInverterTrAlias = Utils.findRequiredViewAsType(source, R.id.dialog_add_inverter_tr_alias, "field 'dialogAddInverterTrAlias'", TableRow.class);
    view = Utils.findRequiredView(source, R.id.tv_inverter_adress, "field 'tvInverterAdress' and method 'onClick'");
    target.tvInverterAdress = Utils.castView(view, R.id.tv_inverter_adress, "field 'tvInverterAdress'", TextView.class);
    tvInverterAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialogAddInverterTrAddressMap = Utils.findRequiredViewAsType(source, R.id.dialog_add_inverter_tr_address_map, "field 'dialogAddInverterTrAddressMap'", TableRow.class);
    target.editInverterAdressDetail = Utils.findRequiredViewAsType(source, R.id.edit_inverter_adress_detail, "field 'editInverterAdressDetail'", EditText.class);
    target.dialogAddInverterTrAddressRoom = Utils.findRequiredViewAsType(source, R.id.dialog_add_inverter_tr_address_room, "field 'dialogAddInverterTrAddressRoom'", TableRow.class);
    target.addInverterTlBase = Utils.findRequiredViewAsType(source, R.id.add_inverter_tl_base, "field 'addInverterTlBase'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDialogGroup = Utils.findRequiredViewAsType(source, R.id.ll_dialog_group, "field 'llDialogGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddInverterDialog target = this.target;
    // The target reference marks a live binding; clearing it first makes any later unbind fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.etSn = null;
    target.ivScan = null;
    target.dialogAddInverterTrSn = null;
    target.etPower = null;
    target.dialogAddInverterTrPower = null;
    target.etAlias = null;
    target.dialogAddInverterTrAlias = null;
    target.tvInverterAdress = null;
    target.dialogAddInverterTrAddressMap = null;
    target.editInverterAdressDetail = null;
    target.dialogAddInverterTrAddressRoom = null;
    target.addInverterTlBase = null;
    target.btnDone = null;
    target.llDialogGroup = null;

    // Removing the listeners drops the anonymous classes' references to the target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvInverterAdressView.setOnClickListener(null);
    tvInverterAdressView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
