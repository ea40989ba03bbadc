/*
 * Draws a day's multi-series line chart and a grid built from the data bean's sn list. Once the
 * view is created, its views are bound and initView runs. initView copies each y-axis series into
 * a new float list and passes the x-axis labels, the series and a default colour list to
 * LineChartHelper. initData then fills the grid. Any exception while building the chart is logged,
 * and the no-data label is shown instead.
 */
package com.pelvenix.operation.ui.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.helper.LineChartHelper;
import com.pelvenix.operation.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

public class ChartMutliDayEfficiencyFragment extends BaseChartFragment<ChartMutilDataBean> {
    @BindView(R.id.chart_1_line)
    LineChartView chart1Line;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.totalLv)
    LinearLayout totalLv;
    @BindView(R.id.gridview)
    GridView gridView;
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_mutil_efficiency_day;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // Binding has to happen before initView, because initView reads chart1Line, totalLv,
            // gridView and tvChart1NoData.
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    <T> void setTag(T tag) {

    }

    /**
     * Returns the base class's bean, which is the empty one made in initView if none was set
     * before the view was built.
     */
    @Override
    public ChartMutilDataBean getChartData() {
        return chartData;
    }



    private void initView() {
        try {
            AppLog.d("initView:day:" + String.valueOf(chartData == null));
            // A missing bean is replaced on the field itself by an empty one, so the reads below
            // act on an object and later getChartData calls return it.
            if (chartData == null) {
                chartData = new ChartMutilDataBean();
            }

            totalLv.setVisibility(View.VISIBLE);

            int yAxisSize = 0;
            List<List<Float>> Yaxis = new ArrayList<>();

            List<Integer> colorArray = LineChartHelper.getDefaultEnergyDayChartColorArray();
            // The number of lines drawn comes from the series held in yAxis.
            if (chartData.getData().getYAxis().size() > 0) {

                yAxisSize = chartData.getData().getYAxis().size();
            }

            // Each series is copied element by element into a fresh list. With an empty yAxis,
            // yAxisSize stays 0 and no series reaches the helper.
            for (int i = 0; i < yAxisSize; i++) {
                List<Float> items = new ArrayList<>();
                for (int j = 0; j < chartData.getData().getYAxis().get(i).size(); j++) {
                    items.add(chartData.getData().getYAxis().get(i).get(j).floatValue());
                }
                Yaxis.add(items);
            }

            LineChartHelper.generateMultiDataForStore(chart1Line, chartData.getData().getXAxis(), Yaxis, colorArray);
            initData(chartData);
        } catch (Exception ex) {
            AppLog.e(ex.toString());
            if (tvChart1NoData != null) {
                tvChart1NoData.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initData(ChartMutilDataBean data) {
        // The grid gets an adapter only when the sn list has at least one entry; otherwise it
        // keeps whatever adapter it already had.
        if (data != null && data.getSnlist() !=null && !data.getSnlist().isEmpty()) {
            SnListAdpater adapter = new SnListAdpater(mContext,data.getSnlist(),data.getColorArray());
            gridView.setAdapter(adapter);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
