/*
 * Draws yearly energy as a column chart with a one-row summary grid beneath. onCreateView binds
 * the views and calls initView, which reads the inherited chartData and the info row once. With no
 * data the chart is empty, drawn in the fallback color from getColorArray, and the row shows
 * "(N/A)". With data, each y value becomes a one-value column under its x label, and those
 * columns, the labels and the data's color list go to ColumnChartHelper.
 */
package com.pelvenix.operation.ui.chart;

import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridEnergyYearFragment extends BaseChartFragment<YearEnergyViewModel1> {
    Unbinder unbinder;
    @BindView(R.id.chart_1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.total_lv)
    GridView totalLv;

    /**
     * Per-label column values, cleared at the start of each data pass so earlier results are not
     * kept.
     */
    private List<List<Float>> list = new ArrayList<>();

    private ChartInfo info = new ChartInfo();

    @Override
    <T> void setTag(T t) {
        // Replaces the summary row object with the argument; anything that is not a ChartInfo
        // throws ClassCastException.
        info = (ChartInfo) t;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_char_column;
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

    /**
     * Fresh single-color list per call, serving as the palette and row color when there is no
     * data.
     */
    public List<Integer> getColorArray() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#639BED"));
        return list;
    }

    private void initView() {

        if (chartData == null) {
            ColumnChartHelper.generateData(chart1Column, new ArrayList<>(), new ArrayList<>(), getColorArray());
            ArrayList<ChartInfo> listTotalInfo = new ArrayList<>();
            info.setChartColor(getColorArray().get(0));
            info.setChartTag(getString(R.string.chart_pv_total));
            info.setChartResult("(N/A)");
            listTotalInfo.add(info);
            totalLv.setNumColumns(1);
            ChartGridResultAdapter chartGridResultAdapter = new ChartGridResultAdapter(listTotalInfo, true);
            totalLv.setAdapter(chartGridResultAdapter);
        } else {

            list.clear();
            // Walks the x labels and reads the y value at the same index, so y must be at least as
            // long; three labels with values 1.0, 2.0, 4.0 give [[1.0], [2.0], [4.0]].
            for (int i = 0; i < chartData.getxTextArray().size(); i++) {
                List<Float> floats = new ArrayList<>();
                floats.add(chartData.getyValueArray().get(i));
                list.add(i, floats);
            }
            ColumnChartHelper.generateMultiData(chart1Column, chartData.getxTextArray(), list, chartData.getColorArray());
            ArrayList<ChartInfo> listTotalInfo = new ArrayList<>();
            // Requires a non-empty data color list; the row's result text stays as info already
            // held it.
            info.setChartColor(chartData.getColorArray().get(0));
            info.setChartTag(getString(R.string.chart_pv_total));
            listTotalInfo.add(info);
            totalLv.setNumColumns(1);
            ChartGridResultAdapter chartGridResultAdapter = new ChartGridResultAdapter(listTotalInfo, true);
            totalLv.setAdapter(chartGridResultAdapter);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
