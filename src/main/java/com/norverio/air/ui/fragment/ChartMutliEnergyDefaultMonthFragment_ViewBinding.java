/*
 * Wires a month chart fragment to its inflated layout. The constructor looks up a column chart, a
 * total container, a no-data label, a third container and seven icon/row pairs, and assigns each
 * one to the fragment's field. All fourteen clickable views get a listener that forwards to the
 * fragment's onViewClicked. Each clickable view is also kept in a field here, so unbind can still
 * detach its listener after the fragment's own fields are cleared. Construction must come first,
 * and unbind may run only once, because a second unbind throws.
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

public class ChartMutliEnergyDefaultMonthFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private ChartMutliEnergyDefaultMonthFragment target;

  /**
   * Each viewXxx field holds the same view as the matching fragment field but is owned by this
   * binding, so unbind can still remove its listener after it has set the fragment field to null.
   */
  private View viewIvChartSolarProduction;

  private View viewLlChartSolarProduction;

  private View viewIvSellElectricity;

  private View viewLlSellElectricity;

  private View viewIvBuyElectricity;

  private View viewLlBuyElectricity;

  private View viewIvChartConsumption;

  private View viewLlChartConsumption;

  private View viewIvChartSelfConsumption;

  private View viewLlChartSelfConsumption;

  private View viewIvChartBatteryCharge;

  private View viewLlChartBatteryCharge;

  private View viewIvChartBatteryDischarge;

  private View viewLlChartBatteryDischarge;

  /**
   * Every lookup searches below source, and a missing id or wrong view class throws an exception
   * naming the field, so binding fails at the first absent view instead of leaving a null field to
   * surface later.
   */
  public ChartMutliEnergyDefaultMonthFragment_ViewBinding(ChartMutliEnergyDefaultMonthFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the error message; the class argument checks that the view can be
    // cast, here to the hellocharts ColumnChartView.
    target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart1_line, "field 'chart1Line'", ColumnChartView.class);
    target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", LinearLayout.class);
    target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart1_no_data, "field 'tvChart1NoData'", TextView.class);
    // Clickable views are looked up as a plain View first, so one reference can be cast into the
    // fragment field, saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction' and method 'onViewClicked'");
    target.ivChartSolarProduction = Utils.castView(view, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction'", ImageView.class);
    // Kept so unbind can reach the view after target.ivChartSolarProduction is cleared.
    viewIvChartSolarProduction = view;
    // The debouncing listener drops a click that arrives before the previous dispatch has been
    // reset on the main thread, so a quick double tap reaches onViewClicked once; the clicked view
    // is passed through so the fragment can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row container and its icon share one handler, so onViewClicked must treat both ids as
    // the same action; the remaining pairs repeat this pattern.
    view = Utils.findRequiredView(source, R.id.ll_chart_Solar_Production, "field 'llChartSolarProduction' and method 'onViewClicked'");
    target.llChartSolarProduction = Utils.castView(view, R.id.ll_chart_Solar_Production, "field 'llChartSolarProduction'", LinearLayout.class);
    viewLlChartSolarProduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sell_electricity, "field 'ivSellElectricity' and method 'onViewClicked'");
    target.ivSellElectricity = Utils.castView(view, R.id.iv_sell_electricity, "field 'ivSellElectricity'", ImageView.class);
    viewIvSellElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_electricity, "field 'llSellElectricity' and method 'onViewClicked'");
    target.llSellElectricity = Utils.castView(view, R.id.ll_sell_electricity, "field 'llSellElectricity'", LinearLayout.class);
    viewLlSellElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buy_electricity, "field 'ivBuyElectricity' and method 'onViewClicked'");
    target.ivBuyElectricity = Utils.castView(view, R.id.iv_buy_electricity, "field 'ivBuyElectricity'", ImageView.class);
    viewIvBuyElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_electricity, "field 'llBuyElectricity' and method 'onViewClicked'");
    target.llBuyElectricity = Utils.castView(view, R.id.ll_buy_electricity, "field 'llBuyElectricity'", LinearLayout.class);
    viewLlBuyElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_consumption, "field 'ivChartConsumption' and method 'onViewClicked'");
    target.ivChartConsumption = Utils.castView(view, R.id.iv_chart_consumption, "field 'ivChartConsumption'", ImageView.class);
    viewIvChartConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_consumption, "field 'llChartConsumption' and method 'onViewClicked'");
    target.llChartConsumption = Utils.castView(view, R.id.ll_chart_consumption, "field 'llChartConsumption'", LinearLayout.class);
    viewLlChartConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_Self_consumption, "field 'ivChartSelfConsumption' and method 'onViewClicked'");
    target.ivChartSelfConsumption = Utils.castView(view, R.id.iv_chart_Self_consumption, "field 'ivChartSelfConsumption'", ImageView.class);
    viewIvChartSelfConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_Self_consumption, "field 'llChartSelfConsumption' and method 'onViewClicked'");
    target.llChartSelfConsumption = Utils.castView(view, R.id.ll_chart_Self_consumption, "field 'llChartSelfConsumption'", LinearLayout.class);
    viewLlChartSelfConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The battery charge and discharge pairs are bound and clickable like the others; what a click
    // does is decided only by the fragment's onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_chart_battery_charge, "field 'ivChartBatteryCharge' and method 'onViewClicked'");
    target.ivChartBatteryCharge = Utils.castView(view, R.id.iv_chart_battery_charge, "field 'ivChartBatteryCharge'", ImageView.class);
    viewIvChartBatteryCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_battery_charge, "field 'llChartBatteryCharge' and method 'onViewClicked'");
    target.llChartBatteryCharge = Utils.castView(view, R.id.ll_chart_battery_charge, "field 'llChartBatteryCharge'", LinearLayout.class);
    viewLlChartBatteryCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_battery_discharge, "field 'ivChartBatteryDischarge' and method 'onViewClicked'");
    target.ivChartBatteryDischarge = Utils.castView(view, R.id.iv_chart_battery_discharge, "field 'ivChartBatteryDischarge'", ImageView.class);
    viewIvChartBatteryDischarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_battery_discharge, "field 'llChartBatteryDischarge' and method 'onViewClicked'");
    target.llChartBatteryDischarge = Utils.castView(view, R.id.ll_chart_battery_discharge, "field 'llChartBatteryDischarge'", LinearLayout.class);
    viewLlChartBatteryDischarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and without a listener, so no copy is kept for unbind.
    target.ll3Line = Utils.findRequiredViewAsType(source, R.id.ll_3_line, "field 'll3Line'", LinearLayout.class);
  }

  /**
   * Clears every fragment field the constructor set and detaches the fourteen listeners; after
   * this the binding holds no views.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment can still be cleared after this.target is nulled.
    ChartMutliEnergyDefaultMonthFragment target = this.target;
    // A null target means unbind already ran; calling it twice is treated as an error, not a
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets these views be released, and any later use of them in
    // the fragment fails with a NullPointerException.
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

    // Listeners are removed before the saved references are dropped, because each anonymous
    // listener holds the target it captured and would otherwise keep the fragment reachable from
    // the view.
    viewIvChartSolarProduction.setOnClickListener(null);
    viewIvChartSolarProduction = null;
    viewLlChartSolarProduction.setOnClickListener(null);
    viewLlChartSolarProduction = null;
    viewIvSellElectricity.setOnClickListener(null);
    viewIvSellElectricity = null;
    viewLlSellElectricity.setOnClickListener(null);
    viewLlSellElectricity = null;
    viewIvBuyElectricity.setOnClickListener(null);
    viewIvBuyElectricity = null;
    viewLlBuyElectricity.setOnClickListener(null);
    viewLlBuyElectricity = null;
    viewIvChartConsumption.setOnClickListener(null);
    viewIvChartConsumption = null;
    viewLlChartConsumption.setOnClickListener(null);
    viewLlChartConsumption = null;
    viewIvChartSelfConsumption.setOnClickListener(null);
    viewIvChartSelfConsumption = null;
    viewLlChartSelfConsumption.setOnClickListener(null);
    viewLlChartSelfConsumption = null;
    viewIvChartBatteryCharge.setOnClickListener(null);
    viewIvChartBatteryCharge = null;
    viewLlChartBatteryCharge.setOnClickListener(null);
    viewLlChartBatteryCharge = null;
    viewIvChartBatteryDischarge.setOnClickListener(null);
    viewIvChartBatteryDischarge = null;
    viewLlChartBatteryDischarge.setOnClickListener(null);
    viewLlChartBatteryDischarge = null;
  }
}
