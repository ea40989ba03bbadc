/*
 * Binds ChartMultiDefaultFragment's only view, its line chart, from a root view and clears it on
 * unbind. The lookup throws if chart_1_line is absent or is not a LineChartView.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartMultiDefaultFragment_ViewBinding implements Unbinder {
    private ChartMultiDefaultFragment target;

    public ChartMultiDefaultFragment_ViewBinding(final ChartMultiDefaultFragment target, View source) {
        this.target = target;
        target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart_1_line, "field 'chart1Line'", LineChartView.class);
    }

    @Override
    public void unbind() {
        ChartMultiDefaultFragment target = this.target;
        // A second unbind throws, because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chart1Line = null;
    }
}
