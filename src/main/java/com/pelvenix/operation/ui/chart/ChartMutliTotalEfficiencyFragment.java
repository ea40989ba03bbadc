/*
 * Shows the total efficiency view: a multi-series column chart built from the bean's axes, plus a
 * grid of snlist entries with their colors. onCreateView binds the layout's views and then calls
 * initView. initView draws the chart with the helper's default month color array and fills the
 * grid. Any exception on that path is logged with AppLog and not rethrown. Unlike the month
 * fragment, this one adds no touch listener to the chart.
 */
package com.pelvenix.operation.ui.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.helper.ColumnChartHelper;
import com.pelvenix.operation.utils.AppLog;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliTotalEfficiencyFragment extends BaseChartFragment<ChartMutilDataBean> {
    Unbinder unbinder;
    @BindView(R.id.chart1_line)
    ColumnChartView chart1Line;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.total_lv)
    LinearLayout totalLv;
    @BindView(R.id.tv_chart1_no_data)
    TextView tvChart1NoData;
    @BindView(R.id.gv)
    GridView gridView;
    private int dayNum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_mutil_efficiency_total;
    }

    /**
     * The tag is ignored here. dayNum is always -2, whereas the month fragment derives it from the
     * tag.
     */
    @Override
    <T> void setTag(T Tag) {
        dayNum = -2;

    }

    @Override
    public ChartMutilDataBean getChartData() {
        return chartData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // When super returns no view, the fields stay unbound and initView's use of totalLv
            // throws into its catch.
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    private void initView() {
        try {
            // A missing bean is replaced with an empty one before its axes are read.
            if (chartData == null) {
                chartData = new ChartMutilDataBean();
            }
            totalLv.setVisibility(View.VISIBLE);
            ColumnChartHelper.generateMultiData(chart1Line, chartData.getData().getXAxis(), chartData.getData().getYAxis(), ColumnChartHelper.getDefaultMonthChartColorArray());
            // This is inside the try, so a failure in chart generation also leaves the grid
            // unfilled.
            initData(chartData);
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    private void initData(ChartMutilDataBean chartData) {
        // With no snlist entries the grid gets no adapter.
        if (chartData == null || chartData.getSnlist() == null || chartData.getSnlist().isEmpty()) {
            return;
        }
        SnListAdpater snListAdpater = new SnListAdpater(mContext, chartData.getSnlist(), chartData.getColorArray());
        gridView.setAdapter(snListAdpater);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound fields once the base class is done with the view.
        unbinder.unbind();
    }
}
