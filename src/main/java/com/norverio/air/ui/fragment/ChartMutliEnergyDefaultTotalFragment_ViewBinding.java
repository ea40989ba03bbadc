/*
 * Wires a ChartMutliEnergyDefaultTotalFragment to its inflated layout. The constructor looks up
 * eighteen views by id in the source view and stores each in the matching fragment field. Fourteen
 * of them, an icon and its row for each of seven chart series, also get a click listener that
 * forwards to the fragment's onViewClicked. Those fourteen are kept in this object's own fields as
 * well, so unbind can detach their listeners later. Construct this only after the layout holding
 * all these ids exists, and call unbind at most once, since a second call throws.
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
 * Implements the library's Unbinder, so the fragment can hold this object and release every
 * binding with one unbind call.
 */
public class ChartMutliEnergyDefaultTotalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChartMutliEnergyDefaultTotalFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after it has nulled the fragment's references.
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
   * Every lookup is required: if an id is missing from source, or a view is not of the requested
   * class, the library throws and the description string names the field and method involved.
   * Construction then stops part way, with the earlier fragment fields and listeners already set.
   */
  public ChartMutliEnergyDefaultTotalFragment_ViewBinding(final ChartMutliEnergyDefaultTotalFragment target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between lookup, cast, storage and listener setup.
    View view;
    // Views without a click handler are found and cast in one step by findRequiredViewAsType.
    target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart1_line, "field 'chart1Line'", ColumnChartView.class);
    target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", LinearLayout.class);
    target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart1_no_data, "field 'tvChart1NoData'", TextView.class);
    // The view is looked up untyped first, so the same View can be cast for the fragment field and
    // also kept in viewIvChartSolarProduction for unbind.
    view = Utils.findRequiredView(source, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction' and method 'onViewClicked'");
    target.ivChartSolarProduction = Utils.castView(view, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction'", ImageView.class);
    viewIvChartSolarProduction = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click from any view
    // bound with it is still being handled. It then passes the clicked view to the fragment's
    // single onViewClicked, which must tell the sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The row around each icon gets its own listener too, so a click on either the icon or the row
    // reaches onViewClicked, each with its own id.
    view = Utils.findRequiredView(source, R.id.ll_chart_Solar_Production, "field 'llChartSolarProduction' and method 'onViewClicked'");
    target.llChartSolarProduction = Utils.castView(view, R.id.ll_chart_Solar_Production, "field 'llChartSolarProduction'", LinearLayout.class);
    viewLlChartSolarProduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sell_electricity, "field 'ivSellElectricity' and method 'onViewClicked'");
    target.ivSellElectricity = Utils.castView(view, R.id.iv_sell_electricity, "field 'ivSellElectricity'", ImageView.class);
    viewIvSellElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_electricity, "field 'llSellElectricity' and method 'onViewClicked'");
    target.llSellElectricity = Utils.castView(view, R.id.ll_sell_electricity, "field 'llSellElectricity'", LinearLayout.class);
    viewLlSellElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buy_electricity, "field 'ivBuyElectricity' and method 'onViewClicked'");
    target.ivBuyElectricity = Utils.castView(view, R.id.iv_buy_electricity, "field 'ivBuyElectricity'", ImageView.class);
    viewIvBuyElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_electricity, "field 'llBuyElectricity' and method 'onViewClicked'");
    target.llBuyElectricity = Utils.castView(view, R.id.ll_buy_electricity, "field 'llBuyElectricity'", LinearLayout.class);
    viewLlBuyElectricity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_consumption, "field 'ivChartConsumption' and method 'onViewClicked'");
    target.ivChartConsumption = Utils.castView(view, R.id.iv_chart_consumption, "field 'ivChartConsumption'", ImageView.class);
    viewIvChartConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_consumption, "field 'llChartConsumption' and method 'onViewClicked'");
    target.llChartConsumption = Utils.castView(view, R.id.ll_chart_consumption, "field 'llChartConsumption'", LinearLayout.class);
    viewLlChartConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_Self_consumption, "field 'ivChartSelfConsumption' and method 'onViewClicked'");
    target.ivChartSelfConsumption = Utils.castView(view, R.id.iv_chart_Self_consumption, "field 'ivChartSelfConsumption'", ImageView.class);
    viewIvChartSelfConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_Self_consumption, "field 'llChartSelfConsumption' and method 'onViewClicked'");
    target.llChartSelfConsumption = Utils.castView(view, R.id.ll_chart_Self_consumption, "field 'llChartSelfConsumption'", LinearLayout.class);
    viewLlChartSelfConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_battery_charge, "field 'ivChartBatteryCharge' and method 'onViewClicked'");
    target.ivChartBatteryCharge = Utils.castView(view, R.id.iv_chart_battery_charge, "field 'ivChartBatteryCharge'", ImageView.class);
    viewIvChartBatteryCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_battery_charge, "field 'llChartBatteryCharge' and method 'onViewClicked'");
    target.llChartBatteryCharge = Utils.castView(view, R.id.ll_chart_battery_charge, "field 'llChartBatteryCharge'", LinearLayout.class);
    viewLlChartBatteryCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_battery_discharge, "field 'ivChartBatteryDischarge' and method 'onViewClicked'");
    target.ivChartBatteryDischarge = Utils.castView(view, R.id.iv_chart_battery_discharge, "field 'ivChartBatteryDischarge'", ImageView.class);
    viewIvChartBatteryDischarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_battery_discharge, "field 'llChartBatteryDischarge' and method 'onViewClicked'");
    // Last of the fourteen clickable views; each one follows the same pattern of find, cast, store
    // and listen.
    target.llChartBatteryDischarge = Utils.castView(view, R.id.ll_chart_battery_discharge, "field 'llChartBatteryDischarge'", LinearLayout.class);
    viewLlChartBatteryDischarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll3Line is bound but gets no listener, so unbind has no stored view to detach for it.
    target.ll3Line = Utils.findRequiredViewAsType(source, R.id.ll_3_line, "field 'll3Line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChartMutliEnergyDefaultTotalFragment target = this.target;
    // Guards against a second call: target is cleared right below, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are cleared through this object's own fields rather than the fragment's, because
    // the fragment's fields were nulled just above.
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
