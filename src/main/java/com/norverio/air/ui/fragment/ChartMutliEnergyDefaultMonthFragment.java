/*
 * Shows a month of energy values as a multi-series column chart and lets the user hide series by
 * toggling legend items. onCreateView binds the views and then calls initView, which draws the
 * chart and attaches a touch listener. invalidateChart builds one column per x position from
 * chartData. Each column gets a value for each of the first five series whose legend icon is not
 * selected, and a selected icon means that series is hidden. onViewClicked flips an icon's
 * selected state and calls invalidateChart again, and setTag turns a "year-month" text into a day
 * count.
 */
package com.norverio.air.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.norverio.air.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliEnergyDefaultMonthFragment extends BaseChartFragment<ChartMutilDataBean> {

    /**
     * Day count computed by setTag from the year and month text.
     */
    private int dayNum;
    /**
     * Reused label list; invalidateChart empties it before refilling, so repeated redraws do not
     * pile up labels.
     */
    private List<String> xArray = new ArrayList<>();
    @BindView(R.id.chart1_line)
    ColumnChartView chart1Line;
    @BindView(R.id.iv_buy_electricity)
    ImageView ivBuyElectricity;
    @BindView(R.id.iv_chart_battery_charge)
    ImageView ivChartBatteryCharge;
    @BindView(R.id.iv_chart_battery_discharge)
    ImageView ivChartBatteryDischarge;
    @BindView(R.id.iv_chart_consumption)
    ImageView ivChartConsumption;
    @BindView(R.id.iv_chart_Self_consumption)
    ImageView ivChartSelfConsumption;
    @BindView(R.id.iv_chart_Solar_Production)
    ImageView ivChartSolarProduction;
    @BindView(R.id.iv_sell_electricity)
    ImageView ivSellElectricity;
    @BindView(R.id.ll_3_line)
    LinearLayout ll3Line;
    @BindView(R.id.ll_buy_electricity)
    LinearLayout llBuyElectricity;
    @BindView(R.id.ll_chart_battery_charge)
    LinearLayout llChartBatteryCharge;
    @BindView(R.id.ll_chart_battery_discharge)
    LinearLayout llChartBatteryDischarge;
    @BindView(R.id.ll_chart_consumption)
    LinearLayout llChartConsumption;
    @BindView(R.id.ll_chart_Self_consumption)
    LinearLayout llChartSelfConsumption;
    @BindView(R.id.ll_chart_Solar_Production)
    LinearLayout llChartSolarProduction;
    @BindView(R.id.ll_sell_electricity)
    LinearLayout llSellElectricity;
    @BindView(R.id.total_lv)
    LinearLayout totalLv;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;
    /**
     * Handle returned by ButterKnife.bind in onCreateView, used in onDestroyView to release the
     * bound views.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_chart_mutil_energy_month;
    }

    @Override
    <T> void setTag(T t) {
        // t must be a String; the year is the text before the first hyphen and the month is
        // everything after it. Without a hyphen, indexOf returns -1 and substring throws, and text
        // that is not a number makes parseInt throw.
        String date = (String) t;
        String year = date.substring(0, date.indexOf("-"));
        String month = date.substring(date.indexOf("-") + 1, date.length());
        dayNum = Utils.getDaysByYearMonth(Integer.parseInt(year), Integer.parseInt(month));

    }

    @Override
    public ChartMutilDataBean getChartData() {
        return chartData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and binding happens only when it returned a view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null)
            unbinder = ButterKnife.bind(this, view);
        // initView reads chart1Line and the legend icons, so it relies on the bind call above
        // having filled them.
        initView();
        return view;
    }

    private void initView() {
        invalidateChart();
        // The listener only logs: it reads the touched value again from the chart's own data,
        // using column index i and subcolumn index i1.
        chart1Line.setOnValueTouchListener(new ColumnChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, int i1, SubcolumnValue subcolumnValue) {
                Log.e("tag", "subcolumnValue=" + subcolumnValue + ";i=" + i + ";i1=" + i1);
                SubcolumnValue value = chart1Line.getChartData().getColumns().get(i).getValues().get(i1);
                Log.e("tag", "value=" + value.getValue());
            }

            @Override
            public void onValueDeselected() {
                Log.e("tag", "onValueDeselected=");
            }
        });
    }

    private void invalidateChart() {
        try {
            // A missing bean is replaced by an empty one so that the calls below can run; if its
            // inner data or axes are absent, the outer catch logs the error and leaves the chart
            // as it was.
            if (null == chartData) {
                chartData = new ChartMutilDataBean();
            }
            xArray.clear();
            // x axis labels: day part of each date
            for (int i = 0; i < chartData.getData().getXAxis().size(); i++) {
                // The label is the second piece after splitting on hyphens, so "x-07" gives "07".
                // A label with no hyphen throws, and the outer catch then skips the redraw.
                xArray.add(chartData.getData().getXAxis().get(i).split("-")[1]);
            }
            List<Float> yArray = null;
            List<List<Float>> yArrays = new ArrayList<>();
            // One color is appended for each value added, not for each series: with 3 columns and
            // 2 visible series this list ends with 6 entries.
            List<Integer> colors = new ArrayList<>();
            // The column count comes from the first series, so a longer later series is cut off
            // and an empty y-axis list throws into the outer catch.
            int index = chartData.getData().getYAxis().get(0).size();
            for (int i = 0; i < index; i++) {
                yArray = new ArrayList<>();
                // j is the series position: 0 to 4 map to solar, consumption, self-consumption,
                // export and import. Any later series is logged but matches no case, so it adds
                // nothing.
                for (int j = 0; j < chartData.getData().getYAxis().size(); j++) {
                    try {
                        // The log reads the value before the switch runs. A series shorter than
                        // the first one reads 0f at the missing indices.
                        AppLog.d("第" + i + "个集合内，add,加入第:" + j + "个" + valueAt(chartData.getData().getYAxis().get(j), i));
                        // A series value is added only when its icon is not selected, so selecting
                        // an icon removes that series from every column.
                        switch (j) {
                            case 0:
                                if (!ivChartSolarProduction.isSelected()) {
                                    yArray.add(valueAt(chartData.getData().getYAxis().get(j), i));
                                    colors.add(Color.parseColor("#68C1B6"));
                                }
                                break;
                            case 1:
                                if (!ivChartConsumption.isSelected()) {
                                    yArray.add(valueAt(chartData.getData().getYAxis().get(j), i));
                                    colors.add(Color.parseColor("#FF7D6D"));
                                }
                                break;
                            case 2:
                                if (!ivChartSelfConsumption.isSelected()) {
                                    yArray.add(valueAt(chartData.getData().getYAxis().get(j), i));
                                    colors.add(Color.parseColor("#7B95BB"));
                                }
                                break;
                            case 3:
                                if (!ivSellElectricity.isSelected()) {
                                    yArray.add(valueAt(chartData.getData().getYAxis().get(j), i));
                                    colors.add(Color.parseColor("#9CD855"));
                                }
                                break;
                            case 4:
                                if (!ivBuyElectricity.isSelected()) {
                                    yArray.add(valueAt(chartData.getData().getYAxis().get(j), i));
                                    colors.add(Color.parseColor("#F3BE1B"));
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // If reading a series throws, for example because the series is null, 0f
                        // is added with no matching color, so yArray and colors can differ in
                        // length.
                        yArray.add(0f);
                    }
                }
                yArrays.add(yArray);
            }
            // The labels, the per-column value lists and the colors are passed to
            // ColumnChartHelper, which updates chart1Line.
            ColumnChartHelper.generateMultiData(chart1Line, xArray, yArrays, colors);
        } catch (Exception e) {
            // Any failure while building the data is logged, and the chart keeps whatever it
            // showed before.
            AppLog.e(e.toString());
        }

    }

    /**
     * Returns 0f when i is past the end of the series, so a 28-value series read at i = 30 yields
     * 0f instead of throwing.
     */
    private Float valueAt(List<Float> series, int i) {
        return i < series.size() ? series.get(i) : 0f;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base class has torn down its view.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_chart_Solar_Production, R.id.iv_chart_Solar_Production,
            R.id.ll_sell_electricity, R.id.iv_sell_electricity,
            R.id.ll_buy_electricity, R.id.iv_buy_electricity,
            R.id.ll_chart_consumption, R.id.iv_chart_consumption,
            R.id.ll_chart_Self_consumption, R.id.iv_chart_Self_consumption,
            R.id.ll_chart_battery_charge, R.id.iv_chart_battery_charge,
            R.id.ll_chart_battery_discharge, R.id.iv_chart_battery_discharge,
    })
    public void onViewClicked(View view) {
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
}
