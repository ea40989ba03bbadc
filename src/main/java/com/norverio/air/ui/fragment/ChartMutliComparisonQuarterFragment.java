/*
 * Shows a quarterly comparison as a multi-series column chart, with one series per compared year,
 * plus a legend grid of per-year totals. onCreateView inflates its own layout, binds the views and
 * calls initView. When the inherited chartData is present, each y series is drawn against four
 * fixed quarter labels. Each series then gets a legend cell with its year, a palette color and its
 * rounded sum. When chartData is null, an empty bean is stored and the chart is left blank.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norverio.air.R;
import com.norverio.air.api.bean.ChartMutilCompartBean;
import com.norverio.air.helper.ColumnChartHelper;
import com.norverio.air.model.ChartInfo;
import com.norverio.air.ui.adapter.ChartGridResultAdapter;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.AdjustHeighGridView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliComparisonQuarterFragment extends BaseChartFragment<ChartMutilCompartBean> {

    @BindView(R.id.chart1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.total_lv)
    AdjustHeighGridView totalLv;
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.air_fragment_chart_mutli_comparison_quarter, container, false);
        // Binding must happen before initView, which uses the chart and grid.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        if (chartData == null) {
            // Leaves chartData non-null, but draws nothing and sets no adapter.
            this.chartData = new ChartMutilCompartBean();
        } else {

            // The x labels are always these four names; the data's own x axis is not read. Each
            // series' values line up with them by position.
            ArrayList<String> quarters = new ArrayList<>();
            quarters.add("Q1");
            quarters.add("Q2");
            quarters.add("Q3");
            quarters.add("Q4");
            ColumnChartHelper.generateMultiDataForStore(chart1Column, quarters, chartData.getData().getYAxis(),ColumnChartHelper.getComporeMonthChartColorArray());
            List<ChartInfo> list = new ArrayList<>();
            // Series i is matched with compareYears entry i, so compareYears must have at least as
            // many entries as the y axis has series.
            for (int i = 0; i < chartData.getData().getYAxis().size(); i++) {
                ChartInfo info = new ChartInfo();
                info.setChartTag(chartData.getData().getCompareYears().get(i));
                // The modulo wraps the palette. For example, with 2 colors, series 0, 1 and 2 get
                // colors 0, 1 and 0.
                info.setChartColor(ColumnChartHelper.getComporeMonthChartColorArray().get(i % ColumnChartHelper.getComporeMonthChartColorArray().size()));
                double sum = 0;
                // total of the compared year's series
                for (int n = 0; n < chartData.getData().getYAxis().get(i).size(); n++) {
                    sum += chartData.getData().getYAxis().get(i).get(n);
                }
                // For example, quarterly values 10, 20, 30 and 40 sum to 100, which
                // Utils.setRounded turns into the cell text.
                info.setChartResult(Utils.setRounded(sum));
                list.add(info);
            }
            // Three legend cells per row; more years continue on further rows.
            totalLv.setNumColumns(3);
            totalLv.setAdapter(new ChartGridResultAdapter(list, false));
        }
    }

    /**
     * No tag is used here.
     */
    @Override
    <T> void setTag(T tag) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
