/*
 * Binds a line chart, the no-data text and a grid view held in totalLv from the source view into
 * the fragment's fields. findRequiredViewAsType throws if any id is missing or the view has
 * another class. unbind sets the three fields to null.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartGridEnergyDayFragment_ViewBinding implements Unbinder {
    private ChartGridEnergyDayFragment target;

    public ChartGridEnergyDayFragment_ViewBinding(final ChartGridEnergyDayFragment target, View source) {
        this.target = target;
        target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart_1_line, "field 'chart1Line'", LineChartView.class);
        target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart_1_no_data, "field 'tvChart1NoData'", TextView.class);
        // Here totalLv is a GridView, unlike the efficiency bindings, where it is a linear layout.
        target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", GridView.class);
    }

    @Override
    public void unbind() {
        ChartGridEnergyDayFragment target = this.target;
        // A second call throws because target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chart1Line = null;
        target.tvChart1NoData = null;
        target.totalLv = null;
    }
}
