/*
 * Draws a day energy line chart of up to eight series from the bean's yAxis, with a legend row and
 * icon per series and a readout panel for a touched point. Each series has a fixed position: 0 to
 * 6 are the lines handled in invalidateChart, and 7, when present, is passed to the helper as a
 * separate series. A selected legend icon means its series is hidden. Every click flips that state
 * and calls invalidateChart, which rebuilds the visible series and their colours from the bean and
 * registers the touch listener again. The touch listener reads values back from the bean, not from
 * the drawn lines.
 */
package com.pelvenix.operation.ui.chart;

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

import com.pelvenix.operation.R;
import com.pelvenix.operation.helper.LineChartHelper;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartMutliEnergyDefauleDayFragment extends BaseChartFragment<ChartMutilDataBean> {
    /**
     * Each iv_ icon holds its series' hidden flag in its selected state. The matching ll_ row only
     * widens the tap area, since both ids lead to the same case in onViewClicked.
     */
    @BindView(R.id.iv_chart_Solar_Production)
    ImageView ivChartSolarProduction;
    @BindView(R.id.ll_chart_Solar_Production)
    LinearLayout llChartSolarProduction;
    @BindView(R.id.iv_sell_electricity)
    ImageView ivSellElectricity;
    @BindView(R.id.ll_sell_electricity)
    LinearLayout llSellElectricity;
    @BindView(R.id.iv_chart_Self_consumption)
    ImageView ivChartSelfConsumption;
    @BindView(R.id.ll_chart_Self_consumption)
    LinearLayout llChartSelfConsumption;
    @BindView(R.id.iv_chart_consumption)
    ImageView ivChartConsumption;
    @BindView(R.id.ll_chart_consumption)
    LinearLayout llChartConsumption;
    @BindView(R.id.iv_buy_electricity)
    ImageView ivBuyElectricity;
    @BindView(R.id.ll_buy_electricity)
    LinearLayout llBuyElectricity;
    @BindView(R.id.ll_chart_battery_charge)
    LinearLayout llChartBatteryCharge;
    @BindView(R.id.iv_chart_battery_charge)
    ImageView ivChartBatteryCharge;
    @BindView(R.id.ll_chart_battery_discharge)
    LinearLayout llChartBatteryDischarge;
    @BindView(R.id.iv_chart_battery_discharge)
    ImageView ivChartBatteryDischarge;
    @BindView(R.id.iv_chart_soc)
    ImageView ivChartSoc;
    @BindView(R.id.ll_chart_soc)
    LinearLayout ll_chart_soc;

    @BindView(R.id.ll_3line)
    LinearLayout ll3Line;

    @BindView(R.id.chart_battery_charge_result)
    TextView chart_battery_charge_result;
    @BindView(R.id.chart_battery_discharge_result)
    TextView chart_battery_discharge_result;
    @BindView(R.id.chart_soc)
    TextView chart_soc;

    @BindView(R.id.chart_1_line)
    LineChartView chart1Line;
    @BindView(R.id.ll_result)
    LinearLayout resultLayout;
    @BindView(R.id.solar_result)
    TextView solarResult;
    @BindView(R.id.consumption_result)
    TextView consumptionResult;
    @BindView(R.id.SelfConsumption_result)
    TextView SelfConsumptionResult;
    @BindView(R.id.Export_result)
    TextView ExportResult;
    @BindView(R.id.import_result)
    TextView importResult;
    @BindView(R.id.totalLv)
    LinearLayout totalLv;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;

    /**
     * The ll_float_ rows are the lines of the readout panel, shown or hidden to match which series
     * are drawn.
     */
    @BindView(R.id.ll_float_chart_solar_production)
    LinearLayout llFloatChartSolarProduction;
    @BindView(R.id.ll_float_chart_consumption)
    LinearLayout llFloatChartConsumption;
    @BindView(R.id.ll_float_chart_self_consumption)
    LinearLayout llFloatChartSelfConsumption;
    @BindView(R.id.ll_float_chart_export_power)
    LinearLayout llFloatChartExportPower;
    @BindView(R.id.ll_float_chart_import_power)
    LinearLayout llFloatChartImportPower;
    @BindView(R.id.ll_float_chart_battery_charge)
    LinearLayout ll_float_chart_battery_charge;
    @BindView(R.id.ll_float_chart_battery_discharge)
    LinearLayout ll_float_chart_battery_discharge;
    @BindView(R.id.ll_float_chart_soc)
    LinearLayout ll_float_chart_soc;

    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_mutil_energy_day;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // Views must be bound before initView, which reads the icons' selected flags and the
            // chart view.
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    /**
     * This chart ignores tags.
     */
    @Override
    <T> void setTag(T tag) {

    }

    /**
     * Returns the base class's bean, which is the empty one made in invalidateChart if none was
     * set before the view was built.
     */
    @Override
    public ChartMutilDataBean getChartData() {
        return chartData;
    }

    /**
     * Each series lists both its row and its icon, so either tap flips the same flag. Every case
     * redraws right after toggling, so the chart always matches the icons.
     */
    @OnClick({R.id.ll_chart_Solar_Production, R.id.iv_chart_Solar_Production, R.id.ll_sell_electricity, R.id.iv_sell_electricity, R.id.ll_buy_electricity, R.id.iv_buy_electricity, R.id.ll_chart_consumption, R.id.iv_chart_consumption, R.id.ll_chart_Self_consumption, R.id.iv_chart_Self_consumption, R.id.ll_chart_battery_charge, R.id.iv_chart_battery_charge, R.id.ll_chart_battery_discharge, R.id.iv_chart_battery_discharge, R.id.ll_chart_soc, R.id.iv_chart_soc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chart_Solar_Production:
            case R.id.iv_chart_Solar_Production:
                ivChartSolarProduction.setSelected(!ivChartSolarProduction.isSelected());

                invalidateChart();
                break;
            case R.id.ll_sell_electricity:
            case R.id.iv_sell_electricity:
                ivSellElectricity.setSelected(!ivSellElectricity.isSelected());
                invalidateChart();
                break;
            case R.id.ll_buy_electricity:
            case R.id.iv_buy_electricity:
                ivBuyElectricity.setSelected(!ivBuyElectricity.isSelected());
                invalidateChart();
                break;
            case R.id.ll_chart_consumption:
            case R.id.iv_chart_consumption:
                ivChartConsumption.setSelected(!ivChartConsumption.isSelected());
                invalidateChart();
                break;
            case R.id.ll_chart_Self_consumption:
            case R.id.iv_chart_Self_consumption:
                ivChartSelfConsumption.setSelected(!ivChartSelfConsumption.isSelected());
                invalidateChart();
                break;
            case R.id.ll_chart_battery_charge:
            case R.id.iv_chart_battery_charge:
                ivChartBatteryCharge.setSelected(!ivChartBatteryCharge.isSelected());
                invalidateChart();
                break;
            case R.id.ll_chart_battery_discharge:
            case R.id.iv_chart_battery_discharge:
                ivChartBatteryDischarge.setSelected(!ivChartBatteryDischarge.isSelected());
                invalidateChart();
                break;
            case R.id.ll_chart_soc:
            case R.id.iv_chart_soc:
                ivChartSoc.setSelected(!ivChartSoc.isSelected());
                invalidateChart();
                break;
            default:
                break;
        }
    }

    private void initView() {
        // The SOC legend row and the extra line group are shown whatever the data holds;
        // invalidateChart decides separately whether the SOC line is drawn.
        ll3Line.setVisibility(View.VISIBLE);
        totalLv.setVisibility(View.VISIBLE);
        ll_chart_soc.setVisibility(View.VISIBLE);
        // Views start unselected, so on the first draw no icon is selected and every series
        // present is drawn.
        initData();
    }

    private void initData() {
        invalidateChart();
    }


    private void invalidateChart() {
        try {
            // A missing bean is replaced on the field by an empty one, so later clicks and the
            // touch listener read the same object.
            if (chartData == null) {
                chartData = new ChartMutilDataBean();
            }
            List<String> xAxis = chartData.getData().getXAxis();

            // yArray and colors grow together, one entry each per drawn series, so the helper can
            // pair series i with colour i.
            ArrayList<List<Float>> yArray = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            List<List<Float>> rawYArray = chartData.getData().getYAxis();
            // Indices above 7 fall to default and are ignored. Index 7 is handled after the loop.
            for (int i = 0; i < rawYArray.size(); i++) {
                switch (i) {
                    case 0://ppv图层
                        // This continue applies to the for loop, not the switch, so a hidden
                        // series adds neither data nor a colour. Example: with seven series and
                        // consumption hidden, yArray gets series 0, 2, 3, 4, 5 and 6, and colors
                        // gets the six matching colours in that order.
                        if (ivChartSolarProduction.isSelected())
                            continue;
                        addYArray(yArray, i);
                        colors.add(Color.parseColor("#68C1B6"));
                        break;
                    case 1://负载 图层
                        if (ivChartConsumption.isSelected())
                            continue;
                        addYArray(yArray, i);
                        colors.add(Color.parseColor("#FF7D6D"));
                        break;
                    case 2://自用电图层
                        if (ivChartSelfConsumption.isSelected())
                            continue;
                        addYArray(yArray, i);
                        colors.add(Color.parseColor("#7B95BB"));
                        break;
                    case 3://售电 图层
                        if (ivSellElectricity.isSelected())
                            continue;
                        addYArray(yArray, i);
                        colors.add(Color.parseColor("#9CD855"));
                        break;
                    case 4://买电 图层
                        if (ivBuyElectricity.isSelected())
                            continue;
                        addYArray(yArray, i);
                        colors.add(Color.parseColor("#F3BE1B"));
                        break;
                    case 5://电池充电 图层
                        if (ivChartBatteryCharge.isSelected())
                            continue;
                        addYArray(yArray, i);
                        colors.add(Color.parseColor("#5ACEFF"));
                        break;
                    case 6://放电 图层
                        if (ivChartBatteryDischarge.isSelected())
                            continue;
                        addYArray(yArray, i);
                        colors.add(Color.parseColor("#FF45B2"));
                        break;
                    default:
                        break;
                }
            }
            // The SOC series at index 7 is passed as its own argument, not inside yArray, and only
            // when it exists and its icon is unselected. Otherwise the four-argument call draws
            // only the other lines.
            if (rawYArray.size() >= 8 && !ivChartSoc.isSelected()) {
                LineChartHelper.generateMultiDataForStore(chart1Line, xAxis, yArray, rawYArray.get(7), colors);
            } else {
                LineChartHelper.generateMultiDataForStore(chart1Line, xAxis, yArray, colors);
            }
            // Any readout from an earlier touch is hidden, because the lines it described may have
            // changed.
            resultLayout.setVisibility(View.GONE);

            chart1Line.setOnValueTouchListener(new LineChartOnValueSelectListener() {
                @Override
                public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                    try {
                        resultLayout.setVisibility(View.VISIBLE);

                        llFloatChartSolarProduction.setVisibility(ivChartSolarProduction.isSelected()?View.GONE:View.VISIBLE);
                        llFloatChartConsumption.setVisibility(ivChartConsumption.isSelected()?View.GONE:View.VISIBLE);
                        llFloatChartSelfConsumption.setVisibility(ivChartSelfConsumption.isSelected()?View.GONE:View.VISIBLE);
                        llFloatChartExportPower.setVisibility(ivSellElectricity.isSelected()?View.GONE:View.VISIBLE);
                        llFloatChartImportPower.setVisibility(ivBuyElectricity.isSelected()?View.GONE:View.VISIBLE);
                        ll_float_chart_battery_charge.setVisibility(ivChartBatteryCharge.isSelected()?View.GONE:View.VISIBLE);
                        ll_float_chart_battery_discharge.setVisibility(ivChartBatteryDischarge.isSelected()?View.GONE:View.VISIBLE);
                        // The SOC row is also hidden when there are fewer than eight series,
                        // matching the chart, which draws no SOC line in that case.
                        ll_float_chart_soc.setVisibility(ivChartSoc.isSelected() || chartData.getData().getYAxis().size() < 8 ? View.GONE : View.VISIBLE);


                        // Each value is rounded by Utils.set0Rounded and given the R.string.w unit
                        // as a suffix.
                        solarResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(0).get(pointIndex))), getString(R.string.w)));
                        consumptionResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(1).get(pointIndex))), getString(R.string.w)));
                        SelfConsumptionResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(2).get(pointIndex))), getString(R.string.w)));
                        ExportResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(3).get(pointIndex))), getString(R.string.w)));
                        importResult.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(4).get(pointIndex))), getString(R.string.w)));

                        chart_battery_charge_result.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(5).get(pointIndex))), getString(R.string.w)));
                        chart_battery_discharge_result.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(6).get(pointIndex))), getString(R.string.w)));
                        // SOC gets a percent sign instead. With fewer than eight series, or a
                        // pointIndex past a series' end, get throws and the catch logs it. Rows
                        // set before the failing one keep their new text, and the rest keep their
                        // old text.
                        chart_soc.setText(String.format("%s%s", Utils.set0Rounded(Double.valueOf(chartData.getData().getYAxis().get(7).get(pointIndex))), "%"));

                    } catch (Exception ex) {
                        AppLog.e(ex.toString());
                    }
                }

                @Override
                public void onValueDeselected() {
                    // Deselecting a point hides the whole readout panel.
                    resultLayout.setVisibility(View.GONE);
                }
            });

        } catch (Exception ex) {
            // An exception anywhere in the rebuild, such as a null yAxis, is only logged; this
            // chart does not show its no-data label.
            AppLog.e(ex.toString());
        }
    }

    /**
     * The series at index is copied into a new list before it is added, so the list passed to the
     * chart helper is not the bean's own list. A null series makes addAll throw, and
     * invalidateChart's catch logs it.
     */
    private void addYArray(List<List<Float>> yArray, int index) {
        List<Float> item = new ArrayList<>();
        item.addAll(chartData.getData().getYAxis().get(index));
        yArray.add(item);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so no method may touch them after this point.
        unbinder.unbind();
    }

}
