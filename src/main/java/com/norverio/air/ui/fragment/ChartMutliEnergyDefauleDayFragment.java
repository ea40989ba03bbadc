/*
 * Shows one day of energy data as a multi-line chart with a legend of toggleable series and a
 * value panel that opens when a point is touched. The layout is bound with ButterKnife in
 * onCreateView and released in onDestroyView, and initView then draws the chart once. The selected
 * state of each legend icon is the only record of which series are hidden. Every legend click
 * flips that state and calls invalidateChart, which rebuilds the chart and its touch listener from
 * chartData.
 */
package com.norverio.air.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norverio.air.R;
import com.norverio.air.api.bean.ChartMutilDataBean;
import com.norverio.air.helper.LineChartHelper;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartMutliEnergyDefauleDayFragment extends BaseChartFragment<ChartMutilDataBean> {
    /**
     * Set in onCreateView only when the inflated view is non-null, and used in onDestroyView to
     * release every field bound below.
     */
    Unbinder unbinder;
    @BindView(R.id.chart1_line)
    LineChartView chart1Line;
    @BindView(R.id.solar_result)
    TextView solarResult;
    @BindView(R.id.consumption_result)
    TextView consumptionResult;
    @BindView(R.id.Self_Consumption_result)
    TextView SelfConsumptionResult;
    @BindView(R.id.Export_result)
    TextView ExportResult;
    @BindView(R.id.import_result)
    TextView importResult;
    @BindView(R.id.chart_battery_charge_result)
    TextView chart_battery_charge_result;
    @BindView(R.id.chart_battery_discharge_result)
    TextView chart_battery_discharge_result;
    @BindView(R.id.chart_soc)
    TextView chart_soc;
    /**
     * Panel of per-series values for the touched point; it is hidden whenever the chart is rebuilt
     * or a point is deselected.
     */
    @BindView(R.id.result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.ll_chart_Solar_Production)
    LinearLayout llChartSolarProduction;
    @BindView(R.id.ll_chart_consumption)
    LinearLayout llChartConsumption;
    @BindView(R.id.ll_chart_Self_consumption)
    LinearLayout llChartSelfConsumption;
    @BindView(R.id.ll_sell_electricity)
    LinearLayout llSellElectricity;
    @BindView(R.id.ll_buy_electricity)
    LinearLayout llBuyElectricity;
    @BindView(R.id.ll_chart_battery_charge)
    LinearLayout llChartBatteryCharge;
    @BindView(R.id.ll_chart_battery_discharge)
    LinearLayout llChartBatteryDischarge;
    @BindView(R.id.ll_chart_soc)
    LinearLayout ll_chart_soc;
    /**
     * For each of these icons, selected means the matching series is hidden. invalidateChart and
     * the touch listener both read this state.
     */
    @BindView(R.id.iv_chart_Solar_Production)
    ImageView ivChartSolarProduction;
    @BindView(R.id.iv_chart_consumption)
    ImageView ivChartConsumption;
    @BindView(R.id.iv_buy_electricity)
    ImageView ivBuyElectricity;
    @BindView(R.id.iv_sell_electricity)
    ImageView ivSellElectricity;
    @BindView(R.id.iv_chart_Self_consumption)
    ImageView ivChartSelfConsumption;
    @BindView(R.id.iv_chart_battery_charge)
    ImageView ivChartBatteryCharge;
    @BindView(R.id.iv_chart_battery_discharge)
    ImageView ivChartBatteryDischarge;
    @BindView(R.id.iv_chart_soc)
    ImageView ivChartSoc;
    /**
     * Rows inside resultLayout, one per series. Each row is shown only while its series is visible
     * on the chart.
     */
    @BindView(R.id.ll_float_chart_Solar_Production)
    LinearLayout llFloatChartSolarProduction;
    @BindView(R.id.ll_float_chart_consumption)
    LinearLayout llFloatChartConsumption;
    @BindView(R.id.ll_float_chart_Self_consumption)
    LinearLayout llFloatChartSelfConsumption;
    @BindView(R.id.ll_float_chart_export_power)
    LinearLayout llFloatChartExportPower;
    @BindView(R.id.ll_float_chart_import_power)
    LinearLayout llFloatChartImportPower;
    @BindView(R.id.ll_float_chart_battery_discharge)
    LinearLayout ll_float_chart_battery_discharge;
    @BindView(R.id.ll_float_chart_battery_charge)
    LinearLayout ll_float_chart_battery_charge;
    @BindView(R.id.ll_float_chart_soc)
    LinearLayout ll_float_chart_soc;
    @BindView(R.id.total_lv)
    LinearLayout totalLv;
    @BindView(R.id.ll_3line)
    LinearLayout ll3Line;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;
    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_chart_mutil_energy_day;
    }

    /**
     * The view is built by the base class from getLayoutId before the fields are bound. initView
     * must run after binding because it writes to the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    /**
     * Returns the chartData field inherited from BaseChartFragment, which is the same object
     * invalidateChart draws from.
     */
    @Override
    public ChartMutilDataBean getChartData() {
        return this.chartData;
    }

    /**
     * The tag is ignored in this fragment.
     */
    @Override
    <T> void setTag(T tag) {

    }

    /**
     * Makes the legend rows and the SOC legend entry visible before the first draw, so all eight
     * toggles can be used from the start.
     */
    private void initView() {
        ll3Line.setVisibility(View.VISIBLE);
        totalLv.setVisibility(View.VISIBLE);
        ll_chart_soc.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {
        invalidateChart();
    }

    /**
     * Rebuilds the chart from chartData using only the series whose legend icon is not selected.
     * Any exception is logged and the method returns, which leaves the chart as it was drawn last.
     */
    private void invalidateChart() {
        try {
            // lineColor and yArray are filled in step, so the color at position k belongs to the
            // k-th visible series, not to series index k.
            List<Integer> lineColor = new ArrayList<>();
            List<String> xArray;
            List<List<Float>> yArray = new ArrayList<>();
            // Replaces a missing bean with an empty one so that the calls below read from an
            // object instead of dereferencing null.
            if (chartData == null) {
                chartData = new ChartMutilDataBean();
            }
            xArray = chartData.getData().getXAxis();
            List<List<Float>> lines = chartData.getData().getYAxis();
            // Series 0 to 6 are handled here and any later index falls to default. Series 7 is
            // passed separately below.
            for (int i = 0; i < lines.size(); i++) {
                switch (i) {
                    case 0: {
                        // If consumption (index 1) is hidden, yArray holds series 0,2,3,4,5,6 and
                        // lineColor holds the matching six colors, so the two lists stay aligned.
                        if (!ivChartSolarProduction.isSelected()) {
                            addYArray(yArray, i);
                            lineColor.add(Color.parseColor("#68C1B6"));
                        }
                    }
                    break;
                    case 1: {
                        if (!ivChartConsumption.isSelected()) {
                            addYArray(yArray, i);
                            lineColor.add(Color.parseColor("#FF7D6D"));
                        }
                    }
                    break;
                    case 2: {
                        if (!ivChartSelfConsumption.isSelected()) {
                            addYArray(yArray, i);
                            lineColor.add(Color.parseColor("#7B95BB"));
                        }
                    }
                    break;
                    case 3: {
                        if (!ivSellElectricity.isSelected()) {
                            addYArray(yArray, i);
                            lineColor.add(Color.parseColor("#9CD855"));
                        }
                    }
                    break;
                    case 4: {
                        if (!ivBuyElectricity.isSelected()) {
                            addYArray(yArray, i);
                            lineColor.add(Color.parseColor("#F3BE1B"));
                        }
                    }
                    break;
                    case 5: {
                        if (!ivChartBatteryCharge.isSelected()) {
                            addYArray(yArray, i);
                            lineColor.add(Color.parseColor("#5ACEFF"));
                        }
                    }
                    break;
                    case 6: {
                        if (!ivChartBatteryDischarge.isSelected()) {
                            addYArray(yArray, i);
                            lineColor.add(Color.parseColor("#FF45B2"));
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
            // index 7 holds the battery SOC series
            if (lines.size() >= 8 && !ivChartSoc.isSelected()) {
                // The SOC series is drawn only when the data has at least eight series and its
                // icon is not selected. Otherwise the overload without SOC is used.
                LineChartHelper.generateMultiDataForStore(chart1Line, xArray, yArray, lines.get(7), lineColor);
            } else {
                LineChartHelper.generateMultiDataForStore(chart1Line, xArray, yArray, lineColor);
            }
            // Hides any panel left open from the previous chart, because its values may belong to
            // series that are now hidden.
            resultLayout.setVisibility(View.GONE);
            // Attached again on every rebuild so that the listener reads the current icon states
            // and chartData.
            chart1Line.setOnValueTouchListener(new LineChartOnValueSelectListener() {
                @Override
                public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                    try {
                        resultLayout.setVisibility(View.VISIBLE);
                        // Each panel row mirrors its legend icon: a selected (hidden) series gets
                        // its row set to GONE.
                        llFloatChartSolarProduction.setVisibility(ivChartSolarProduction.isSelected() ? View.GONE : View.VISIBLE);
                        llFloatChartConsumption.setVisibility(ivChartConsumption.isSelected() ? View.GONE : View.VISIBLE);
                        llFloatChartSelfConsumption.setVisibility(ivChartSelfConsumption.isSelected() ? View.GONE : View.VISIBLE);
                        llFloatChartExportPower.setVisibility(ivSellElectricity.isSelected() ? View.GONE : View.VISIBLE);
                        llFloatChartImportPower.setVisibility(ivBuyElectricity.isSelected() ? View.GONE : View.VISIBLE);
                        ll_float_chart_battery_charge.setVisibility(ivChartBatteryCharge.isSelected() ? View.GONE : View.VISIBLE);
                        ll_float_chart_battery_discharge.setVisibility(ivChartBatteryDischarge.isSelected() ? View.GONE : View.VISIBLE);
                        // The SOC row also disappears when the data has fewer than eight series,
                        // matching the condition used to draw the SOC line.
                        ll_float_chart_soc.setVisibility(ivChartSoc.isSelected() || chartData.getData().getYAxis().size() < 8 ? View.GONE : View.VISIBLE);
                        // Reads every one of the eight series by fixed index regardless of
                        // visibility, and adds the string resource air_w after the value from
                        // Utils.set0Rounded.
                        solarResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(0).get(pointIndex).floatValue())), getString(R.string.air_w)));
                        consumptionResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(1).get(pointIndex).floatValue())), getString(R.string.air_w)));
                        SelfConsumptionResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(2).get(pointIndex).floatValue())), getString(R.string.air_w)));
                        ExportResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(3).get(pointIndex).floatValue())), getString(R.string.air_w)));
                        importResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(4).get(pointIndex).floatValue())), getString(R.string.air_w)));
                        chart_battery_charge_result.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(5).get(pointIndex).floatValue())), getString(R.string.air_w)));
                        chart_battery_discharge_result.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(6).get(pointIndex).floatValue())), getString(R.string.air_w)));
                        // SOC is labelled with a percent sign instead of the air_w unit. With
                        // fewer than eight series, get(7) throws here after the seven texts above
                        // are already set, and the catch below logs it.
                        chart_soc.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(7).get(pointIndex).floatValue())), "%"));
                    } catch (Exception e) {
                        AppLog.e(e.toString());
                    }
                }

                // Called when the touched point is released, and closes the panel again.
                @Override
                public void onValueDeselected() {
                    resultLayout.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * Adds a new list holding the series at index, so the list given to the chart helper is a
     * separate ArrayList from the one held in chartData.
     */
    private void addYArray(List<List<Float>> yArray, int index) {
        yArray.add(new ArrayList<>(chartData.getData().getYAxis().get(index)));
    }
    /**
     * The legend row and its icon share one handler, so a tap on either toggles the same series.
     */
    @OnClick({R.id.ll_chart_Solar_Production, R.id.iv_chart_Solar_Production,
            R.id.ll_sell_electricity, R.id.iv_sell_electricity,
            R.id.ll_buy_electricity, R.id.iv_buy_electricity,
            R.id.ll_chart_consumption, R.id.iv_chart_consumption,
            R.id.ll_chart_Self_consumption, R.id.iv_chart_Self_consumption,
            R.id.ll_chart_battery_charge, R.id.iv_chart_battery_charge,
            R.id.ll_chart_battery_discharge, R.id.iv_chart_battery_discharge,
            R.id.ll_chart_soc, R.id.iv_chart_soc
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        // The clicked view reports its runtime id, which is compared against R.
        if (id == R.id.ll_chart_Solar_Production || id == R.id.iv_chart_Solar_Production) {
            // Flipping the icon state first matters because invalidateChart and the touch listener
            // decide visibility from it. For example, a first tap selects the icon and the redraw
            // then leaves solar production out.
            ivChartSolarProduction.setSelected(!ivChartSolarProduction.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_sell_electricity || id == R.id.iv_sell_electricity) {
            ivSellElectricity.setSelected(!ivSellElectricity.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_buy_electricity || id == R.id.iv_buy_electricity) {
            ivBuyElectricity.setSelected(!ivBuyElectricity.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_chart_consumption || id == R.id.iv_chart_consumption) {
            ivChartConsumption.setSelected(!ivChartConsumption.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_chart_Self_consumption || id == R.id.iv_chart_Self_consumption) {
            ivChartSelfConsumption.setSelected(!ivChartSelfConsumption.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_chart_battery_charge || id == R.id.iv_chart_battery_charge) {
            ivChartBatteryCharge.setSelected(!ivChartBatteryCharge.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_chart_battery_discharge || id == R.id.iv_chart_battery_discharge) {
            ivChartBatteryDischarge.setSelected(!ivChartBatteryDischarge.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_chart_soc || id == R.id.iv_chart_soc) {
            ivChartSoc.setSelected(!ivChartSoc.isSelected());
            invalidateChart();
        }
    }

    /**
     * Bound views are released after the base class has torn down its view, using the unbinder
     * saved in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
