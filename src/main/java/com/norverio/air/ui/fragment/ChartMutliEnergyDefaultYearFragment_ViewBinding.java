/*
 * Finds the year chart fragment's views in the inflated layout, stores them in the fragment's
 * fields, and routes clicks on seven icon-and-row pairs to the fragment's single onViewClicked
 * handler. The constructor does all lookups and listener wiring at once. unbind undoes both and
 * may run only once. Between the two calls the fragment can use the 18 bound fields. After unbind
 * they are null again.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * Holds the fragment plus one reference per clickable view, so unbind can later find every
 * listener it must detach.
 */
public class ChartMutliEnergyDefaultYearFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private ChartMutliEnergyDefaultYearFragment target;

  /**
   * Each clickable view is kept here as a plain View, because the local variable used while wiring
   * is reused for the next view. Without these fields unbind could not reach the listeners. The
   * pattern repeats for all fourteen clickable views.
   */
  private View ivChartSolarProductionClickView;

  private View llChartSolarProductionClickView;

  private View ivSellElectricityClickView;

  private View llSellElectricityClickView;

  private View ivBuyElectricityClickView;

  private View llBuyElectricityClickView;

  private View ivChartConsumptionClickView;

  private View llChartConsumptionClickView;

  private View ivChartSelfConsumptionClickView;

  private View llChartSelfConsumptionClickView;

  private View ivChartBatteryChargeClickView;

  private View llChartBatteryChargeClickView;

  private View ivChartBatteryDischargeClickView;

  private View llChartBatteryDischargeClickView;

  /**
   * source is the root of the inflated layout. If an id is missing, or a view has the wrong class,
   * the lookup throws IllegalStateException, and the message names the field from the quoted
   * description, so a layout change fails here rather than later with a null field.
   */
  public ChartMutliEnergyDefaultYearFragment_ViewBinding(ChartMutliEnergyDefaultYearFragment target, View source) {
    this.target = target;

    // Lookup and cast happen in one step because this view gets no listener and the untyped View
    // is not needed afterwards.
    target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart1_line, "field 'chart1Line'", ColumnChartView.class);
    target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", LinearLayout.class);
    target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart1_no_data, "field 'tvChart1NoData'", TextView.class);
    // Reassigned for each clickable view, and copied into its matching field before the next
    // reassignment.
    View view;
    // Lookup and cast are split so the untyped View can be kept for listener removal while the
    // cast result goes to the fragment's typed field.
    view = Utils.findRequiredView(source, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction' and method 'onViewClicked'");
    target.ivChartSolarProduction = Utils.castView(view, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction'", ImageView.class);
    ivChartSolarProductionClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished being dispatched. Every listener passes the clicked view itself, so onViewClicked
    // must tell the fourteen sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The row layout and the icon above it both feed the same handler, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.ll_chart_Solar_Production, "field 'llChartSolarProduction' and method 'onViewClicked'");
    target.llChartSolarProduction = Utils.castView(view, R.id.ll_chart_Solar_Production, "field 'llChartSolarProduction'", LinearLayout.class);
    llChartSolarProductionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sell_electricity, "field 'ivSellElectricity' and method 'onViewClicked'");
    target.ivSellElectricity = Utils.castView(view, R.id.iv_sell_electricity, "field 'ivSellElectricity'", ImageView.class);
    ivSellElectricityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_electricity, "field 'llSellElectricity' and method 'onViewClicked'");
    target.llSellElectricity = Utils.castView(view, R.id.ll_sell_electricity, "field 'llSellElectricity'", LinearLayout.class);
    llSellElectricityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buy_electricity, "field 'ivBuyElectricity' and method 'onViewClicked'");
    target.ivBuyElectricity = Utils.castView(view, R.id.iv_buy_electricity, "field 'ivBuyElectricity'", ImageView.class);
    ivBuyElectricityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_electricity, "field 'llBuyElectricity' and method 'onViewClicked'");
    target.llBuyElectricity = Utils.castView(view, R.id.ll_buy_electricity, "field 'llBuyElectricity'", LinearLayout.class);
    llBuyElectricityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_consumption, "field 'ivChartConsumption' and method 'onViewClicked'");
    target.ivChartConsumption = Utils.castView(view, R.id.iv_chart_consumption, "field 'ivChartConsumption'", ImageView.class);
    ivChartConsumptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_consumption, "field 'llChartConsumption' and method 'onViewClicked'");
    target.llChartConsumption = Utils.castView(view, R.id.ll_chart_consumption, "field 'llChartConsumption'", LinearLayout.class);
    llChartConsumptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_Self_consumption, "field 'ivChartSelfConsumption' and method 'onViewClicked'");
    target.ivChartSelfConsumption = Utils.castView(view, R.id.iv_chart_Self_consumption, "field 'ivChartSelfConsumption'", ImageView.class);
    ivChartSelfConsumptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_Self_consumption, "field 'llChartSelfConsumption' and method 'onViewClicked'");
    target.llChartSelfConsumption = Utils.castView(view, R.id.ll_chart_Self_consumption, "field 'llChartSelfConsumption'", LinearLayout.class);
    llChartSelfConsumptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_battery_charge, "field 'ivChartBatteryCharge' and method 'onViewClicked'");
    target.ivChartBatteryCharge = Utils.castView(view, R.id.iv_chart_battery_charge, "field 'ivChartBatteryCharge'", ImageView.class);
    ivChartBatteryChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_battery_charge, "field 'llChartBatteryCharge' and method 'onViewClicked'");
    target.llChartBatteryCharge = Utils.castView(view, R.id.ll_chart_battery_charge, "field 'llChartBatteryCharge'", LinearLayout.class);
    llChartBatteryChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_battery_discharge, "field 'ivChartBatteryDischarge' and method 'onViewClicked'");
    target.ivChartBatteryDischarge = Utils.castView(view, R.id.iv_chart_battery_discharge, "field 'ivChartBatteryDischarge'", ImageView.class);
    ivChartBatteryDischargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_battery_discharge, "field 'llChartBatteryDischarge' and method 'onViewClicked'");
    target.llChartBatteryDischarge = Utils.castView(view, R.id.ll_chart_battery_discharge, "field 'llChartBatteryDischarge'", LinearLayout.class);
    llChartBatteryDischargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last and without a listener, so it is only a plain lookup.
    target.ll3Line = Utils.findRequiredViewAsType(source, R.id.ll_3_line, "field 'll3Line'", LinearLayout.class);
  }

  /**
   * Can be called only once: the second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the fragment's own fields are
    // nulled. A failure partway through still leaves the binding marked as cleared.
    ChartMutliEnergyDefaultYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references into the view tree. Fragment code that touches these fields
    // after this point sees null.
    target.chart1Line = null;
    target.totalLv = null;
    target.tvChart1NoData = null;
    target.ivChartSolarProduction = null;
    target.llChartSolarProduction = null;
    target.ivSellElectricity = null;
    target.llSellElectricity = null;
    target.ivBuyElectricity = null;
    target.llBuyElectricity = null;
    target.ivChartConsumption = null;
    target.llChartConsumption = null;
    target.ivChartSelfConsumption = null;
    target.llChartSelfConsumption = null;
    target.ivChartBatteryCharge = null;
    target.llChartBatteryCharge = null;
    target.ivChartBatteryDischarge = null;
    target.llChartBatteryDischarge = null;
    target.ll3Line = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the fragment, so a view that outlives the binding would otherwise keep the fragment
    // reachable.
    ivChartSolarProductionClickView.setOnClickListener(null);
    ivChartSolarProductionClickView = null;
    llChartSolarProductionClickView.setOnClickListener(null);
    llChartSolarProductionClickView = null;
    ivSellElectricityClickView.setOnClickListener(null);
    ivSellElectricityClickView = null;
    llSellElectricityClickView.setOnClickListener(null);
    llSellElectricityClickView = null;
    ivBuyElectricityClickView.setOnClickListener(null);
    ivBuyElectricityClickView = null;
    llBuyElectricityClickView.setOnClickListener(null);
    llBuyElectricityClickView = null;
    ivChartConsumptionClickView.setOnClickListener(null);
    ivChartConsumptionClickView = null;
    llChartConsumptionClickView.setOnClickListener(null);
    llChartConsumptionClickView = null;
    ivChartSelfConsumptionClickView.setOnClickListener(null);
    ivChartSelfConsumptionClickView = null;
    llChartSelfConsumptionClickView.setOnClickListener(null);
    llChartSelfConsumptionClickView = null;
    ivChartBatteryChargeClickView.setOnClickListener(null);
    ivChartBatteryChargeClickView = null;
    llChartBatteryChargeClickView.setOnClickListener(null);
    llChartBatteryChargeClickView = null;
    ivChartBatteryDischargeClickView.setOnClickListener(null);
    ivChartBatteryDischargeClickView = null;
    llChartBatteryDischargeClickView.setOnClickListener(null);
    llChartBatteryDischargeClickView = null;
  }
}
