/*
 * Draws one column chart of up to five per-device series, with an icon toggle for each series. The
 * host gives it a ChartMutilDataBean through setData. After binding its views, onCreateView draws
 * the chart through invalidateChart. invalidateChart turns the per-series lists into one value
 * group per x label, skipping each series whose toggle icon is selected. Each toggle click flips
 * an icon's selected state and redraws from the same chartData, so the icon states are the only
 * state that survives between redraws.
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
import com.pelvenix.operation.helper.ColumnChartHelper;
import com.pelvenix.operation.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliEnergyDefaultYearFragment extends BaseChartFragment<ChartMutilDataBean> {

    /**
     * Set only when the inflated view is non-null, and released in onDestroyView.
     */
    Unbinder unbinder;
    private int dayNum;
    @BindView(R.id.chart1_line)
    ColumnChartView chart1Line;
    @BindView(R.id.total_lv)
    LinearLayout totalLv;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_mutil_energy_year;
    }

    /**
     * Ignores the tag and always sets dayNum to 12.
     */
    @Override
    <T> void setTag(T chartTag) {
        dayNum = 12;
    }

    /**
     * Returns the same bean the host passed in, so the host can read this page's data back.
     */
    @Override
    public ChartMutilDataBean getChartData() {
        return chartData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        if (inflate != null) {
            unbinder = ButterKnife.bind(this, inflate);
        }
        // Drawing happens right after binding, using whatever chartData setData stored before the
        // view was built. With no data, an empty bean has no series, so no chart is drawn.
        invalidateChart();

        return inflate;
    }

    /**
     * Regroups the data the same way invalidateChart does, but with no toggles and with the
     * default month colour array. A missing value at a slot becomes 0f.
     */
    private void initView() {
        if (chartData==null){
            chartData=new ChartMutilDataBean();
        }
        List<List<Float>> Lists = new ArrayList<List<Float>>();

        for (int i = 0; i < chartData.getData().getYAxis().get(0).size(); i++) {

            List<Float> valueList = new ArrayList<>();
            for (int j = 0; j < chartData.getData().getYAxis().size(); j++) {
                try {
                    AppLog.d("第"+i+"个集合内，add,加入第:"+j+"个" + chartData.getData().getYAxis().get(j).get(i));
                    valueList.add(chartData.getData().getYAxis().get(j).get(i));
                }catch (Exception e){
                    valueList.add(0f);
                }

            }
            Lists.add(valueList);

        }


        ColumnChartHelper.generateMultiData(chart1Line, chartData.getData().getXAxis(), Lists, ColumnChartHelper.getDefaultMonthChartColorArray());
    }


    /**
     * Builds one inner list per x label, holding each visible series' value at that label in
     * series order. For example, with series 0 = [5, 6] and series 1 = [7], the result is [[5, 7],
     * [6, 0]]. With series 1 hidden, it is [[5], [6]]. Any exception, such as an empty yAxis
     * making get(0) fail, is caught and logged, and no chart is drawn.
     */
    private void invalidateChart() {
        try {
            if (chartData == null) {
                chartData = new ChartMutilDataBean();
            }
            List<String> XAxisArray = chartData.getData().getXAxis();
            List<List<Float>> Lists = new ArrayList<List<Float>>();
            List<Integer> colorList = new ArrayList<Integer>();

            // Series 0 sets the number of groups, so values past series 0's length in other series
            // are never read.
            for (int i = 0; i < chartData.getData().getYAxis().get(0).size(); i++) {

                List<Float> valueList = new ArrayList<>();
                for (int j = 0; j < chartData.getData().getYAxis().size(); j++) {
                    // If series j is shorter than series 0, 0f is used for that slot.
                    try {
                        List<Float> series = chartData.getData().getYAxis().get(j);
                        Float value = i < series.size() ? series.get(i) : Float.valueOf(0f);
                        AppLog.d("第" + i + "个集合内，add,加入第:" + j + "个" + value);

                        // A series is hidden while its toggle icon is selected
                        switch (j) {
                            // Inside the switch, continue moves to the next series j, so a hidden
                            // series adds neither a value nor a colour. Indexes 5 and above match
                            // no case and add nothing.
                            case 0:
                                if (ivChartSolarProduction.isSelected()) {
                                    continue;
                                }
                                valueList.add(value);
                                // colorList gains one entry for every value added, so it repeats
                                // the visible series' colours once per x label, e.g. 2 labels with
                                // 2 visible series give 4 entries.
                                colorList.add(Color.parseColor("#68C1B6"));
                                break;
                            case 1:
                                if (ivChartConsumption.isSelected()) {
                                    continue;
                                }
                                valueList.add(value);
                                colorList.add(Color.parseColor("#FF7D6D"));
                                break;
                            case 2:
                                if (ivChartSelfConsumption.isSelected()) {
                                    continue;
                                }
                                valueList.add(value);
                                colorList.add(Color.parseColor("#7B95BB"));


                                break;
                            case 3:
                                if (ivSellElectricity.isSelected()) {
                                    continue;
                                }
                                valueList.add(value);
                                colorList.add(Color.parseColor("#9CD855"));
                                break;
                            case 4:
                                if (ivBuyElectricity.isSelected()) {
                                    continue;
                                }
                                valueList.add(value);
                                colorList.add(Color.parseColor("#F3BE1B"));
                                break;

                                }

                    } catch (Exception e) {
                        valueList.add(0f);
                    }

                }
                Lists.add(valueList);

            }
            // The x labels, the grouped values and the colours go to the helper together, which
            // draws them into chart1Line.
            ColumnChartHelper.generateMultiData(chart1Line, XAxisArray, Lists, colorList);

        } catch (Exception ex){
            AppLog.e(ex.toString());
        }
    }

    @OnClick({R.id.ll_chart_Solar_Production, R.id.iv_chart_Solar_Production,
            R.id.ll_sell_electricity, R.id.iv_sell_electricity, R.id.ll_buy_electricity, R.id.iv_buy_electricity,
            R.id.ll_chart_consumption, R.id.iv_chart_consumption, R.id.ll_chart_Self_consumption,
            R.id.iv_chart_Self_consumption, R.id.ll_chart_battery_charge, R.id.iv_chart_battery_charge,
            R.id.ll_chart_battery_discharge, R.id.iv_chart_battery_discharge})
    public void onViewClicked(View view) {

        // A click on a toggle's row or its icon flips that icon's selected state and redraws; the
        // selected state is what invalidateChart reads to hide a series.
        int id = view.getId();
        if (id == R.id.ll_chart_Solar_Production || id == R.id.iv_chart_Solar_Production) {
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
            // The battery toggles flip their icons and redraw like the others, but invalidateChart
            // reads only the icons for series 0 to 4.
            ivChartBatteryCharge.setSelected(!ivChartBatteryCharge.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_chart_battery_discharge || id == R.id.iv_chart_battery_discharge) {
            ivChartBatteryDischarge.setSelected(!ivChartBatteryDischarge.isSelected());
            invalidateChart();
        }

    }

    /**
     * These icon views carry the per-series hidden state through their selected flag.
     */
    @BindView(R.id.iv_chart_Solar_Production)
    ImageView ivChartSolarProduction;
    @BindView(R.id.ll_chart_Solar_Production)
    LinearLayout llChartSolarProduction;
    @BindView(R.id.iv_sell_electricity)
    ImageView ivSellElectricity;
    @BindView(R.id.ll_sell_electricity)
    LinearLayout llSellElectricity;
    @BindView(R.id.iv_buy_electricity)
    ImageView ivBuyElectricity;
    @BindView(R.id.ll_buy_electricity)
    LinearLayout llBuyElectricity;

    @BindView(R.id.iv_chart_consumption)
    ImageView ivChartConsumption;
    @BindView(R.id.ll_chart_consumption)
    LinearLayout llChartConsumption;
    @BindView(R.id.iv_chart_Self_consumption)
    ImageView ivChartSelfConsumption;
    @BindView(R.id.ll_chart_Self_consumption)
    LinearLayout llChartSelfConsumption;
    @BindView(R.id.iv_chart_battery_charge)
    ImageView ivChartBatteryCharge;
    @BindView(R.id.ll_chart_battery_charge)
    LinearLayout llChartBatteryCharge;
    @BindView(R.id.iv_chart_battery_discharge)
    ImageView ivChartBatteryDischarge;
    @BindView(R.id.ll_chart_battery_discharge)
    LinearLayout llChartBatteryDischarge;
    @BindView(R.id.ll_3_line)
    LinearLayout ll3Line;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the fragment's view is gone.
        unbinder.unbind();

    }
}
