/*
 * Uses Butterknife to assign BleDeviceInfoFragment's pull-to-refresh layout and basic-info list
 * view by id, and nulls them in unbind.
 */
package com.norverio.connection.ble.fragment;

import android.view.View;
import android.widget.ListView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norverio.connection.R;

/**
 * Binds BleDeviceInfoFragment's views.
 */
public class BleDeviceInfoFragment_ViewBinding implements Unbinder {
  private BleDeviceInfoFragment target;


  public BleDeviceInfoFragment_ViewBinding(final BleDeviceInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or belongs to a view of another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lvBasicInfo = Utils.findRequiredViewAsType(source, R.id.lv_basic_info, "field 'lvBasicInfo'", ListView.class);
  }

  @Override
  public void unbind() {
    BleDeviceInfoFragment target = this.target;
    // Only the first unbind works; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.lvBasicInfo = null;
  }
}
