/*
 * Connects BleCommonConfigFragment's views to its fields and sends debounced clicks on four views
 * to its handlers, using ButterKnife helpers. The back icon and the APN and system-config rows are
 * both fields and click targets. The RS485 row is only a click target and has no fragment field.
 * The constructor keeps each clickable view here so that unbind, which may run only once, can null
 * the fragment's fields and then detach every listener.
 */
package com.norverio.connection.ble.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.connection.R;

public class BleCommonConfigFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Null after unbind, which is how a repeated unbind is detected.
   */
  private BleCommonConfigFragment target;

  private View viewIvAction1;

  private View viewLayoutRs485Set;

  private View viewLayoutApnSet;

  private View viewLayoutSysConfig;

  public BleCommonConfigFragment_ViewBinding(final BleCommonConfigFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onBackClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    viewIvAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The APN row is both a field, used to toggle its visibility, and the trigger for
    // onOpenApnSetClick.
    view = Utils.findRequiredView(source, R.id.layout_apn_set, "field 'layoutApnSet' and method 'onOpenApnSetClick'");
    target.layoutApnSet = Utils.castView(view, R.id.layout_apn_set, "field 'layoutApnSet'", LinearLayout.class);
    viewLayoutApnSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenApnSetClick(v);
      }
    });
    // The system-config row is also a field, because initView toggles its visibility, and it is
    // the trigger for onOpenSysSetClick.
    view = Utils.findRequiredView(source, R.id.layout_sys_config, "field 'layoutSysConfig' and method 'onOpenSysSetClick'");
    target.layoutSysConfig = Utils.castView(view, R.id.layout_sys_config, "field 'layoutSysConfig'", LinearLayout.class);
    viewLayoutSysConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenSysSetClick(v);
      }
    });
    // The RS485 row has no matching field in the fragment. The view is kept only here, so unbind
    // can still remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_rs485_set, "method 'onOpenRs485SetClick'");
    viewLayoutRs485Set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenRs485SetClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BleCommonConfigFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the guard above sees the unbound state on any later
    // call.
    this.target = null;

    target.ivAction1 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.layoutApnSet = null;
    target.layoutSysConfig = null;

    // Each anonymous listener holds the fragment, so detaching it drops that reference from the
    // view.
    viewIvAction1.setOnClickListener(null);
    viewIvAction1 = null;
    viewLayoutApnSet.setOnClickListener(null);
    viewLayoutApnSet = null;
    viewLayoutSysConfig.setOnClickListener(null);
    viewLayoutSysConfig = null;
    viewLayoutRs485Set.setOnClickListener(null);
    viewLayoutRs485Set = null;
  }
}
