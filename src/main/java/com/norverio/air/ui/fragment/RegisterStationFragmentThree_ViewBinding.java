/*
 * Connects the annotated view fields of RegisterStationFragmentThree to views found under the
 * inflated layout, and sends clicks on five of those views to the fragment's single onClick, which
 * tells them apart by view id. The constructor finds each id, checks its type and assigns it to
 * the fragment. The clickable views are also kept in this object so that unbind can remove their
 * listeners after it has nulled the fragment's fields. The constructor runs once per layout and
 * unbind may succeed only once.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class RegisterStationFragmentThree_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private RegisterStationFragmentThree target;

  /**
   * These are kept here because unbind clears the fragment's own fields before it detaches the
   * listeners.
   */
  private View bntSajView;
  private View bntOtherView;
  private View ivScanView;
  private View btnPreviousView;
  private View btnSaveView;

  public RegisterStationFragmentThree_ViewBinding(final RegisterStationFragmentThree target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup throws, and the description string names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.bnt_saj, "field 'bntSaj' and method 'onClick'");
    // The cast is checked, so the layout must declare bnt_saj as a Button.
    target.bntSaj = Utils.castView(view, R.id.bnt_saj, "field 'bntSaj'", Button.class);
    bntSajView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap on save cannot start two
    // registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_other, "field 'bntOther' and method 'onClick'");
    target.bntOther = Utils.castView(view, R.id.bnt_other, "field 'bntOther'", Button.class);
    bntOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the
    // checked cast in one call.
    target.etSnCode = Utils.findRequiredViewAsType(source, R.id.et_sn_code, "field 'etSnCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.point1 = Utils.findRequiredViewAsType(source, R.id.point1, "field 'point1'", TextView.class);
    target.etInverterPower = Utils.findRequiredViewAsType(source, R.id.et_inverter_power, "field 'etInverterPower'", EditText.class);
    target.tvKwp = Utils.findRequiredViewAsType(source, R.id.tv_kwp, "field 'tvKwp'", TextView.class);
    target.point2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'point2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onClick'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", Button.class);
    btnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOperationBtn = Utils.findRequiredViewAsType(source, R.id.ll_operation_btn, "field 'llOperationBtn'", LinearLayout.class);
    // llBindSn is the layout the fragment shows for option 1 and hides for option 2.
    target.llBindSn = Utils.findRequiredViewAsType(source, R.id.ll_bind_sn, "field 'llBindSn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterStationFragmentThree target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment must not touch its bound views, because every
    // field is null from this point.
    target.bntSaj = null;
    target.bntOther = null;
    target.etSnCode = null;
    target.ivScan = null;
    target.point1 = null;
    target.etInverterPower = null;
    target.tvKwp = null;
    target.point2 = null;
    target.btnPrevious = null;
    target.btnSave = null;
    target.llOperationBtn = null;
    target.llBindSn = null;

    // Removing the listeners stops a late click on a detached view from reaching the fragment.
    bntSajView.setOnClickListener(null);
    bntSajView = null;
    bntOtherView.setOnClickListener(null);
    bntOtherView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
