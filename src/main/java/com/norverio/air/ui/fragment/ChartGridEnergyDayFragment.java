/*
 * Draws a line chart of one day's energy, with a one-entry summary grid. setTag can replace the
 * ChartInfo the grid shows. initView fills in that entry's color and label. It draws a blank line
 * marked "(N/A)" when chartData is null, and otherwise chartData's series in its first color.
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
import com.norverio.air.helper.LineChartHelper;
import com.norverio.air.model.ChartInfo;
import com.norverio.air.ui.adapter.ChartGridResultAdapter;
import com.norverio.air.ui.viewmodel.DayEnergyViewModel;

import java.util.ArrayList;

import lecho.lib.hellocharts.view.LineChartView;

public class ChartGridEnergyDayFragment extends BaseChartFragment<DayEnergyViewModel> {
    Unbinder unbinder;
    @BindView(R.id.chart1_line)
    LineChartView chart1Line;
    @BindView(R.id.total_lv)
    GridView totalLv;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;
    /**
     * Default summary entry, used unless setTag supplies another.
     */
    private ChartInfo info = new ChartInfo();


    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_chart_line;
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

    private void initView() {
        if (chartData == null) {
            // Empty x and y lists give a blank chart in the fixed default color.
            LineChartHelper.generateData(chart1Line, new ArrayList(), new ArrayList(), Color.parseColor("#639BED"));
            ArrayList<ChartInfo> chartInfoList = new ArrayList<>();
            info.setChartColor(Color.parseColor("#639BED"));
            info.setChartTag(getString(R.string.air_chart_pv_total));
            info.setChartResult("(N/A)");
            chartInfoList.add(info);
            // The grid holds one entry per row.
            totalLv.setNumColumns(1);
            totalLv.setAdapter(new ChartGridResultAdapter(chartInfoList, true));
        } else {
            // Only the first entry of chartData's color list is used, so that list must not be
            // empty.
            LineChartHelper.generateData(chart1Line, chartData.getxTextArray(), chartData.getyValueArray(), chartData.getColorArray().get(0));

            ArrayList<ChartInfo> chartInfoList = new ArrayList<>();
            info.setChartColor(chartData.getColorArray().get(0));
            info.setChartTag(getString(R.string.air_chart_pv_total));
            // No result is set on this path, so the grid shows whatever value the entry already
            // holds, for example one passed through setTag.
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
