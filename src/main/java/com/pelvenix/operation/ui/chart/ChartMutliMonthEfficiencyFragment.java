/*
 * Shows one month of efficiency figures as a multi-series column chart, with a grid of the bean's
 * snlist entries drawn in their colors. setTag turns a year-month tag into a day count held in
 * dayNum. onCreateView binds the layout's views with ButterKnife and then calls initView. initView
 * draws the chart, adds a touch listener that only logs, and fills the grid through initData. Any
 * exception along that path is logged with AppLog and not rethrown. onDestroyView releases the
 * bindings.
 */
package com.pelvenix.operation.ui.chart;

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
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.Utils;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliMonthEfficiencyFragment extends BaseChartFragment<ChartMutilDataBean> {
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
        return R.layout.fragment_chart_mutil_efficiency_month;
    }

    /**
     * Tag must be a String of year, hyphen, month. For "2023-07", i is 4, yearStr is "2023" and
     * monthStr is "07", which parseInt reads as 7. dayNum is then whatever
     * Utils.getDaysByYearMonth returns for 2023 and 7. None of the failures are caught here: a
     * non-String tag throws ClassCastException, a missing hyphen makes substring(0, -1) throw, and
     * non-numeric parts throw NumberFormatException.
     */
    @Override
    <T> void setTag(T Tag) {
        // Tag is a "year-month" string
        String dateStr = (String) Tag;
        int i = dateStr.indexOf("-");
        String yearStr = dateStr.substring(0, i);
        String monthStr = dateStr.substring(i + 1);
        dayNum = Utils.getDaysByYearMonth(Integer.parseInt(yearStr), Integer.parseInt(monthStr));

    }

    @Override
    public ChartMutilDataBean getChartData() {
        return chartData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding only happens when the base class returned a view. Without one the bound fields
        // stay null, and initView's first field access throws into its own catch.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        initView();
        return view;
    }

    private void initView() {
        try {
            // A missing bean is replaced by an empty one before the chart is built from its axes.
            if (chartData == null) {
                chartData = new ChartMutilDataBean();
            }
            totalLv.setVisibility(View.VISIBLE);

            // The chart uses the helper's default month colors, while the grid below gets the
            // bean's own color array.
            ColumnChartHelper.generateMultiData(chart1Line, chartData.getData().getXAxis(), chartData.getData().getYAxis(), ColumnChartHelper.getDefaultMonthChartColorArray());
            // The hellocharts callback passes i as the column index and i1 as the subcolumn index.
            // Here they are only used to read the same value back from the chart data and log it.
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
            // initData sits inside the try, so an exception while building the chart also skips
            // filling the grid.
            initData(chartData);
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    private void initData(ChartMutilDataBean chartData) {
        // With no snlist entries the grid's adapter is not set.
        if (chartData == null || chartData.getSnlist() == null || chartData.getSnlist().isEmpty()) {
            return;
        }
        SnListAdpater snListAdpater = new SnListAdpater(mContext, chartData.getSnlist(), chartData.getColorArray());
        gridView.setAdapter(snListAdpater);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super, so the bound fields are cleared once the base class has finished
        // its own teardown.
        unbinder.unbind();
    }
}
