/*
 * Fills ChartMutliComparisonMonthFragment's column chart, no-data text and total grid from a root
 * view, and nulls them on unbind. Each lookup throws if its id is missing or its view has another
 * type.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.AdjustHeighGridView;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliComparisonMonthFragment_ViewBinding implements Unbinder {
    private ChartMutliComparisonMonthFragment target;

    public ChartMutliComparisonMonthFragment_ViewBinding(final ChartMutliComparisonMonthFragment target, View source) {
        this.target = target;
        target.chart1Column = Utils.findRequiredViewAsType(source, R.id.chart_1_column, "field 'chart1Column'", ColumnChartView.class);
        target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart_1_no_data, "field 'tvChart1NoData'", TextView.class);
        // total_lv must be an AdjustHeighGridView in this layout, not a plain GridView, or the
        // type check fails while binding.
        target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", AdjustHeighGridView.class);
    }

    @Override
    public void unbind() {
        ChartMutliComparisonMonthFragment target = this.target;
        // Throws on a repeat unbind, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chart1Column = null;
        target.tvChart1NoData = null;
        target.totalLv = null;
    }
}
