/*
 * Binds the views of a BleStoreCharacterParamFragment layout to that fragment's fields and routes
 * taps to its back, save, function-mask and safety-curve handlers. The constructor looks up each
 * view in the given root by id and stores it in the fragment. For each clickable view it also
 * keeps a private reference and installs a debounced listener. unbind reverses this: it nulls the
 * fragment's fields, removes every listener installed here and drops its own references. It can be
 * called only once per binding.
 */
package com.norverio.connection.ble.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.connection.R;
import com.norverio.connection.widget.MyLimitEditText;

public class BleStoreCharacterParamFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind reads it and then sets it to null, so a null value marks a
   * binding that has already been cleared.
   */
  private BleStoreCharacterParamFragment target;

  /**
   * This and the following View fields hold each view that got a click listener, so unbind can
   * remove the listener later, even from views the fragment has no field for.
   */
  private View ivAction1View;

  private View tvAction2View;

  private View tvFunctionKeyView;

  private View llFunctionKeyView;

  private View tvSafetyCurveOfInverterValueView;

  private View ivFunmaskView;

  private View ivSafetyCurveOfInverterView;

  /**
   * Holds the ll_safety_curve_of_inverter row, while ivSafetyCurveOfInverterView holds
   * iv_safety_curve_of_inverter.
   */
  private View ivSafetyCurveOfInverterView2;

  /**
   * Each lookup throws if its id is absent from source, so construction fails at once when the
   * layout lacks any bound view. The quoted text passed with each id only names the field or
   * method in that error message.
   */
  public BleStoreCharacterParamFragment_ViewBinding(BleStoreCharacterParamFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onBackClick'");
    // castView checks the found view against ImageView and throws on a mismatch, rather than
    // letting the fragment fail later.
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // The debouncing listener drops a tap that arrives before it has re-enabled itself on the main
    // thread, so a quick double tap on back runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // Save is bound like back: a fragment field plus a debounced click routed to onSaveClick.
    view = Utils.findRequiredView(source, R.id.tv_action_2, "field 'tvAction2' and method 'onSaveClick'");
    target.tvAction2 = Utils.castView(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
    tvAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which looks up and casts in one
    // call. No reference is kept here because unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInverterFunctionWord = Utils.findRequiredViewAsType(source, R.id.tv_inverter_function_word, "field 'tvInverterFunctionWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_function_key, "field 'tvFunctionKey' and method 'onPickFunctionMaskClick'");
    target.tvFunctionKey = Utils.castView(view, R.id.tv_function_key, "field 'tvFunctionKey'", TextView.class);
    tvFunctionKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickFunctionMaskClick(v);
      }
    });
    // The function-key text, its row and iv_funmask all call onPickFunctionMaskClick, so a tap
    // anywhere on the row gives the same result. Changing the handler means changing all three
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_function_key, "field 'llFunctionKey' and method 'onPickFunctionMaskClick'");
    target.llFunctionKey = Utils.castView(view, R.id.ll_function_key, "field 'llFunctionKey'", LinearLayout.class);
    llFunctionKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickFunctionMaskClick(v);
      }
    });
    target.tvMaximumDcComponent = Utils.findRequiredViewAsType(source, R.id.tv_maximum_dc_component, "field 'tvMaximumDcComponent'", TextView.class);
    // The three input fields must be declared as MyLimitEditText at these ids, or the cast throws.
    target.etDcComponent = Utils.findRequiredViewAsType(source, R.id.et_dc_component, "field 'etDcComponent'", MyLimitEditText.class);
    target.tvLocalMaximumLeakageCurrent = Utils.findRequiredViewAsType(source, R.id.tv_local_maximum_leakage_current, "field 'tvLocalMaximumLeakageCurrent'", TextView.class);
    target.etLocalMaximumLeakageCurrent = Utils.findRequiredViewAsType(source, R.id.et_local_maximum_leakage_current, "field 'etLocalMaximumLeakageCurrent'", MyLimitEditText.class);
    target.tvDcComponentRange = Utils.findRequiredViewAsType(source, R.id.tv_dc_component_range, "field 'tvDcComponentRange'", TextView.class);
    target.llDcComponent = Utils.findRequiredViewAsType(source, R.id.ll_dc_component, "field 'llDcComponent'", LinearLayout.class);
    target.tvReconnectionTime = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_time, "field 'tvReconnectionTime'", TextView.class);
    target.etReconnect = Utils.findRequiredViewAsType(source, R.id.et_reconnect, "field 'etReconnect'", MyLimitEditText.class);
    target.tvReconnectRange = Utils.findRequiredViewAsType(source, R.id.tv_reconnect_range, "field 'tvReconnectRange'", TextView.class);
    target.llReconnect = Utils.findRequiredViewAsType(source, R.id.ll_reconnect, "field 'llReconnect'", LinearLayout.class);
    target.tvClearTheWrongTime = Utils.findRequiredViewAsType(source, R.id.tv_clear_the_wrong_time, "field 'tvClearTheWrongTime'", TextView.class);
    target.etClearWrong = Utils.findRequiredViewAsType(source, R.id.et_clear_wrong, "field 'etClearWrong'", MyLimitEditText.class);
    target.tvClearWrongRange = Utils.findRequiredViewAsType(source, R.id.tv_clear_wrong_range, "field 'tvClearWrongRange'", TextView.class);
    target.llClearWrong = Utils.findRequiredViewAsType(source, R.id.ll_clear_wrong, "field 'llClearWrong'", LinearLayout.class);
    target.viewCharacteristicParameters = Utils.findRequiredViewAsType(source, R.id.view_characteristic_parameters, "field 'viewCharacteristicParameters'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // onPickSafetyCurveClick is shared the same way by this value, ll_safety_curve_of_inverter
    // and iv_safety_curve_of_inverter.
    view = Utils.findRequiredView(source, R.id.tv_safety_curve_of_inverter_value, "field 'tvSafetyCurveOfInverterValue' and method 'onPickSafetyCurveClick'");
    target.tvSafetyCurveOfInverterValue = Utils.castView(view, R.id.tv_safety_curve_of_inverter_value, "field 'tvSafetyCurveOfInverterValue'", TextView.class);
    tvSafetyCurveOfInverterValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickSafetyCurveClick(v);
      }
    });
    // iv_funmask is bound only for its click, so the fragment has no field for it and
    // ivFunmaskView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_funmask, "method 'onPickFunctionMaskClick'");
    ivFunmaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickFunctionMaskClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safety_curve_of_inverter, "method 'onPickSafetyCurveClick'");
    ivSafetyCurveOfInverterView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickSafetyCurveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_safety_curve_of_inverter, "method 'onPickSafetyCurveClick'");
    ivSafetyCurveOfInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickSafetyCurveClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BleStoreCharacterParamFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the remaining steps, so the binding stops referring to the fragment even if a
    // later step throws.
    this.target = null;

    // Every fragment field set in the constructor is nulled, so the fragment keeps no view of this
    // layout after unbinding. iv_funmask and the two safety-curve views are absent here because
    // they never had fragment fields.
    target.ivAction1 = null;
    target.tvAction2 = null;
    target.tvTitle = null;
    target.tvInverterFunctionWord = null;
    target.tvFunctionKey = null;
    target.llFunctionKey = null;
    target.tvMaximumDcComponent = null;
    target.etDcComponent = null;
    target.tvLocalMaximumLeakageCurrent = null;
    target.etLocalMaximumLeakageCurrent = null;
    target.tvDcComponentRange = null;
    target.llDcComponent = null;
    target.tvReconnectionTime = null;
    target.etReconnect = null;
    target.tvReconnectRange = null;
    target.llReconnect = null;
    target.tvClearTheWrongTime = null;
    target.etClearWrong = null;
    target.tvClearWrongRange = null;
    target.llClearWrong = null;
    target.viewCharacteristicParameters = null;
    target.swipeRefreshLayout = null;
    target.tvSafetyCurveOfInverterValue = null;

    // Each anonymous listener captured the fragment, so removing it stops the views from holding
    // the fragment. The view reference is then dropped too.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    tvAction2View.setOnClickListener(null);
    tvAction2View = null;
    tvFunctionKeyView.setOnClickListener(null);
    tvFunctionKeyView = null;
    llFunctionKeyView.setOnClickListener(null);
    llFunctionKeyView = null;
    tvSafetyCurveOfInverterValueView.setOnClickListener(null);
    tvSafetyCurveOfInverterValueView = null;
    ivFunmaskView.setOnClickListener(null);
    ivFunmaskView = null;
    ivSafetyCurveOfInverterView2.setOnClickListener(null);
    ivSafetyCurveOfInverterView2 = null;
    ivSafetyCurveOfInverterView.setOnClickListener(null);
    ivSafetyCurveOfInverterView = null;
  }
}
