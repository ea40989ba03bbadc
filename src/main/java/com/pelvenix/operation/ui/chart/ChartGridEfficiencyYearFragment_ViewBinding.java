/*
 * Binds five views of the fragment by id: the content layout, a column chart in chart1Line, a grid
 * view, the no-data text and a linear layout in totalLv. Every lookup uses findRequiredViewAsType,
 * which throws with the quoted field name if the id is missing or the class does not match. unbind
 * nulls all five fields again.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridEfficiencyYearFragment_ViewBinding implements Unbinder {
    private ChartGridEfficiencyYearFragment target;

    public ChartGridEfficiencyYearFragment_ViewBinding(final ChartGridEfficiencyYearFragment target, View source) {
        this.target = target;
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        // As in the month and total bindings, this id holds a column chart rather than a line
        // chart.
        target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart_1_line, "field 'chart1Line'", ColumnChartView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart_1_no_data, "field 'tvChart1NoData'", TextView.class);
        target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChartGridEfficiencyYearFragment target = this.target;
        // Repeated unbind calls throw, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlContent = null;
        target.chart1Line = null;
        target.gridView = null;
        target.tvChart1NoData = null;
        target.totalLv = null;
    }
}
