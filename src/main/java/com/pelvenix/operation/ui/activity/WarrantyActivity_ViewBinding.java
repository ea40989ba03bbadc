/*
 * Connects WarrantyActivity's annotated fields and its onClick method to the views of the inflated
 * layout. The constructor finds each required view by ID, casts it to the field's type and stores
 * it in the activity. For clickable views it also attaches a debouncing listener that forwards the
 * clicked view to target.onClick. The clickable views are kept in this object so that unbind can
 * remove their listeners after it nulls every activity field. unbind must be called at most once
 * per binding.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class WarrantyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private WarrantyActivity target;

  /**
   * Clickable views are held here, because the activity fields are cleared before the listeners
   * are removed in unbind.
   */
  private View ivAction1View;
  private View btnAction2View;
  private View ivWarrantyScanView;
  private View ivSearchView;
  private View btnRechargeView;

  public WarrantyActivity_ViewBinding(WarrantyActivity target) {
    // With no explicit root, the views are looked up from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WarrantyActivity_ViewBinding(final WarrantyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is used in the error raised
    // when the ID is not found in the layout.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_2, "field 'btnAction2' and method 'onClick'");
    target.btnAction2 = Utils.castView(view, R.id.btn_action_2, "field 'btnAction2'", Button.class);
    btnAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_warranty_scan, "field 'ivWarrantyScan' and method 'onClick'");
    target.ivWarrantyScan = Utils.castView(view, R.id.iv_warranty_scan, "field 'ivWarrantyScan'", ImageView.class);
    ivWarrantyScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDeviceNumber = Utils.findRequiredViewAsType(source, R.id.et_device_number, "field 'etDeviceNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_nodata_message = Utils.findRequiredViewAsType(source, R.id.tv_nodata_message, "field 'tv_nodata_message'", TextView.class);
    target.mCbChooseAll = Utils.findRequiredViewAsType(source, R.id.cb_choose_all, "field 'mCbChooseAll'", AppCompatCheckBox.class);
    target.tv_choose_number = Utils.findRequiredViewAsType(source, R.id.tv_choose_number, "field 'tv_choose_number'", TextView.class);
    target.ll_bottom_pay = Utils.findRequiredViewAsType(source, R.id.ll_bootom_pay, "field 'll_bottom_pay'", LinearLayout.class);
    // This view has only a click handler and no field, so nothing is cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.bnt_recharge, "method 'onClick'");
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarrantyActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.btnAction2 = null;
    target.tvTitle = null;
    target.ivWarrantyScan = null;
    target.etDeviceNumber = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_nodata_message = null;
    target.mCbChooseAll = null;
    target.tv_choose_number = null;
    target.ll_bottom_pay = null;

    // Detaching the listeners drops their references to the activity held through the views.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    btnAction2View.setOnClickListener(null);
    btnAction2View = null;
    ivWarrantyScanView.setOnClickListener(null);
    ivWarrantyScanView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
