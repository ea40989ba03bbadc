/*
 * Displays one month's generation as a column chart with a serial-number grid. setTag takes a
 * year-month string, splits it and stores the number of days in that month. onCreateView binds the
 * views and then calls initView. With no chartData, initView shows an empty single-color chart and
 * a placeholder total of (N/A). Otherwise it reveals the totals row, charts xArray against yArray,
 * attaches a touch listener that logs the touched value, and fills the grid. Any exception during
 * this setup is logged, not thrown.
 */
package com.pelvenix.operation.ui.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.pelvenix.operation.ui.viewmodel.MonthEfficiencyViewModel;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 月发电量
 */

public class ChartGridEfficiencyMonthFragment extends BaseChartFragment<MonthEfficiencyViewModel> {

    /**
     * Days in the month parsed by setTag.
     */
    private int dayNum;
    /**
     * Placeholder entry reused for the empty-state grid.
     */
    private ChartInfo info = new ChartInfo();


    @Override
    <T> void setTag(T t) {
        // The tag must be a String of the form year-dash-month. The text before the first dash is
        // parsed as the year and the rest as the month. A tag without a dash makes substring(0,
        // -1) throw, non-numeric parts throw NumberFormatException, and a non-String tag throws
        // ClassCastException.
        String str = (String) t;
        int position1 = str.indexOf("-");
        String subString = str.substring(0, position1);
        String subString1 = str.substring(position1 + 1);
        dayNum = Utils.getDaysByYearMonth(Integer.parseInt(subString), Integer.parseInt(subString1));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_mutil_efficiency_month;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view!=null)
            unbinder = ButterKnife.bind(this, view);
        // Runs after binding because initView uses chart1Line, gridView and totalLv.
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

    /**
     * Single-color palette used only for the empty state. Each call builds a new list.
     */
    public List<Integer> getColorArray() {
        List<Integer> colorArray = new ArrayList<>();
        colorArray.add(Color.parseColor("#639BED"));
        return colorArray;
    }

    private void initView() {
        try {
            if (chartData == null) {
                ColumnChartHelper.generateData(chart1Line, new ArrayList<>(), new ArrayList<>(), getColorArray());
                ArrayList<ChartInfo> chartinfoArray = new ArrayList<>();
                // The empty-state entry pairs the palette's only color with the PV total label and
                // an (N/A) result.
                info.setChartColor(getColorArray().get(0));
                info.setChartResult("(N/A)");
                info.setChartTag(getString(R.string.chart_pv_total));
                chartinfoArray.add( info);
                // One column fits the single placeholder entry.
                gridView.setNumColumns(1);
                gridView.setAdapter(new ChartGridResultAdapter(chartinfoArray,true));
            } else {
                // This branch is the only place the totals row is made visible.
                totalLv.setVisibility(View.VISIBLE);
                ColumnChartHelper.generateMultiData(chart1Line, chartData.getxArray(), chartData.getyArray(), chartData.getColorArray());
                // The listener only logs. i is the column index and i1 the subcolumn index, and
                // the second log reads that same value back out of the chart data.
                chart1Line.setOnValueTouchListener(new ColumnChartOnValueSelectListener() {
                    @Override
                    public void onValueSelected(int i, int i1, SubcolumnValue subcolumnValue) {
                        Log.e("tag", "subcolumnValue=" + subcolumnValue + ";i=" + i + ";i1=" + i1);
                        Log.e("tag", "value=" + chart1Line.getChartData().getColumns().get(i).getValues().get(i1).getValue());
                    }

                    @Override
                    public void onValueDeselected() {
                        Log.e("tag", "onValueDeselected=");
                    }
                });
                initData(chartData);
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    private void initData(MonthEfficiencyViewModel chartData) {
        // With no serial numbers the grid keeps its current adapter.
        if (chartData == null || chartData.getSnArray() == null || chartData.getSnArray().isEmpty())
            return;
        SnListAdpater adapter = new SnListAdpater(mContext, chartData.getSnArray(), chartData.getColorArray());
        gridView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only when onCreateView got a non-null view.
        unbinder.unbind();
    }
}
