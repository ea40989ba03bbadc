/*
 * Shows daily generation as a line chart with a grid of serial numbers below it. onCreateView
 * binds the views with ButterKnife and then calls initView. Without chartData, initView draws an
 * empty line chart in one fixed color and gives the one-column grid an empty result adapter.
 * Otherwise it plots xArray against yArray using LineChartHelper's default day palette and hands
 * snArray and colorArray to an SnListAdpater. A failure while building the line data is logged and
 * does not stop the grid from being filled.
 */
package com.pelvenix.operation.ui.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.helper.LineChartHelper;
import com.pelvenix.operation.ui.viewmodel.DayEfficiencyViewModel;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.widget.AdjustHeighGridView;

import java.util.ArrayList;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * 天发电量
 */

public class ChartGridEfficiencyDayFragment extends BaseChartFragment<DayEfficiencyViewModel> {

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.chart_1_line)
    LineChartView chart1Line;
    @BindView(R.id.grid_view)
    AdjustHeighGridView gridView;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    private Unbinder unbinder;
    @BindView(R.id.total_lv)
    LinearLayout totalLv;

    @Override
    <T> void setTag(T t) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_mutil_efficiency_day;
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

    private void initView() {
        if (chartData == null) {
            // Empty lists still give the chart widget a data model when no view model is present.
            LineChartHelper.generateData(chart1Line, new ArrayList(), new ArrayList(), Color.parseColor("#639BED"));
            ArrayList<ChartInfo> chartinfoArray = new ArrayList<>();
            gridView.setNumColumns(1);
            // An adapter over an empty list gives the grid nothing to display.
            gridView.setAdapter(new ChartGridResultAdapter(chartinfoArray,true));
        } else {
            // The helper's exceptions are caught here so that initData still runs and the serial
            // grid appears even without a chart.
            try {
                LineChartHelper.generateMultiDataForStore(chart1Line, chartData.getxArray(), chartData.getyArray(), LineChartHelper.getDefaultEnergyDayChartColorArray());
            } catch (Exception e) {
                AppLog.d(e.toString());
            }
            initData(chartData);
        }
    }

    private void initData(DayEfficiencyViewModel chartData) {
        // Returns without setting an adapter when there are no serial numbers, so the grid keeps
        // whatever adapter it already had.
        if (chartData == null || chartData.getSnArray() == null || chartData.getSnArray().isEmpty())
            return;
        // mContext comes from the base fragment, and the same colorArray is passed so entries can
        // match the chart.
        SnListAdpater adapter = new SnListAdpater(mContext, chartData.getSnArray(), chartData.getColorArray());
        gridView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only when onCreateView had a non-null view.
        unbinder.unbind();
    }


}
