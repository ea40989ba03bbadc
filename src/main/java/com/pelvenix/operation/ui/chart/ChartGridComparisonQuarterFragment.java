/*
 * Shows a quarterly comparison as a column chart labelled Q1 to Q4, with a three-column grid of
 * each series' total beneath it. It reuses the month comparison layout, whose widget ids it binds.
 * initView runs right after ButterKnife binds the inflated view. Without chartData it draws an
 * empty chart. Otherwise it charts yArray under fixed quarter labels and builds one ChartInfo per
 * entry of columnArray. onDestroyView releases the binding.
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
import com.pelvenix.operation.ui.viewmodel.QuarterComparisonViewModel;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 季发电量比较
 */

public class ChartGridComparisonQuarterFragment extends BaseChartFragment<QuarterComparisonViewModel> {
    @BindView(R.id.total_lv)
    GridView totalLv;
    @BindView(R.id.chart_1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    Unbinder unbinder;

    /**
     * The tag is not needed here, so the argument is dropped.
     */
    @Override
    <T> void setTag(T t) {

    }

    @Override
    public int getLayoutId() {
        // Same layout as the month comparison, so the same ids total_lv, chart_1_column and
        // tv_chart_1_no_data resolve.
        return R.layout.fragment_column_month_comparison;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    private void initView() {
        if (chartData == null) {
            ColumnChartHelper.generateMultiData(chart1Column, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        } else {
            // The x labels are fixed at four here rather than taken from the view model, whatever
            // the number of rows yArray holds.
            List<String> xStrig = new ArrayList<>();
            xStrig.add("Q1");
            xStrig.add("Q2");
            xStrig.add("Q3");
            xStrig.add("Q4");
            ColumnChartHelper.generateMultiData(chart1Column, xStrig, chartData.getyArray(), chartData.getColorArray());

            ArrayList<ChartInfo> chartinfoArray = new ArrayList<>();
               for (int i=0;i<chartData.getColumnArray().size();i++) {
                ChartInfo chartInfo = new ChartInfo();
                chartInfo.setChartTag(chartData.getColumnArray().get(i));
                // Colors cycle through the palette by index: with 4 series and 2 colors the
                // pattern is 0, 1, 0, 1. colorArray must not be empty, since i % 0 throws.
                chartInfo.setChartColor(chartData.getColorArray().get(i % chartData.getColorArray().size()));
                double sum = 0;
                // Adds series i across every quarter row. For example, rows [3,5] and [4,1] give 7
                // for series 0 and 6 for series 1.
                for (int j = 0; j < chartData.getyArray().size(); j++) {
                    sum += chartData.getyArray().get(j).get(i);
                }
                chartInfo.setChartResult(Utils.setRounded(sum));
                chartinfoArray.add(chartInfo);
            }
            totalLv.setNumColumns(3);
            totalLv.setAdapter(new ChartGridResultAdapter(chartinfoArray,false));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set when onCreateView got a non-null view.
        unbinder.unbind();
    }
}
