/*
 * Shows a single-series column chart comparing years, with a three-column grid holding one entry
 * per chosen year. Each onCreateView binds the views and calls initView. initView draws empty
 * lists when the inherited chartData is null. Otherwise it plots chartData's labels, values and
 * colors.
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
import com.norverio.air.ui.viewmodel.YearComparisonViewModel;
import com.norverio.air.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridComparisonYearFragment extends BaseChartFragment<YearComparisonViewModel> {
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
            List<Float> yValueArray = new ArrayList<>();
            List<Integer> chooseMonthList = new ArrayList<>();
            ColumnChartHelper.generateData(chart1Column, xTextArray, yValueArray, chooseMonthList);
        } else {
            // Unlike the month and quarter views, this draws one series through generateData
            // rather than grouped columns.
            ColumnChartHelper.generateData(chart1Column, chartData.getxTextArray(), chartData.getyValueArray(), chartData.getColorArray());

            ArrayList<ChartInfo> chartInfoList = new ArrayList<>();
            for (int i = 0; i < chartData.getChooseYearList().size(); i++) {
                ChartInfo info = new ChartInfo();
                info.setChartTag(chartData.getChooseYearList().get(i));
                // Colors cycle by index: with 3 chosen years and 2 colors, the third year takes
                // color 0.
                info.setChartColor(chartData.getColorArray().get(i % chartData.getColorArray().size()));
                // Every entry shows the same figure: chartData's sum, rounded by Utils.setRounded.
                info.setChartResult(Utils.setRounded(chartData.getSum()));
                chartInfoList.add(info);
            }
            // Three entries per grid row.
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
