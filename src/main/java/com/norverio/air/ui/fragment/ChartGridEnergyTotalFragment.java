/*
 * Shows one column chart with a single-entry legend grid beneath it. onCreateView lets the base
 * class build the view, binds the chart, the no-data label and the grid, and then calls initView.
 * initView draws the chart from the inherited chartData, or from empty lists when chartData is
 * null. The one legend entry is the info object. setTag can replace info before the view is built,
 * and initView then overwrites only its color and tag. onDestroyView releases the bindings made in
 * onCreateView.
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
import com.norverio.air.ui.viewmodel.TotalEnergyViewModel;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridEnergyTotalFragment extends BaseChartFragment<TotalEnergyViewModel> {

    @BindView(R.id.chart1_column)
    ColumnChartView chart1Column;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.total_lv)
    GridView totalLv;
    Unbinder unbinder;
    /**
     * Legend entry for the grid. It starts empty and setTag can swap it for a caller-supplied one,
     * which keeps its own result text.
     */
    private ChartInfo info = new ChartInfo();

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_chart_total_energy;
    }

    @Override
    <T> void setTag(T tag) {
        // Unchecked cast: a tag that is not a ChartInfo throws ClassCastException here.
        info = (ChartInfo) tag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is skipped when the base class returns null; initView still runs and reads the
        // bound fields.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    /**
     * Builds a new one-element list on each call, so index 0 is the only valid index. It is the
     * fallback palette when there is no chart data.
     */
    public List<Integer> getColorArray() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#639BED"));
        return list;
    }

    private void initView() {
        if (chartData == null) {
            // With no data the chart gets empty label and value lists, so it draws no columns.
            ColumnChartHelper.generateData(chart1Column, new ArrayList<String>(), new ArrayList<Float>(), getColorArray());
            List<ChartInfo> list = new ArrayList<>();
            info.setChartColor(getColorArray().get(0));
            // Only this branch writes a result. In the data branch the result stays whatever info
            // already held.
            info.setChartResult("(N/A)");
            info.setChartTag(getString(R.string.air_chart_pv_total));
            list.add(info);
            // One column, because the legend has exactly one entry.
            totalLv.setNumColumns(1);
            totalLv.setAdapter(new ChartGridResultAdapter(list, true));
        } else {
            // Labels, values and colors all come from chartData. The legend takes the first color,
            // so chartData's color list must have at least one entry or get(0) throws.
            ColumnChartHelper.generateData(chart1Column, chartData.getxTextArray(), chartData.getyValueArray(), chartData.getColorArray());
            List<ChartInfo> list = new ArrayList<>();
            info.setChartColor(chartData.getColorArray().get(0));
            info.setChartTag(getString(R.string.air_chart_pv_total));
            list.add(info);
            totalLv.setNumColumns(1);
            totalLv.setAdapter(new ChartGridResultAdapter(list, true));
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
