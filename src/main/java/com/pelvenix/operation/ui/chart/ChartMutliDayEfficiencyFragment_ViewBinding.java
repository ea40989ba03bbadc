/*
 * Binds ChartMutliDayEfficiencyFragment's line chart, no-data text, a LinearLayout at totalLv and
 * a GridView at gridview from a root view, and releases all four on unbind. A missing id or a
 * mismatched type makes the constructor throw.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartMutliDayEfficiencyFragment_ViewBinding implements Unbinder {
    private ChartMutliDayEfficiencyFragment target;

    public ChartMutliDayEfficiencyFragment_ViewBinding(final ChartMutliDayEfficiencyFragment target, View source) {
        this.target = target;
        target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart_1_line, "field 'chart1Line'", LineChartView.class);
        target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart_1_no_data, "field 'tvChart1NoData'", TextView.class);
        // totalLv here is a LinearLayout under the id totalLv, not the total_lv grid used by the
        // column chart fragments, so the layout must use this id and this type.
        target.totalLv = Utils.findRequiredViewAsType(source, R.id.totalLv, "field 'totalLv'", LinearLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        ChartMutliDayEfficiencyFragment target = this.target;
        // Once target has been cleared, a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chart1Line = null;
        target.tvChart1NoData = null;
        target.totalLv = null;
        target.gridView = null;
    }
}
