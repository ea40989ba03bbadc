/*
 * Plots yearly comparison data as one single-value column per x label and lists an entry for every
 * chosen year in a three-column grid. onCreateView binds the views through ButterKnife and then
 * calls initView, which rebuilds the shared list field from yValueArray on every call. Grid tags
 * and colors come from chooseYearList and colorArray. Each grid entry's result is
 * chartData.getSum(), rounded through Utils.setRounded.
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
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 年发电量比较
 */

public class ChartGridComparisonYearFragment extends BaseChartFragment<YearComparisonViewModel> {

    @BindView(R.id.total_lv)
    GridView totalLv;
    @BindView(R.id.chart_1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;

    Unbinder unbinder;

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
        if (view!=null)
            unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Buffer handed to ColumnChartHelper with one inner list per column. initView clears it first,
     * so recreating the view does not append duplicate columns.
     */
    List<List<Float>> list=new ArrayList<>();
    private void initView() {
        list.clear();
        if (chartData == null) {
            // The list passed here is the buffer that was just cleared, so it is empty.
            ColumnChartHelper.generateMultiData(chart1Column,  new ArrayList<>(), list, new ArrayList<>());
        } else {
            // Wraps each yValueArray entry in its own one-element list, so x label i maps to
            // column i with a single subcolumn. For example, values 120.5 and 98.0 become
            // [[120.5],[98.0]]. yValueArray must be at least as long as xTextArray.
            for (int i=0;i<chartData.getxTextArray().size();i++)
            {
                List<Float> arrayList=new ArrayList<>();
                arrayList.add(chartData.getyValueArray().get(i));
                list.add(i,arrayList);
            }
            ColumnChartHelper.generateMultiData(chart1Column, chartData.getxTextArray(), list, chartData.getColorArray());

            ArrayList<ChartInfo> list1 = new ArrayList<>();
            for (int i =0; i<chartData.getChooseYearList().size();i++) {
                ChartInfo chartInfo = new ChartInfo();
                chartInfo.setChartTag(chartData.getChooseYearList().get(i));
                chartInfo.setChartColor(chartData.getColorArray().get(i % chartData.getColorArray().size()));
                // The result is the overall sum from the view model, so it is the same value for
                // every year entry.
                chartInfo.setChartResult(Utils.setRounded(chartData.getSum()));
                list1.add(chartInfo);
            }

            totalLv.setNumColumns(3);
            totalLv.setAdapter(new ChartGridResultAdapter(list1,false));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder exists only if onCreateView received a view.
        unbinder.unbind();
    }
}
