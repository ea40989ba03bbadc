/*
 * Connects a LoadMonitoringChartFragment's fields to views found by id under a given root view,
 * and later undoes that. It also sends clicks on nine of those views to the fragment's single
 * onViewClicked method. The constructor looks up each required view and casts it to the field's
 * declared type. For each clickable view it also keeps the View in a private field, so unbind can
 * detach that listener later. unbind may run only once per binding: it clears the target reference
 * first and throws on any later call. After unbind, every bound field on the fragment is null, so
 * fragment code that runs afterwards must not touch them.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.norverio.air.widget.ChartBatteryBar;
import com.google.android.material.tabs.TabLayout;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class LoadMonitoringChartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that it has already run.
   */
  private LoadMonitoringChartFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose for their views.
   */
  private View leftNextIvView;

  private View rightNewxtIvView;

  private View tvSnView;

  private View moreCodeIvView;

  /**
   * This row and the four layouts after it have no field on the fragment, so this private
   * reference is the only handle unbind has to clear their listeners.
   */
  private View llChartSolarProductionView;

  private View llSellElectricityView;

  private View llBuyElectricityView;

  private View llChartConsumptionView;

  private View llChartSelfConsumptionView;

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws an exception that
   * quotes the description string, so the layout must contain every id listed here.
   */
  public LoadMonitoringChartFragment_ViewBinding(final LoadMonitoringChartFragment target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view, so it must be stored in its own field before
    // the next lookup overwrites it.
    View view;
    target.chooseTabLayout = Utils.findRequiredViewAsType(source, R.id.choose_tab_layout, "field 'chooseTabLayout'", TabLayout.class);
    // The description names both the field and the click method, so a lookup failure says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.left_next_iv, "field 'leftNextIv' and method 'onViewClicked'");
    // castView checks the view found above against ImageView before assigning it, so a layout that
    // puts a different widget class at this id fails here.
    target.leftNextIv = Utils.castView(view, R.id.left_next_iv, "field 'leftNextIv'", ImageView.class);
    leftNextIvView = view;
    // The debouncing listener ignores a second click that arrives before its posted re-enable runs
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls this same method with itself as the argument, so the
        // fragment must branch on the view's id to tell the nine sources apart.
        target.onViewClicked(p0);
      }
    });
    target.bntDate = Utils.findRequiredViewAsType(source, R.id.bnt_date, "field 'bntDate'", Button.class);
    view = Utils.findRequiredView(source, R.id.right_newxt_iv, "field 'rightNewxtIv' and method 'onViewClicked'");
    target.rightNewxtIv = Utils.castView(view, R.id.right_newxt_iv, "field 'rightNewxtIv'", ImageView.class);
    rightNewxtIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    target.productionTv = Utils.findRequiredViewAsType(source, R.id.production_tv, "field 'productionTv'", TextView.class);
    target.productionBar = Utils.findRequiredViewAsType(source, R.id.production_bar, "field 'productionBar'", ChartBatteryBar.class);
    target.productionUserTv = Utils.findRequiredViewAsType(source, R.id.production_user_tv, "field 'productionUserTv'", TextView.class);
    target.feedidTv = Utils.findRequiredViewAsType(source, R.id.feedid_tv, "field 'feedidTv'", TextView.class);
    target.consumptionTotalTv = Utils.findRequiredViewAsType(source, R.id.consumption_total_tv, "field 'consumptionTotalTv'", TextView.class);
    target.consumptionBar = Utils.findRequiredViewAsType(source, R.id.consumption_bar, "field 'consumptionBar'", ChartBatteryBar.class);
    target.consumptionUserTv = Utils.findRequiredViewAsType(source, R.id.consumption_user_tv, "field 'consumptionUserTv'", TextView.class);
    target.importInTv = Utils.findRequiredViewAsType(source, R.id.import_in_tv, "field 'importInTv'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sn, "field 'tvSn' and method 'onViewClicked'");
    target.tvSn = Utils.castView(view, R.id.tv_sn, "field 'tvSn'", TextView.class);
    tvSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_code_iv, "field 'moreCodeIv' and method 'onViewClicked'");
    target.moreCodeIv = Utils.castView(view, R.id.more_code_iv, "field 'moreCodeIv'", ImageView.class);
    moreCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The line chart and the column chart (chart1Bar, below) are view classes from the hellocharts
    // library and are bound the same way as plain widgets.
    target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart1_line, "field 'chart1Line'", LineChartView.class);
    target.solarResult = Utils.findRequiredViewAsType(source, R.id.solar_result, "field 'solarResult'", TextView.class);
    target.consumptionResult = Utils.findRequiredViewAsType(source, R.id.consumption_result, "field 'consumptionResult'", TextView.class);
    target.SelfConsumptionResult = Utils.findRequiredViewAsType(source, R.id.Self_consumption_result, "field 'SelfConsumptionResult'", TextView.class);
    target.ExportResult = Utils.findRequiredViewAsType(source, R.id.Export_result, "field 'ExportResult'", TextView.class);
    target.importResult = Utils.findRequiredViewAsType(source, R.id.import_result, "field 'importResult'", TextView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
    target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart1_no_data, "field 'tvChart1NoData'", TextView.class);
    target.viewModuleChartLine = Utils.findRequiredViewAsType(source, R.id.view_module_chart_line, "field 'viewModuleChartLine'", RelativeLayout.class);
    target.chart1Bar = Utils.findRequiredViewAsType(source, R.id.chart1_bar, "field 'chart1Bar'", ColumnChartView.class);
    target.tvChart2NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart2_no_data, "field 'tvChart2NoData'", TextView.class);
    target.viewModuleChartBar = Utils.findRequiredViewAsType(source, R.id.view_module_chart_bar, "field 'viewModuleChartBar'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivChartSolarProduction = Utils.findRequiredViewAsType(source, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction'", ImageView.class);
    target.ivSellElectricity = Utils.findRequiredViewAsType(source, R.id.iv_sell_electricity, "field 'ivSellElectricity'", ImageView.class);
    target.ivBuyElectricity = Utils.findRequiredViewAsType(source, R.id.iv_buy_electricity, "field 'ivBuyElectricity'", ImageView.class);
    target.ivChartConsumption = Utils.findRequiredViewAsType(source, R.id.iv_chart_consumption, "field 'ivChartConsumption'", ImageView.class);
    target.ivChartSelfConsumption = Utils.findRequiredViewAsType(source, R.id.iv_chart_Self_consumption, "field 'ivChartSelfConsumption'", ImageView.class);
    // Only a click listener is wanted here, so the view is never cast or assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.ll_chart_Solar_Production, "method 'onViewClicked'");
    llChartSolarProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_electricity, "method 'onViewClicked'");
    llSellElectricityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_electricity, "method 'onViewClicked'");
    llBuyElectricityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_consumption, "method 'onViewClicked'");
    llChartConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_Self_consumption, "method 'onViewClicked'");
    llChartSelfConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Intended to run once the fragment's views are no longer used; a second call is an error, not a
   * no-op.
   */
  @Override
  public void unbind() {
    LoadMonitoringChartFragment target = this.target;
    // The description "Bindings already cleared." is the only signal that a binding was unbound
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, the binding still counts as
    // unbound.
    this.target = null;

    // Every field assigned in the constructor is reset, so the fragment no longer holds views from
    // a layout it has dropped.
    target.chooseTabLayout = null;
    target.leftNextIv = null;
    target.bntDate = null;
    target.rightNewxtIv = null;
    target.dateLayout = null;
    target.productionTv = null;
    target.productionBar = null;
    target.productionUserTv = null;
    target.feedidTv = null;
    target.consumptionTotalTv = null;
    target.consumptionBar = null;
    target.consumptionUserTv = null;
    target.importInTv = null;
    target.tvUnit = null;
    target.tvSn = null;
    target.moreCodeIv = null;
    target.chart1Line = null;
    target.solarResult = null;
    target.consumptionResult = null;
    target.SelfConsumptionResult = null;
    target.ExportResult = null;
    target.importResult = null;
    target.resultLayout = null;
    target.tvChart1NoData = null;
    target.viewModuleChartLine = null;
    target.chart1Bar = null;
    target.tvChart2NoData = null;
    target.viewModuleChartBar = null;
    target.swipeRefreshLayout = null;
    target.ivChartSolarProduction = null;
    target.ivSellElectricity = null;
    target.ivBuyElectricity = null;
    target.ivChartConsumption = null;
    target.ivChartSelfConsumption = null;

    // Each anonymous listener captures target, so leaving listeners attached would keep the
    // fragment reachable from these views; the listener is removed before the stored reference is
    // dropped.
    leftNextIvView.setOnClickListener(null);
    leftNextIvView = null;
    rightNewxtIvView.setOnClickListener(null);
    rightNewxtIvView = null;
    tvSnView.setOnClickListener(null);
    tvSnView = null;
    moreCodeIvView.setOnClickListener(null);
    moreCodeIvView = null;
    llChartSolarProductionView.setOnClickListener(null);
    llChartSolarProductionView = null;
    llSellElectricityView.setOnClickListener(null);
    llSellElectricityView = null;
    llBuyElectricityView.setOnClickListener(null);
    llBuyElectricityView = null;
    llChartConsumptionView.setOnClickListener(null);
    llChartConsumptionView = null;
    llChartSelfConsumptionView.setOnClickListener(null);
    llChartSelfConsumptionView = null;
  }
}
