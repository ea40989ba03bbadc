/*
 * Shows a grouped column chart of energy series and lets the user hide a series by toggling its
 * icon. After ButterKnife binds the layout in onCreateView, invalidateChart regroups chartData's
 * per-series y values into one group per x value. It leaves out each series whose icon is selected
 * and hands the groups, x labels and fixed per-series colors to ColumnChartHelper. onViewClicked
 * flips an icon's selected state and redraws, so the icons' selected flags hold all the filter
 * state. chartData comes from BaseChartFragment and is replaced by an empty bean when null.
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
import com.norverio.air.helper.ColumnChartHelper;
import com.norverio.air.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliEnergyDefaultTotalFragment extends BaseChartFragment<ChartMutilDataBean> {

    @BindView(4854)
    LinearLayout totalLv;
    @BindView(3543)
    ColumnChartView chart1Line;
    @BindView(5053)
    TextView tvChart1NoData;
    /**
     * Set only when super.onCreateView returns a view, and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(3957)
    ImageView ivChartSolarProduction;
    @BindView(4193)
    LinearLayout llChartSolarProduction;
    @BindView(4027)
    ImageView ivSellElectricity;
    @BindView(4359)
    LinearLayout llSellElectricity;
    @BindView(3950)
    ImageView ivBuyElectricity;
    @BindView(4185)
    LinearLayout llBuyElectricity;
    @BindView(3960)
    ImageView ivChartConsumption;
    @BindView(4196)
    LinearLayout llChartConsumption;
    @BindView(3956)
    ImageView ivChartSelfConsumption;
    @BindView(4192)
    LinearLayout llChartSelfConsumption;
    @BindView(3958)
    ImageView ivChartBatteryCharge;
    @BindView(4194)
    LinearLayout llChartBatteryCharge;
    @BindView(3959)
    ImageView ivChartBatteryDischarge;
    @BindView(4195)
    LinearLayout llChartBatteryDischarge;
    @BindView(4142)
    LinearLayout ll3Line;
    /**
     * Written only by setTag in this class.
     */
    private int dayNum;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_chart_mutil_energy_total;
    }


    /**
     * Ignores the bean and always stores -2 in dayNum.
     */
    @Override
    <T> void setTag(final T bean) {
        this.dayNum = -2;
    }

    @Override
    public ChartMutilDataBean getChartData() {
        return chartData;
    }

    /**
     * Binding must come before invalidateChart, which reads the icons' selected states to decide
     * which series to draw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (null != view) {
            unbinder = ButterKnife.bind(this, view);
        }
        invalidateChart();
        return view;
    }

    /**
     * Builds the same per-x-value groups as invalidateChart, but keeps every series and takes its
     * colors from chartData.getColorArray().
     */
    private void initView() {
        if (null == chartData) {
            chartData = new ChartMutilDataBean();
        }
        List<List<Float>> yAxisListList = new ArrayList<>();

        // The first series sets how many groups there are; a later series that is shorter makes
        // get(i) throw, and the catch puts 0 in its place.
        for (int i = 0; i < chartData.getData().getYAxis().get(0).size(); i++) {
            List<Float> yAxisList = new ArrayList<>();
            for (int j = 0; j < chartData.getData().getYAxis().size(); j++) {//j=0，第一个集合
                try {
                    AppLog.d("第" + i + "个集合内，add,加入第:" + j + "个" + chartData.getData().getYAxis().get(j).get(i));
                    yAxisList.add(chartData.getData().getYAxis().get(j).get(i));
                } catch (Exception e) {
                    yAxisList.add(0f);
                }
            }
            yAxisListList.add(yAxisList);
        }

        ColumnChartHelper.generateMultiData(this.chart1Line, chartData.getData().getXAxis(), yAxisListList, this.chartData.getColorArray());

    }


    /**
     * Redraws the chart from chartData with hidden series removed; any failure, such as a bean
     * whose data or first series is null, is logged instead of thrown.
     */
    private void invalidateChart() {
        try {
            if (this.chartData == null) {
                this.chartData = new ChartMutilDataBean();
            }
            List<String> xList = chartData.getData().getXAxis();//X轴坐标
            List<List<Float>> yAxisListList = new ArrayList<>();
            List<Integer> colorList = new ArrayList<>();//存放颜色

            // Transposes series into groups: with y axis [[1,2],[3,4]] and nothing hidden, the
            // groups are [1,3] and [2,4]; hiding the consumption series (index 1) gives [1] and
            // [2].
            for (int i = 0; i < chartData.getData().getYAxis().get(0).size(); i++) {
                List<Float> yAxisList = new ArrayList<>();
                for (int j = 0; j < chartData.getData().getYAxis().size(); j++) {
                    try {
                        AppLog.d("第" + i + "个集合内，add,加入第:" + j + "个" + valueAt(j, i));
                        // Only series 0 to 4 have a case, so any series from index 5 on is never
                        // drawn; each shown value appends its color, so colorList gets one entry
                        // per drawn column value, in the same order.
                        switch (j) {
                            case 0://太阳能产出
                                // A selected icon means the series is hidden.
                                if (!this.ivChartSolarProduction.isSelected()) {
                                    yAxisList.add(valueAt(j, i));
                                    colorList.add(Color.parseColor("#68C1B6"));
                                }
                                break;
                            case 1://消费用电
                                if (!this.ivChartConsumption.isSelected()) {
                                    yAxisList.add(valueAt(j, i));
                                    colorList.add(Color.parseColor("#FF7D6D"));
                                }
                                break;
                            case 2:
                                if (!this.ivChartSelfConsumption.isSelected()) {
                                    yAxisList.add(valueAt(j, i));
                                    colorList.add(Color.parseColor("#7B95BB"));
                                }
                                break;
                            case 3:
                                if (!this.ivSellElectricity.isSelected()) {
                                    yAxisList.add(valueAt(j, i));
                                    colorList.add(Color.parseColor("#9CD855"));
                                }
                                break;
                            case 4:
                                if (!this.ivBuyElectricity.isSelected()) {
                                    yAxisList.add(valueAt(j, i));
                                    colorList.add(Color.parseColor("#F3BE1B"));
                                }
                                break;
                        }

                    } catch (Exception e) {
                        yAxisList.add(0f);
                    }
                }
                yAxisListList.add(yAxisList);
            }
            // The x labels are passed unchanged, while each group may hold fewer values than there
            // are series once some are hidden.
            ColumnChartHelper.generateMultiData(this.chart1Line, xList, yAxisListList, colorList);
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * Returns 0 when series j is null or has no index i, so uneven series lengths draw as zero
     * instead of throwing.
     */
    private Float valueAt(int j, int i) {
        List<Float> series = chartData.getData().getYAxis().get(j);
        return (series != null && i < series.size()) ? series.get(i) : 0f;
    }

    //监测点击7个选项的哪一个
    @OnClick({4193, 3957, 4359, 4027, 4185, 3950, 4196, 3960, 4192, 3956, 4194, 3958, 4195, 3959})
    public void onViewClicked(View view) {
        // Either the row or its icon toggles the same icon's selected state, and then the chart is
        // rebuilt from the new states.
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
            ivChartBatteryCharge.setSelected(!ivChartBatteryCharge.isSelected());
            invalidateChart();
        } else if (id == R.id.ll_chart_battery_discharge || id == R.id.iv_chart_battery_discharge) {
            ivChartBatteryDischarge.setSelected(!ivChartBatteryDischarge.isSelected());
            invalidateChart();
        }
    }

    /**
     * Unbinding after the parent's teardown clears the bound views and their click listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
