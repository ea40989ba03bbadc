/*
 * Shows a grouped column chart comparing quarters, with a three-column grid of per-tag totals
 * under it. It uses the same layout as the month comparison. Each onCreateView binds the views and
 * calls initView. With no chartData it draws empty lists. Otherwise it plots chartData's values
 * against four fixed quarter labels and sums each tag across every inner list of yArray for the
 * grid.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norverio.air.R;
import com.norverio.air.helper.ColumnChartHelper;
import com.norverio.air.model.ChartInfo;
import com.norverio.air.ui.adapter.ChartGridResultAdapter;
import com.norverio.air.ui.viewmodel.QuarterComparisonViewModel;
import com.norverio.air.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridComparisonQuarterFragment extends BaseChartFragment<QuarterComparisonViewModel> {
    Unbinder unbinder;
    @BindView(R.id.chart1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.total_lv)
    GridView totalLv;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_column_month_comparison;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // With no data yet the chart is drawn from empty label, value and color lists.
        if (chartData == null) {
            List<String> xTextArray = new ArrayList<>();
            List<List<Float>> yValueArray = new ArrayList<>();
            List<Integer> colorList = new ArrayList<>();
            ColumnChartHelper.generateMultiData(chart1Column, xTextArray, yValueArray, colorList);
        } else {
            // The axis labels are always Q1 to Q4, whatever labels chartData carries; only its
            // values and colors are used.
            List<String> xTextArray = new ArrayList<>();
            xTextArray.add("Q1");
            xTextArray.add("Q2");
            xTextArray.add("Q3");
            xTextArray.add("Q4");
            ColumnChartHelper.generateMultiData(chart1Column, xTextArray, chartData.getyArray(), chartData.getColorArray());

            ArrayList<ChartInfo> chartInfoList = new ArrayList<>();
            for (int i = 0; i < chartData.getColumnArray().size(); i++) {
                ChartInfo info = new ChartInfo();
                info.setChartTag(chartData.getColumnArray().get(i));
                // Colors cycle by index: with 4 tags and 2 colors, tags 2 and 3 reuse colors 0 and
                // 1.
                info.setChartColor(chartData.getColorArray().get(i % chartData.getColorArray().size()));
                // The total sums this tag's value over every period in yArray, rounded.
                double y = 0;
                for (int j = 0; j < chartData.getyArray().size(); j++) {
                    // Each inner list of yArray must hold one entry per tag; for
                    // [[2,1],[3,0],[1,1],[4,2]], tag 0 totals 10 and tag 1 totals 4.
                    y += chartData.getyArray().get(j).get(i);
                }
                info.setChartResult(Utils.setRounded(y));
                chartInfoList.add(info);
            }
            // Three total entries per grid row.
            totalLv.setNumColumns(3);
            totalLv.setAdapter(new ChartGridResultAdapter(chartInfoList, false));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is torn down.
        unbinder.unbind();
    }

    @Override
    <T> void setTag(T tag) {

    }
}
