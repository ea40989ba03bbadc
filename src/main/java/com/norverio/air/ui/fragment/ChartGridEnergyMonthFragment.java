/*
 * Draws a single-series column chart of a month's energy, with a one-entry summary grid. setTag
 * can replace the ChartInfo shown there before the view is built. On each onCreateView, initView
 * either draws empty columns marked "(N/A)" in the fixed color from getColorArray, or plots
 * chartData's labels, values and colors. In both cases it labels the entry with the same total
 * string.
 */
package com.norverio.air.ui.fragment;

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

import com.norverio.air.R;
import com.norverio.air.helper.ColumnChartHelper;
import com.norverio.air.model.ChartInfo;
import com.norverio.air.ui.adapter.ChartGridResultAdapter;
import com.norverio.air.ui.viewmodel.MonthEnergyViewModel;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridEnergyMonthFragment extends BaseChartFragment<MonthEnergyViewModel> {
    Unbinder unbinder;
    @BindView(R.id.chart1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.total_lv)
    GridView totalLv;
    /**
     * Default summary entry, used unless setTag supplies another.
     */
    private ChartInfo info = new ChartInfo();

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_char_column;
    }

    @Override
    <T> void setTag(T tag) {
        // The tag must be a ChartInfo or the cast throws; it must be set before onCreateView to
        // appear in the grid.
        info = (ChartInfo) tag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Returns a new one-color list on each call; only the no-data path uses it.
     */
    public List<Integer> getColorArray() {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#639BED"));
        return colorList;
    }

    private void initView() {
        if (chartData == null) {
            List<String> xTextArray = new ArrayList<>();
            List<Float> yValueArray = new ArrayList<>();
            List<Integer> colorArray = getColorArray();
            // Empty x and y lists give a blank chart.
            ColumnChartHelper.generateData(chart1Column, xTextArray, yValueArray, colorArray);

            ArrayList<ChartInfo> chartInfoList = new ArrayList<>();
            info.setChartColor(getColorArray().get(0));
            info.setChartResult("(N/A)");
            info.setChartTag(getString(R.string.air_chart_pv_total));
            chartInfoList.add(info);
            // The grid holds one entry per row.
            totalLv.setNumColumns(1);
            totalLv.setAdapter(new ChartGridResultAdapter(chartInfoList, true));
        } else {
            ColumnChartHelper.generateData(chart1Column, chartData.getxTextArray(), chartData.getyValueArray(), chartData.getColorArray());

            ArrayList<ChartInfo> chartInfoList = new ArrayList<>();
            // Only the first color of chartData's list colors the entry, so that list must not be
            // empty.
            info.setChartColor(chartData.getColorArray().get(0));
            info.setChartTag(getString(R.string.air_chart_pv_total));
            // No result is set on this path, so the entry keeps whatever value it already holds,
            // for example one passed through setTag.
            chartInfoList.add(info);
            totalLv.setNumColumns(1);
            totalLv.setAdapter(new ChartGridResultAdapter(chartInfoList, true));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is torn down.
        unbinder.unbind();
    }
}
