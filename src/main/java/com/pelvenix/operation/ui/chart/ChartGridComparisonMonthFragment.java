/*
 * Draws a multi-series column chart of monthly comparison data and, below it, a three-column grid
 * holding one total per series. After the base class's onCreateView returns the view, ButterKnife
 * binds the widgets, and then initView reads the inherited chartData. With no data it draws an
 * empty chart and leaves the grid untouched. Otherwise it charts xTextArray against yArray in
 * colorArray and sums each series across all periods for the grid. onDestroyView releases the
 * binding.
 */
package com.pelvenix.operation.ui.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.helper.ColumnChartHelper;
import com.pelvenix.operation.ui.viewmodel.MonthComparisonViewModel;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 月发电量比较
 */

public class ChartGridComparisonMonthFragment extends BaseChartFragment<MonthComparisonViewModel> {
    @BindView(R.id.total_lv)
    GridView totalLv;
    @BindView(R.id.chart_1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    Unbinder unbinder;


    /**
     * No part of this chart depends on a tag, so the argument is ignored.
     */
    @Override
    <T> void setTag(T t) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_month_comparison;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        // Must run after binding, because initView writes to chart1Column and totalLv.
        initView();
        return view;
    }

    private void initView() {
        if (chartData == null) {
            ColumnChartHelper.generateMultiData(chart1Column, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        } else {
            ColumnChartHelper.generateMultiData(chart1Column, chartData.getxTextArray(), chartData.getyArray(), chartData.getColorArray());
            // One entry per name in columnArray. yArray is read as yArray[period][series], so each
            // inner list needs at least columnArray.size() values.
            ArrayList<ChartInfo> chartinfoArray = new ArrayList<>();
            for (int i = 0; i < chartData.getColumnArray().size(); i++) {
                ChartInfo chartInfo = new ChartInfo();
                chartInfo.setChartTag(chartData.getColumnArray().get(i));
                // Colors wrap by index modulo palette size: with 5 series and 3 colors, series 3
                // gets color 0 and series 4 gets color 1. An empty colorArray makes i % 0 throw
                // ArithmeticException.
                chartInfo.setChartColor(chartData.getColorArray().get(i % chartData.getColorArray().size()));
                double sum = 0;
                // The sum runs over this tag's value in every period of yArray.
                for (int j = 0; j < chartData.getyArray().size(); j++) {
                    sum += chartData.getyArray().get(j).get(i);
                }
                // For example, a series with values 10.2, 8.5 and 12.1 sums to 30.8 before
                // Utils.setRounded formats it.
                chartInfo.setChartResult(Utils.setRounded(sum));
                chartinfoArray.add(chartInfo);
            }

            totalLv.setNumColumns(3);
            totalLv.setAdapter(new ChartGridResultAdapter(chartinfoArray, false));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only when onCreateView received a non-null view.
        unbinder.unbind();
    }
}
