/*
 * Binds three views of the fragment by id from the source view: the grid in totalLv, the column
 * chart in chart1Column and the no-data text. A missing id or a view of the wrong class makes
 * findRequiredViewAsType throw, with the quoted field name in the message. unbind releases the
 * three fields again.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridComparisonYearFragment_ViewBinding implements Unbinder {
    private ChartGridComparisonYearFragment target;

    public ChartGridComparisonYearFragment_ViewBinding(final ChartGridComparisonYearFragment target, View source) {
        this.target = target;
        target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", GridView.class);
        target.chart1Column = Utils.findRequiredViewAsType(source, R.id.chart_1_column, "field 'chart1Column'", ColumnChartView.class);
        target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart_1_no_data, "field 'tvChart1NoData'", TextView.class);
    }

    @Override
    public void unbind() {
        ChartGridComparisonYearFragment target = this.target;
        // Throws on a second call, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.totalLv = null;
        target.chart1Column = null;
        target.tvChart1NoData = null;
    }
}
