/*
 * Looks up the fixed set of child views that PlantStoreHomeFragment reads and writes, stores each
 * one in a field of that fragment, and routes clicks on six of them to the fragment's single
 * onViewClicked handler. The constructor must run once on a view tree that contains every id used
 * here. unbind must then be called once when that tree is released. unbind clears the fragment's
 * view fields and detaches the six click listeners, so neither the fragment nor the listeners keep
 * the old views reachable.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.DashView;

/**
 * The fragment keeps this object as its Unbinder. Between construction and unbind it holds the
 * only link from the binding back to the fragment.
 */
public class PlantStoreHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind runs; unbind also uses it as the flag that tells
     * whether unbinding already happened.
     */
    private PlantStoreHomeFragment target;

    /**
     * Only views that were given a click listener are remembered here, so unbind can detach
     * exactly those listeners after the fragment's own fields are nulled.
     */
    private View viewTvOverviewEnergy;
    private View viewTvDay;
    private View viewTvMonth;
    private View viewTvYear;
    private View viewTvTotal;
    private View viewTvSn;

    /**
     * Each lookup runs in source order and can throw. If, for example, tv_sn is absent, the fields
     * assigned above it stay set, those below stay null, and no binding object reaches the caller
     * to undo them.
     */
    public PlantStoreHomeFragment_ViewBinding(final PlantStoreHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not in source; the
        // description string is used only to name the field and method in that message.
        view = Utils.findRequiredView(source, R.id.tv_overview_energy, "field 'tvOverviewEnergy' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws IllegalStateException with
        // the field name otherwise, so a layout change of widget type fails here rather than
        // later.
        target.tvOverviewEnergy = Utils.castView(view, R.id.tv_overview_energy, "field 'tvOverviewEnergy'", TextView.class);
        viewTvOverviewEnergy = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances. A
        // click on any of these views therefore blocks further debounced clicks until the main
        // thread re-enables the flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked must tell the six sources
                // apart by the view itself, usually its id.
                target.onViewClicked(p0);
            }
        });
        // The day, month, year and total views use the same lookup, cast and listener pattern,
        // each with its own stored view for unbind.
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        viewTvDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        viewTvMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        viewTvYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
        target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
        viewTvTotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and type check in one call; views bound this way
        // get no listener and need no stored reference.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvSelfConsumption = Utils.findRequiredViewAsType(source, R.id.tv_self_consumption, "field 'tvSelfConsumption'", TextView.class);
        target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
        target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tvNum5'", TextView.class);
        target.tvNum6 = Utils.findRequiredViewAsType(source, R.id.tv_num6, "field 'tvNum6'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The cast targets the androidx SwipeRefreshLayout class, so the layout must declare that
        // class or a subclass at this id.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ivHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'ivHouse'", ImageView.class);
        target.rlHouse = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'rlHouse'", RelativeLayout.class);
        target.ivBat = Utils.findRequiredViewAsType(source, R.id.iv_bat, "field 'ivBat'", ImageView.class);
        target.rlBat = Utils.findRequiredViewAsType(source, R.id.rl_bat, "field 'rlBat'", RelativeLayout.class);
        target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
        target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
        target.ivElect = Utils.findRequiredViewAsType(source, R.id.iv_elect, "field 'ivElect'", ImageView.class);
        target.rlElect = Utils.findRequiredViewAsType(source, R.id.rl_elect, "field 'rlElect'", RelativeLayout.class);
        target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
        // DashView is a project widget; as with every cast here, any other view class at dash3
        // throws IllegalStateException during binding.
        target.dash3 = Utils.findRequiredViewAsType(source, R.id.dash3, "field 'dash3'", DashView.class);
        target.dash4 = Utils.findRequiredViewAsType(source, R.id.dash4, "field 'dash4'", DashView.class);
        target.tvPvKwp = Utils.findRequiredViewAsType(source, R.id.tv_pv_kwp, "field 'tvPvKwp'", TextView.class);
        target.tvPvW = Utils.findRequiredViewAsType(source, R.id.tv_pv_w, "field 'tvPvW'", TextView.class);
        target.llPv = Utils.findRequiredViewAsType(source, R.id.ll_pv, "field 'llPv'", LinearLayout.class);
        target.tvBatKwh = Utils.findRequiredViewAsType(source, R.id.tv_bat_kwh, "field 'tvBatKwh'", TextView.class);
        target.tvBatSoc = Utils.findRequiredViewAsType(source, R.id.tv_bat_soc, "field 'tvBatSoc'", TextView.class);
        target.tvBatAh = Utils.findRequiredViewAsType(source, R.id.tv_bat_ah, "field 'tvBatAh'", TextView.class);
        target.llBatParam = Utils.findRequiredViewAsType(source, R.id.ll_bat_param, "field 'llBatParam'", LinearLayout.class);
        target.tvLoadW = Utils.findRequiredViewAsType(source, R.id.tv_load_w, "field 'tvLoadW'", TextView.class);
        target.tvPowerInputW = Utils.findRequiredViewAsType(source, R.id.tv_power_input_w, "field 'tvPowerInputW'", TextView.class);
        // tv_sn is the sixth and last clickable view and goes to the same onViewClicked handler as
        // the period views.
        view = Utils.findRequiredView(source, R.id.tv_sn, "field 'tvSn' and method 'onViewClicked'");
        target.tvSn = Utils.castView(view, R.id.tv_sn, "field 'tvSn'", TextView.class);
        viewTvSn = view;
        // A new anonymous listener is created per view, and each one captures target, which is why
        // unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dash1 = Utils.findRequiredViewAsType(source, R.id.dash1, "field 'dash1'", DashView.class);
        target.dash2 = Utils.findRequiredViewAsType(source, R.id.dash2, "field 'dash2'", DashView.class);
        target.ivDropdown = Utils.findRequiredViewAsType(source, R.id.iv_dropdown, "field 'ivDropdown'", ImageView.class);
        target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
        target.ivCharge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'ivCharge'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.dash5 = Utils.findRequiredViewAsType(source, R.id.dash5, "field 'dash5'", DashView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local because it is set to null on the next lines while the
        // local is still needed to clear the fragment.
        PlantStoreHomeFragment target = this.target;
        // unbind is one-shot: a second call finds target null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a repeated call still
        // reports the bindings as cleared.
        this.target = null;

        // After this block every bound field on the fragment is null. Fragment code that touches
        // these views after unbind, for example from a late network callback, gets a
        // NullPointerException.
        target.tvOverviewEnergy = null;
        target.tvDay = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.tvTotal = null;
        target.llTop = null;
        target.progressBar = null;
        target.tvProgress = null;
        target.tvSelfConsumption = null;
        target.ivIcon1 = null;
        target.tvName1 = null;
        target.tvNum1 = null;
        target.tvUnit1 = null;
        target.ivIcon2 = null;
        target.tvName2 = null;
        target.tvNum2 = null;
        target.tvUnit2 = null;
        target.tvNum3 = null;
        target.tvNum4 = null;
        target.tvNum5 = null;
        target.tvNum6 = null;
        target.llMain = null;
        target.llContent = null;
        target.swipeRefreshLayout = null;
        target.ivHouse = null;
        target.rlHouse = null;
        target.ivBat = null;
        target.rlBat = null;
        target.ivLoad = null;
        target.rlLoad = null;
        target.ivElect = null;
        target.rlElect = null;
        target.ivCenter = null;
        target.dash3 = null;
        target.dash4 = null;
        target.tvPvKwp = null;
        target.tvPvW = null;
        target.llPv = null;
        target.tvBatKwh = null;
        target.tvBatSoc = null;
        target.tvBatAh = null;
        target.llBatParam = null;
        target.tvLoadW = null;
        target.tvPowerInputW = null;
        target.tvSn = null;
        target.dash1 = null;
        target.dash2 = null;
        target.ivDropdown = null;
        target.tvBattery = null;
        target.ivCharge = null;
        target.ivRight = null;
        target.dash5 = null;
        target.ivLeft = null;
        target.ivTop = null;
        target.ivBottom = null;
        target.tvCharge = null;

        // Removing each listener drops the captured fragment reference held by views that may
        // outlive the binding.
        viewTvOverviewEnergy.setOnClickListener(null);
        viewTvOverviewEnergy = null;
        viewTvDay.setOnClickListener(null);
        viewTvDay = null;
        viewTvMonth.setOnClickListener(null);
        viewTvMonth = null;
        viewTvYear.setOnClickListener(null);
        viewTvYear = null;
        viewTvTotal.setOnClickListener(null);
        viewTvTotal = null;
        // tv_sn is detached last; its stored view was assigned in the constructor, so it is
        // non-null whenever unbind gets past the target check.
        viewTvSn.setOnClickListener(null);
        viewTvSn = null;
    }
}
