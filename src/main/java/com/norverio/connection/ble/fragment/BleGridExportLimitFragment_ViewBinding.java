/*
 * Uses Butterknife to connect BleGridExportLimitFragment's fields to views of its layout and to
 * send five clicks to its one handler. The back icon, the two save labels, the mode label and the
 * help icon each call onViewClicked with themselves. The fragment therefore tells the clicks apart
 * only by the view it receives. The constructor fills the fields and sets the listeners; unbind
 * nulls the fields and removes the listeners, after which the fragment can't use them.
 */
package com.norverio.connection.ble.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norverio.connection.R;
import com.norverio.connection.widget.MyLimitEditText;

/**
 * Binds BleGridExportLimitFragment's views and its save, mode, help and back clicks.
 */
public class BleGridExportLimitFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  private BleGridExportLimitFragment target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View viewivaction1;
  private View viewtvsaveExportLimitation;
  private View viewtvmode;
  private View viewtvsavePower;
  private View viewivquestionmark;

  public BleGridExportLimitFragment_ViewBinding(final BleGridExportLimitFragment target, View source) {
    this.target = target;

    View view;
    target.ivAction1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Ids here don't always follow the field names (swipe_refresh_layout,
    // ifRversePowerFlow_switch2, backflow_data, et_power_number3). Renaming an id in the layout
    // means changing the lookup here.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivQuestionMark = Utils.findRequiredViewAsType(source, R.id.iv_question_mark, "field 'ivQuestionMark'", ImageView.class);
    target.llExpot = Utils.findRequiredViewAsType(source, R.id.ll_expot, "field 'llExpot'", LinearLayout.class);
    target.swithBackflowPrevention = Utils.findRequiredViewAsType(source, R.id.ifRversePowerFlow_switch2, "field 'swithBackflowPrevention'", Switch.class);
    target.etExportLimitationNumber = Utils.findRequiredViewAsType(source, R.id.backflow_data, "field 'etExportLimitationNumber'", EditText.class);
    // Bound as MyLimitEditText, so the layout must declare that type at this id or the lookup
    // throws.
    target.etPowerNumber = Utils.findRequiredViewAsType(source, R.id.et_power_number3, "field 'etPowerNumber'", MyLimitEditText.class);
    target.llReverseContent = Utils.findRequiredViewAsType(source, R.id.ll_reverse_content, "field 'llReverseContent'", LinearLayout.class);
    target.llExportLimitationContent = Utils.findRequiredViewAsType(source, R.id.ll_exportLimitation_content, "field 'llExportLimitationContent'", LinearLayout.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.llPowerContent = Utils.findRequiredViewAsType(source, R.id.ll_power_content, "field 'llPowerContent'", LinearLayout.class);
    target.tvDataOverage = Utils.findRequiredViewAsType(source, R.id.tv_dataOverage, "field 'tvDataOverage'", TextView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.llSlaveInverter = Utils.findRequiredViewAsType(source, R.id.ll_Slave_Inverter, "field 'llSlaveInverter'", LinearLayout.class);
    target.tvPowerOverage = Utils.findRequiredViewAsType(source, R.id.tv_PowerOverage, "field 'tvPowerOverage'", TextView.class);
    target.tvSaveExportLimitation = Utils.findRequiredViewAsType(source, R.id.tv_saveExportLimitation, "field 'tvSaveExportLimitation'", TextView.class);
    target.tvSavePower = Utils.findRequiredViewAsType(source, R.id.tv_savePower, "field 'tvSavePower'", TextView.class);
    target.swSlaveInverter = Utils.findRequiredViewAsType(source, R.id.sw_Slave_Inverter, "field 'swSlaveInverter'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_action_1, "method 'onViewClicked'");
    viewivaction1 = view;
    // Debouncing drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view, which is all the handler gets to tell the five
        // clicks apart.
        target.onViewClicked(v);
      }
    });
    // The save labels, the mode label and the help icon are also bound as fields above, so each of
    // these views is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_saveExportLimitation, "method 'onViewClicked'");
    viewtvsaveExportLimitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode, "method 'onViewClicked'");
    viewtvmode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savePower, "method 'onViewClicked'");
    viewtvsavePower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "method 'onViewClicked'");
    viewivquestionmark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BleGridExportLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.swipeRefreshLayout = null;
    target.ivQuestionMark = null;
    target.llExpot = null;
    target.swithBackflowPrevention = null;
    target.etExportLimitationNumber = null;
    target.etPowerNumber = null;
    target.llReverseContent = null;
    target.llExportLimitationContent = null;
    target.tvMode = null;
    target.llPowerContent = null;
    target.tvDataOverage = null;
    target.ivAction2 = null;
    target.llSlaveInverter = null;
    target.tvPowerOverage = null;
    target.tvSaveExportLimitation = null;
    target.tvSavePower = null;
    target.swSlaveInverter = null;
    // Listeners are removed so these views stop holding the fragment through the anonymous
    // listener classes.
    viewivaction1.setOnClickListener(null);
    viewivaction1 = null;
    viewtvsaveExportLimitation.setOnClickListener(null);
    viewtvsaveExportLimitation = null;
    viewtvmode.setOnClickListener(null);
    viewtvmode = null;
    viewtvsavePower.setOnClickListener(null);
    viewtvsavePower = null;
    viewivquestionmark.setOnClickListener(null);
    viewivquestionmark = null;
  }
}
