/*
 * Binds the views of BleAcCharacterParamFragment's layout to the fragment's fields and routes
 * clicks on some of them to its handler methods, then undoes both in unbind. The constructor finds
 * each required view in source by id, assigns it to the target's field, and keeps every clickable
 * view in a private field so its listener can be removed later. Clicks reach the fragment's
 * onBackClick, onSaveClick, onPickFunctionMaskClick or onPickSafetyCurveClick through
 * DebouncingOnClickListener. The target reference is the shared state: the constructor sets it and
 * unbind clears it, so each instance can be unbound only once.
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

public class BleAcCharacterParamFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can null the fragment's fields; a null value marks the bindings as
     * already cleared.
     */
    private BleAcCharacterParamFragment target;

    /**
     * Views that received click listeners, kept so unbind can detach them; iv_funmask,
     * ll_safety_curve_of_inverter and iv_safety_curve_of_inverter are held only here and in no
     * fragment field.
     */
    private View viewIvAction1;
    private View viewTvAction2;
    private View viewTvFunctionKey;
    private View viewLlFunctionKey;
    private View viewTvSafetyCurveOfInverterValue;
    private View viewIvFunmask;
    private View llSafetyCurveOfInverterView;
    private View viewIvSafetyCurveOfInverter;

    /**
     * Must run after the layout has been inflated into source, because every lookup is required
     * and throws when the id is absent or the view has another type; the description strings name
     * the field or method in that error message.
     */
    public BleAcCharacterParamFragment_ViewBinding(final BleAcCharacterParamFragment target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast for the field and
        // reused for the listener, so the field and the listener refer to the same view object.
        view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onBackClick'");
        target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
        viewIvAction1 = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a rapid double tap reaches onBackClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action_2, "field 'tvAction2' and method 'onSaveClick'");
        target.tvAction2 = Utils.castView(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
        viewTvAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveClick(clickedView);
            }
        });
        // Display-only views are found and cast in one call; they get no listener, so no private
        // copy is kept for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInverterFunctionWord = Utils.findRequiredViewAsType(source, R.id.tv_inverter_function_word, "field 'tvInverterFunctionWord'", TextView.class);
        // tv_function_key, ll_function_key and iv_funmask all route to onPickFunctionMaskClick, so
        // tapping the text, its row or the icon does the same thing.
        view = Utils.findRequiredView(source, R.id.tv_function_key, "field 'tvFunctionKey' and method 'onPickFunctionMaskClick'");
        target.tvFunctionKey = Utils.castView(view, R.id.tv_function_key, "field 'tvFunctionKey'", TextView.class);
        viewTvFunctionKey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickFunctionMaskClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_function_key, "field 'llFunctionKey' and method 'onPickFunctionMaskClick'");
        target.llFunctionKey = Utils.castView(view, R.id.ll_function_key, "field 'llFunctionKey'", LinearLayout.class);
        viewLlFunctionKey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickFunctionMaskClick(clickedView);
            }
        });
        target.tvMaximumDcComponent = Utils.findRequiredViewAsType(source, R.id.tv_maximum_dc_component, "field 'tvMaximumDcComponent'", TextView.class);
        target.etDcComponent = Utils.findRequiredViewAsType(source, R.id.et_dc_component, "field 'etDcComponent'", MyLimitEditText.class);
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
        // The value text, row and icon of the safety curve all route to onPickSafetyCurveClick.
        view = Utils.findRequiredView(source, R.id.tv_safety_curve_of_inverter_value, "field 'tvSafetyCurveOfInverterValue' and method 'onPickSafetyCurveClick'");
        target.tvSafetyCurveOfInverterValue = Utils.castView(view, R.id.tv_safety_curve_of_inverter_value, "field 'tvSafetyCurveOfInverterValue'", TextView.class);
        viewTvSafetyCurveOfInverterValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickSafetyCurveClick(clickedView);
            }
        });
        // Looked up without a cast because the fragment has no field for this icon; attaching the
        // click handler is the only reason to find it, and the two safety-curve lookups below work
        // the same way.
        view = Utils.findRequiredView(source, R.id.iv_funmask, "method 'onPickFunctionMaskClick'");
        viewIvFunmask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickFunctionMaskClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_safety_curve_of_inverter, "method 'onPickSafetyCurveClick'");
        llSafetyCurveOfInverterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickSafetyCurveClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_safety_curve_of_inverter, "method 'onPickSafetyCurveClick'");
        viewIvSafetyCurveOfInverter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickSafetyCurveClick(clickedView);
            }
        });
    }

    /**
     * Call at most once per binding: a second call finds target already null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        BleAcCharacterParamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before any field is touched, so the instance counts as unbound
        // even if a later step throws.
        this.target = null;

        // After this, the fragment's view fields are null, so any code in the fragment that reads
        // them once unbind has run gets null instead of a stale view.
        target.ivAction1 = null;
        target.tvAction2 = null;
        target.tvTitle = null;
        target.tvInverterFunctionWord = null;
        target.tvFunctionKey = null;
        target.llFunctionKey = null;
        target.tvMaximumDcComponent = null;
        target.etDcComponent = null;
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

        // Listeners are removed through the kept view references, which also cover the three
        // listener-only views with no fragment field, so a click arriving afterwards cannot call
        // into the fragment.
        viewIvAction1.setOnClickListener(null);
        viewIvAction1 = null;
        viewTvAction2.setOnClickListener(null);
        viewTvAction2 = null;
        viewTvFunctionKey.setOnClickListener(null);
        viewTvFunctionKey = null;
        viewLlFunctionKey.setOnClickListener(null);
        viewLlFunctionKey = null;
        viewTvSafetyCurveOfInverterValue.setOnClickListener(null);
        viewTvSafetyCurveOfInverterValue = null;
        viewIvFunmask.setOnClickListener(null);
        viewIvFunmask = null;
        llSafetyCurveOfInverterView.setOnClickListener(null);
        llSafetyCurveOfInverterView = null;
        viewIvSafetyCurveOfInverter.setOnClickListener(null);
        viewIvSafetyCurveOfInverter = null;
    }
}
