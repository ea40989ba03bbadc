/*
 * Uses Butterknife to assign BleDeviceErrDataFragment's event list, empty-state panel and
 * pull-to-refresh layout from its layout by id, and clears them again in unbind.
 */
package com.norverio.connection.ble.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norverio.connection.R;

/**
 * Binds BleDeviceErrDataFragment's views.
 */
public class BleDeviceErrDataFragment_ViewBinding implements Unbinder {
  private BleDeviceErrDataFragment target;


  public BleDeviceErrDataFragment_ViewBinding(final BleDeviceErrDataFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type.
    target.eventRecyclerview = Utils.findRequiredViewAsType(source, R.id.event_recyclerview, "field 'eventRecyclerview'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BleDeviceErrDataFragment target = this.target;
    // A second unbind throws; after the first, the fragment's three fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventRecyclerview = null;
    target.ll_no_data = null;
    target.swipeRefreshLayout = null;
  }
}
