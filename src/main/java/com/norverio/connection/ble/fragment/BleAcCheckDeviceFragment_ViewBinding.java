/*
 * Uses Butterknife to connect BleAcCheckDeviceFragment's fields to views of its inflated layout
 * and to route four clicks to its handlers. The constructor looks up each view by id and assigns
 * it straight into the fragment's fields. It then attaches listeners to the back icon, the
 * device-mode row, the next button and the right menu, and unbind reverses both steps. After
 * unbind the fields are null, so the fragment can no longer use them.
 */
package com.norverio.connection.ble.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norverio.connection.R;

/**
 * Binds BleAcCheckDeviceFragment's views (ids 2593, 3697, ... 2300 of its annotations, by name), back, the mode row (3041) and next / save (2300, 3022). The system picture rows (2643 to 2657) are not bound.
 */
public class BleAcCheckDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; non-null means the bindings are live.
   */
  private BleAcCheckDeviceFragment target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View viewivaction1;
  private View viewrldevicemode;
  private View viewbtnnext;
  private View viewrightmenu;

  public BleAcCheckDeviceFragment_ViewBinding(final BleAcCheckDeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // holds another view type, so layout and fragment must stay in step.
    target.ivAction1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", TextView.class);
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvDes0 = Utils.findRequiredViewAsType(source, R.id.tv_des_0, "field 'tvDes0'", TextView.class);
    target.llSysImageDes0 = Utils.findRequiredViewAsType(source, R.id.ll_sys_image_des_0, "field 'llSysImageDes0'", LinearLayout.class);
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des_1, "field 'tvDes1'", TextView.class);
    target.llSysImageDes1 = Utils.findRequiredViewAsType(source, R.id.ll_sys_image_des_1, "field 'llSysImageDes1'", LinearLayout.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'tvDes2'", TextView.class);
    target.llSysImageDes2 = Utils.findRequiredViewAsType(source, R.id.ll_sys_image_des_2, "field 'llSysImageDes2'", LinearLayout.class);
    target.llSysImageDes3 = Utils.findRequiredViewAsType(source, R.id.ll_sys_image_des_3, "field 'llSysImageDes3'", LinearLayout.class);
    target.llSysImageDes4 = Utils.findRequiredViewAsType(source, R.id.ll_sys_image_des_4, "field 'llSysImageDes4'", LinearLayout.class);
    target.llSysImageDes5 = Utils.findRequiredViewAsType(source, R.id.ll_sys_image_des_5, "field 'llSysImageDes5'", LinearLayout.class);
    target.tvCheckDevice = Utils.findRequiredViewAsType(source, R.id.tv_check_device, "field 'tvCheckDevice'", TextView.class);
    // The next button is both a field here and, below, a click target.
    target.bntNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'bntNext'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_action_1, "method 'onBackClick'");
    viewivaction1 = view;
    // Butterknife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_mode, "method 'onPickDeviceModeClick'");
    viewrldevicemode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this handler gets the clicked view; the other three handlers take no argument.
        target.onPickDeviceModeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onSaveDeviceModeClick'");
    viewbtnnext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveDeviceModeClick();
      }
    });
    // The right menu and the next button call the same save handler.
    view = Utils.findRequiredView(source, R.id.right_menu, "method 'onSaveDeviceModeClick'");
    viewrightmenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveDeviceModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    BleAcCheckDeviceFragment target = this.target;
    // A second unbind throws instead of running on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitleExit = null;
    target.ivAction2 = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.rightMenu = null;
    target.ivAction3 = null;
    target.swipeRefreshLayout = null;
    target.tvDes0 = null;
    target.llSysImageDes0 = null;
    target.tvDes1 = null;
    target.llSysImageDes1 = null;
    target.tvDes2 = null;
    target.llSysImageDes2 = null;
    target.llSysImageDes3 = null;
    target.llSysImageDes4 = null;
    target.llSysImageDes5 = null;
    target.tvCheckDevice = null;
    target.bntNext = null;
    // Listeners are removed so the views no longer hold the fragment through these anonymous
    // classes.
    viewivaction1.setOnClickListener(null);
    viewivaction1 = null;
    viewrldevicemode.setOnClickListener(null);
    viewrldevicemode = null;
    viewbtnnext.setOnClickListener(null);
    viewbtnnext = null;
    viewrightmenu.setOnClickListener(null);
    viewrightmenu = null;
  }
}
