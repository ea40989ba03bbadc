/*
 * Binds the module fragment's list, refresh layout, add button and empty-state layout to views in
 * the inflated layout, and routes add-button clicks to onViewClicked through a debouncing
 * listener. unbind nulls those fields, detaches the listener and clears target first, so a second
 * call throws.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class LoadMonitoringModuleFragment_ViewBinding implements Unbinder {
  private LoadMonitoringModuleFragment target;

  /**
   * Saved so unbind can remove the listener after the fragment's bntAddModule field is nulled.
   */
  private View bntAddModuleView;

  public LoadMonitoringModuleFragment_ViewBinding(
      final LoadMonitoringModuleFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bnt_add_module, "field 'bntAddModule' and method 'onViewClicked'");
    target.bntAddModule = Utils.castView(view, R.id.bnt_add_module, "field 'bntAddModule'", Button.class);
    bntAddModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadMonitoringModuleFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference the already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.bntAddModule = null;
    target.llEmpty = null;

    // Done through the saved view, since target.bntAddModule is already null at this point.
    bntAddModuleView.setOnClickListener(null);
    bntAddModuleView = null;
  }
}
