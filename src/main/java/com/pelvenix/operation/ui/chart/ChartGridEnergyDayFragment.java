/*
 * Draws a day's energy as a line chart with a one-row summary grid under it. chartData is
 * inherited from BaseChartFragment, and info can be replaced through setTag. Both are read only in
 * initView, which onCreateView calls after binding, so values set later do not reach a view that
 * already exists. With no data the chart is empty and the row reads "(N/A)"; otherwise the chart
 * uses the data's x labels, y values and first color.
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
import com.pelvenix.operation.helper.LineChartHelper;
import com.pelvenix.operation.ui.viewmodel.DayEnergyViewModel;

import java.util.ArrayList;

import lecho.lib.hellocharts.view.LineChartView;

public class ChartGridEnergyDayFragment extends BaseChartFragment<DayEnergyViewModel> {
    Unbinder unbinder;
    @BindView(R.id.chart_1_line)
    LineChartView chart1Line;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.total_lv)
    GridView totalLv;

    /**
     * Summary row for the grid; setTag swaps in the caller's object, and initView then overwrites
     * its color and tag.
     */
    private ChartInfo info = new ChartInfo();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_line;
    }

    @Override
    <T> void setTag(T t) {
        // Unchecked cast: passing anything that is not a ChartInfo throws ClassCastException.
        info = (ChartInfo) t;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        // Runs after binding because it writes to chart1Line and totalLv.
        initView();
        return view;
    }

    private void initView() {
        if (chartData == null) {
            // No data: an empty line is drawn in the fixed fallback color, and the row's result is
            // set to "(N/A)".
            LineChartHelper.generateData(chart1Line, new ArrayList<>(), new ArrayList<>(), Color.parseColor("#639BED"));
            ArrayList<ChartInfo> listTotalInfo = new ArrayList<>();
            info.setChartColor(Color.parseColor("#639BED"));
            info.setChartTag(getString(R.string.chart_pv_total));
            info.setChartResult("(N/A)");
            listTotalInfo.add(info);
            totalLv.setNumColumns(1);

            ChartGridResultAdapter chartGridResultAdapter = new ChartGridResultAdapter(listTotalInfo, true);
            totalLv.setAdapter(chartGridResultAdapter);
        } else {
            // Only the first entry of the data's color list is read, so that list must not be
            // empty; the row's result text keeps whatever info already held.
            LineChartHelper.generateData(chart1Line, chartData.getxTextArray(), chartData.getyValueArray(), chartData.getColorArray().get(0));
            ArrayList<ChartInfo> listTotalInfo = new ArrayList<>();
            info.setChartColor(chartData.getColorArray().get(0));
            info.setChartTag(getString(R.string.chart_pv_total));
            listTotalInfo.add(info);
            ChartGridResultAdapter chartGridResultAdapter = new ChartGridResultAdapter(listTotalInfo, true);
            totalLv.setNumColumns(1);
            totalLv.setAdapter(chartGridResultAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
