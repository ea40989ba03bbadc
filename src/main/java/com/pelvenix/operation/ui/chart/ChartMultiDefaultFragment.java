/*
 * Draws several line series from a ChartMutilDataBean using the helper's default day-energy
 * colors. initView runs from onCreateView after binding. If chartData is null, it is replaced with
 * a new empty bean, which getChartData then returns. setTag ignores its argument.
 */
package com.pelvenix.operation.ui.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.helper.LineChartHelper;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

public class ChartMultiDefaultFragment extends BaseChartFragment<ChartMutilDataBean> {

    @BindView(R.id.chart_1_line)
    LineChartView chart1Line;
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_char_default;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bindings exist only when the base class returns a view.
        if (view != null) unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    void setTag(Object t) {
    }

    @Override
    public ChartMutilDataBean getChartData() {
        // Returns the current chartData, including an empty bean substituted by initView.
        return chartData;
    }

    private void initView() {
        if (chartData == null) {
            chartData = new ChartMutilDataBean();
        }
        List<List<Float>> floats = new ArrayList<>();
        // Each y series is copied into a fresh ArrayList, so the chart helper gets lists separate
        // from the bean's own; two series give two inner lists in the same order.
        for (int i = 0; i < chartData.getData().getYAxis().size(); i++) {
            floats.add(new ArrayList<>(chartData.getData().getYAxis().get(i)));
        }
        LineChartHelper.generateMultiDataForStore(chart1Line, chartData.getData().getXAxis(), floats, LineChartHelper.getDefaultEnergyDayChartColorArray());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
