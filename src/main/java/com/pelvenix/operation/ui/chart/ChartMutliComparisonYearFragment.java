/*
 * Compares yearly totals as columns, with a three-column grid of per-year values. onCreateView
 * inflates its own layout, binds it and calls initView. A null chartData is replaced with an empty
 * bean and nothing is drawn. With data, getYAxis holds one number per compared year rather than a
 * list, so the chart uses generateMultiYearDataForStore and each grid cell shows its own value.
 */
package com.pelvenix.operation.ui.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.helper.ColumnChartHelper;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.AdjustHeighGridView;

import java.util.ArrayList;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliComparisonYearFragment extends BaseChartFragment<ChartMutilsCompartYearBean> {


    @BindView(R.id.chart_1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    Unbinder unbinder;
    @BindView(R.id.total_lv)
    AdjustHeighGridView totalLv;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_mutli_comparison_year, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (chartData == null) {
            chartData = new ChartMutilsCompartYearBean();
        } else {
            ColumnChartHelper.generateMultiYearDataForStore(chart1Column, chartData.getData().getXAxis(), chartData.getData().getYAxis(), ColumnChartHelper.getComporeMonthChartColorArray());

            ArrayList<ChartInfo> listTotalInfo = new ArrayList<>();
            // One cell per y entry; getCompareYears must be at least as long as getYAxis.
            for (int i = 0; i < chartData.getData().getYAxis().size(); i++) {
                ChartInfo info = new ChartInfo();
                info.setChartTag(chartData.getData().getCompareYears().get(i));
                // Colors repeat by modulo once there are more years than palette entries.
                info.setChartColor(ColumnChartHelper.getComporeMonthChartColorArray().get(i % ColumnChartHelper.getComporeMonthChartColorArray().size()));
                double total=0.0;
                // Each year has a single value, so the total is just that value unboxed into a
                // double; for example 12.5 stays 12.5 before rounding.
                total+=chartData.getData().getYAxis().get(i);
                info.setChartResult(Utils.setRounded(total));
                listTotalInfo.add(info);
            }
            totalLv.setNumColumns(3);
            ChartGridResultAdapter chartGridResultAdapter = new ChartGridResultAdapter(listTotalInfo, false);
            totalLv.setAdapter(chartGridResultAdapter);
        }
    }


    @Override
    <T> void setTag(T t) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
