/*
 * Renders total generation as a multi-series column chart with a serial-number grid beneath it.
 * Views are bound through ButterKnife in onCreateView before initView runs. When chartData is
 * absent nothing is drawn. Otherwise the totals row is made visible, xArray and yArray are charted
 * in colorArray, and snArray feeds an SnListAdpater. Exceptions during this setup are logged and
 * swallowed.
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
import com.pelvenix.operation.ui.viewmodel.TotalEfficiencyViewModel;
import com.pelvenix.operation.utils.AppLog;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 总发电量
 */

public class ChartGridEfficiencyTotalFragment extends BaseChartFragment<TotalEfficiencyViewModel> {

    private int dayNum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_mutil_efficiency_total;
    }

    @Override
    <T> void setTag(T t) {
        // Ignores the tag and stores the fixed value -2.
        dayNum = -2;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view!=null)
            unbinder = ButterKnife.bind(this, view);
        // Must follow binding, since initView touches chart1Line, totalLv and gridView.
        initView();
        return view;
    }

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.chart_1_line)
    ColumnChartView chart1Line;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.tv_chart_1_no_data)
    TextView tvChart1NoData;
    Unbinder unbinder;
    @BindView(R.id.total_lv)
    LinearLayout totalLv;



    private void initView() {
        try {
            if (chartData == null) {
                // Unlike the month view, no empty chart or placeholder entry is produced, so the
                // widgets keep their layout state.
                return;
            } else {
                totalLv.setVisibility(View.VISIBLE);
                ColumnChartHelper.generateMultiData(chart1Line, chartData.getxArray(), chartData.getyArray(), chartData.getColorArray());
                initData(chartData);
            }
        } catch (Exception e) {
            // Logged only, so onCreateView still returns the bound view.
            AppLog.e(e.toString());
        }
    }

    private void initData(TotalEfficiencyViewModel chartData) {
        // Skips setting an adapter when there are no serial numbers to list.
        if (chartData == null || chartData.getSnArray() == null || chartData.getSnArray().isEmpty())
            return;
        SnListAdpater adapter = new SnListAdpater(mContext, chartData.getSnArray(), chartData.getColorArray());
        gridView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only if onCreateView received a non-null view.
        unbinder.unbind();
    }
}
