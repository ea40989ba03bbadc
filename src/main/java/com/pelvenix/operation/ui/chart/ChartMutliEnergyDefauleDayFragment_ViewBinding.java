/*
 * Connects ChartMutliEnergyDefauleDayFragment to its layout. Sixteen views, an ImageView and a
 * LinearLayout for each of eight items, are bound and sent to the fragment's single onViewClicked
 * handler. Twenty-one more views are bound for display only. Each clickable view is also kept in a
 * field here, so that unbind can remove its listener after nulling the fragment's fields. The
 * constructor needs the inflated layout with every id present, because each lookup throws
 * otherwise, and unbind is valid only once per binding.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartMutliEnergyDefauleDayFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; unbind treats a null value as the sign
     * that binding has already been released.
     */
    private ChartMutliEnergyDefauleDayFragment target;
    /**
     * Each view* field keeps a clickable view so unbind can detach its listener. These fields are
     * separate from the fragment's own fields, which unbind nulls on their own.
     */
    private View viewIvChartSolarProduction;
    private View viewLlChartSolarProduction;
    private View viewIvSellElectricity;
    private View viewLlSellElectricity;
    private View viewIvChartSelfConsumption;
    private View viewLlChartSelfConsumption;
    private View viewIvChartConsumption;
    private View viewLlChartConsumption;
    private View viewIvBuyElectricity;
    private View viewLlBuyElectricity;
    private View viewLlChartBatteryCharge;
    /**
     * For battery charge and discharge the row field comes before the icon field, matching the
     * order in which the constructor binds them.
     */
    private View viewIvChartBatteryCharge;
    private View viewLlChartBatteryDischarge;
    private View viewIvChartBatteryDischarge;
    private View viewIvChartSoc;
    private View viewLlChartSoc;

    /**
     * Clickable views are bound first, each with findRequiredView followed by castView, so one
     * lookup serves both the fragment field and the listener. Display-only views follow, each with
     * a single typed lookup.
     */
    public ChartMutliEnergyDefauleDayFragment_ViewBinding(final ChartMutliEnergyDefauleDayFragment target, View source) {
        this.target = target;
        // This variable is reused for every clickable view, so each result is copied into its
        // view* field before the next lookup overwrites it.
        View view;
        // The description names both the field and onViewClicked, so the exception thrown for a
        // missing id says which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction' and method 'onViewClicked'");
        // castView throws if the view at this id is not an ImageView.
        target.ivChartSolarProduction = Utils.castView(view, R.id.iv_chart_Solar_Production, "field 'ivChartSolarProduction'", ImageView.class);
        viewIvChartSolarProduction = view;
        // The debouncing listener drops rapid repeated taps. onViewClicked receives every one of
        // the sixteen clicks, with the tapped view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this listener, so the
                // fragment stays reachable from the view while the listener is attached.
                target.onViewClicked(p0);
            }
        });
        // The row around the icon is wired to the same handler, so tapping either the icon or the
        // row produces an onViewClicked call.
        view = Utils.findRequiredView(source, R.id.ll_chart_Solar_Production, "field 'llChartSolarProduction' and method 'onViewClicked'");
        // castView expects a LinearLayout for every row id in this constructor.
        target.llChartSolarProduction = Utils.castView(view, R.id.ll_chart_Solar_Production, "field 'llChartSolarProduction'", LinearLayout.class);
        viewLlChartSolarProduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The sell electricity icon and row follow the same find, cast, keep and listen steps.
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
        // The self-consumption pair is bound the same way; only the ids and the target fields
        // differ.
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
        // The consumption icon and row also go to onViewClicked.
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
        // The buy electricity pair completes the first five items, each bound with the icon first
        // and the row second.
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
        // For battery charge and discharge the row is bound before the icon, so the row's lookup
        // is the one that fails first when both ids are missing.
        view = Utils.findRequiredView(source, R.id.ll_chart_battery_charge, "field 'llChartBatteryCharge' and method 'onViewClicked'");
        target.llChartBatteryCharge = Utils.castView(view, R.id.ll_chart_battery_charge, "field 'llChartBatteryCharge'", LinearLayout.class);
        viewLlChartBatteryCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chart_battery_charge, "field 'ivChartBatteryCharge' and method 'onViewClicked'");
        target.ivChartBatteryCharge = Utils.castView(view, R.id.iv_chart_battery_charge, "field 'ivChartBatteryCharge'", ImageView.class);
        viewIvChartBatteryCharge = view;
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
        view = Utils.findRequiredView(source, R.id.iv_chart_battery_discharge, "field 'ivChartBatteryDischarge' and method 'onViewClicked'");
        target.ivChartBatteryDischarge = Utils.castView(view, R.id.iv_chart_battery_discharge, "field 'ivChartBatteryDischarge'", ImageView.class);
        viewIvChartBatteryDischarge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chart_soc, "field 'ivChartSoc' and method 'onViewClicked'");
        target.ivChartSoc = Utils.castView(view, R.id.iv_chart_soc, "field 'ivChartSoc'", ImageView.class);
        viewIvChartSoc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The row field keeps the underscore name ll_chart_soc as the fragment declares it, and
        // its description string uses that same name.
        view = Utils.findRequiredView(source, R.id.ll_chart_soc, "field 'll_chart_soc' and method 'onViewClicked'");
        target.ll_chart_soc = Utils.castView(view, R.id.ll_chart_soc, "field 'll_chart_soc'", LinearLayout.class);
        viewLlChartSoc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining twenty-one views take no listener, so they need no field here and unbind
        // only nulls them on the fragment.
        target.ll3Line = Utils.findRequiredViewAsType(source, R.id.ll_3line, "field 'll3Line'", LinearLayout.class);
        target.chart_battery_charge_result = Utils.findRequiredViewAsType(source, R.id.chart_battery_charge_result, "field 'chart_battery_charge_result'", TextView.class);
        target.chart_battery_discharge_result = Utils.findRequiredViewAsType(source, R.id.chart_battery_discharge_result, "field 'chart_battery_discharge_result'", TextView.class);
        target.chart_soc = Utils.findRequiredViewAsType(source, R.id.chart_soc, "field 'chart_soc'", TextView.class);
        target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart_1_line, "field 'chart1Line'", LineChartView.class);
        target.resultLayout = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'resultLayout'", LinearLayout.class);
        target.solarResult = Utils.findRequiredViewAsType(source, R.id.solar_result, "field 'solarResult'", TextView.class);
        target.consumptionResult = Utils.findRequiredViewAsType(source, R.id.consumption_result, "field 'consumptionResult'", TextView.class);
        target.SelfConsumptionResult = Utils.findRequiredViewAsType(source, R.id.SelfConsumption_result, "field 'SelfConsumptionResult'", TextView.class);
        target.ExportResult = Utils.findRequiredViewAsType(source, R.id.Export_result, "field 'ExportResult'", TextView.class);
        target.importResult = Utils.findRequiredViewAsType(source, R.id.import_result, "field 'importResult'", TextView.class);
        // totalLv is a LinearLayout under the id totalLv, as in the efficiency fragment, not a
        // grid.
        target.totalLv = Utils.findRequiredViewAsType(source, R.id.totalLv, "field 'totalLv'", LinearLayout.class);
        target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart_1_no_data, "field 'tvChart1NoData'", TextView.class);
        // The llFloat* rows and the ll_float_* rows are bound the same way; the mixed naming
        // follows the fragment's field names and does not change how they are handled.
        target.llFloatChartSolarProduction = Utils.findRequiredViewAsType(source, R.id.ll_float_chart_solar_production, "field 'llFloatChartSolarProduction'", LinearLayout.class);
        target.llFloatChartConsumption = Utils.findRequiredViewAsType(source, R.id.ll_float_chart_consumption, "field 'llFloatChartConsumption'", LinearLayout.class);
        target.llFloatChartSelfConsumption = Utils.findRequiredViewAsType(source, R.id.ll_float_chart_self_consumption, "field 'llFloatChartSelfConsumption'", LinearLayout.class);
        target.llFloatChartExportPower = Utils.findRequiredViewAsType(source, R.id.ll_float_chart_export_power, "field 'llFloatChartExportPower'", LinearLayout.class);
        target.llFloatChartImportPower = Utils.findRequiredViewAsType(source, R.id.ll_float_chart_import_power, "field 'llFloatChartImportPower'", LinearLayout.class);
        target.ll_float_chart_battery_charge = Utils.findRequiredViewAsType(source, R.id.ll_float_chart_battery_charge, "field 'll_float_chart_battery_charge'", LinearLayout.class);
        target.ll_float_chart_battery_discharge = Utils.findRequiredViewAsType(source, R.id.ll_float_chart_battery_discharge, "field 'll_float_chart_battery_discharge'", LinearLayout.class);
        target.ll_float_chart_soc = Utils.findRequiredViewAsType(source, R.id.ll_float_chart_soc, "field 'll_float_chart_soc'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is read into a local so the field can be cleared before the fragment's views are
        // nulled.
        ChartMutliEnergyDefauleDayFragment target = this.target;
        // A second unbind throws here, before any listener is touched, because the first call
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps means the binding stays marked as released even
        // if a later step throws.
        this.target = null;
        // All thirty-seven fragment fields are nulled, clickable and display-only alike, so the
        // fragment holds no bound view after this point.
        target.ivChartSolarProduction = null;
        target.llChartSolarProduction = null;
        target.ivSellElectricity = null;
        target.llSellElectricity = null;
        target.ivChartSelfConsumption = null;
        target.llChartSelfConsumption = null;
        target.ivChartConsumption = null;
        target.llChartConsumption = null;
        target.ivBuyElectricity = null;
        target.llBuyElectricity = null;
        target.llChartBatteryCharge = null;
        target.ivChartBatteryCharge = null;
        target.llChartBatteryDischarge = null;
        target.ivChartBatteryDischarge = null;
        target.ivChartSoc = null;
        target.ll_chart_soc = null;
        target.ll3Line = null;
        target.chart_battery_charge_result = null;
        target.chart_battery_discharge_result = null;
        target.chart_soc = null;
        target.chart1Line = null;
        target.resultLayout = null;
        target.solarResult = null;
        target.consumptionResult = null;
        target.SelfConsumptionResult = null;
        target.ExportResult = null;
        target.importResult = null;
        target.totalLv = null;
        target.tvChart1NoData = null;
        target.llFloatChartSolarProduction = null;
        target.llFloatChartConsumption = null;
        target.llFloatChartSelfConsumption = null;
        target.llFloatChartExportPower = null;
        target.llFloatChartImportPower = null;
        target.ll_float_chart_battery_charge = null;
        target.ll_float_chart_battery_discharge = null;
        target.ll_float_chart_soc = null;
        // Removing each listener detaches the anonymous listener, which holds the fragment, from
        // its view; the view reference is then cleared as well.
        viewIvChartSolarProduction.setOnClickListener(null);
        viewIvChartSolarProduction = null;
        viewLlChartSolarProduction.setOnClickListener(null);
        viewLlChartSolarProduction = null;
        viewIvSellElectricity.setOnClickListener(null);
        viewIvSellElectricity = null;
        viewLlSellElectricity.setOnClickListener(null);
        viewLlSellElectricity = null;
        viewIvChartSelfConsumption.setOnClickListener(null);
        viewIvChartSelfConsumption = null;
        viewLlChartSelfConsumption.setOnClickListener(null);
        viewLlChartSelfConsumption = null;
        viewIvChartConsumption.setOnClickListener(null);
        viewIvChartConsumption = null;
        viewLlChartConsumption.setOnClickListener(null);
        viewLlChartConsumption = null;
        viewIvBuyElectricity.setOnClickListener(null);
        viewIvBuyElectricity = null;
        viewLlBuyElectricity.setOnClickListener(null);
        viewLlBuyElectricity = null;
        viewLlChartBatteryCharge.setOnClickListener(null);
        viewLlChartBatteryCharge = null;
        viewIvChartBatteryCharge.setOnClickListener(null);
        viewIvChartBatteryCharge = null;
        viewLlChartBatteryDischarge.setOnClickListener(null);
        viewLlChartBatteryDischarge = null;
        viewIvChartBatteryDischarge.setOnClickListener(null);
        viewIvChartBatteryDischarge = null;
        viewIvChartSoc.setOnClickListener(null);
        viewIvChartSoc = null;
        // The ll_chart_soc row is the last of the sixteen clickable views, so after this step no
        // view or listener reference remains in this binding.
        viewLlChartSoc.setOnClickListener(null);
        viewLlChartSoc = null;
    }
}
