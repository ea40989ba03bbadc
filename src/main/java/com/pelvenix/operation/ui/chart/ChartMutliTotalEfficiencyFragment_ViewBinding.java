/*
 * Fills the total efficiency chart fragment's five view fields from an inflated layout and empties
 * them again on unbind. The fragment may use those fields only between construction of this object
 * and its unbind call.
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

public class ChartMutliTotalEfficiencyFragment_ViewBinding implements Unbinder {
    private ChartMutliTotalEfficiencyFragment target;

    public ChartMutliTotalEfficiencyFragment_ViewBinding(final ChartMutliTotalEfficiencyFragment target, View source) {
        this.target = target;
        // A missing id or a view of the wrong class makes this lookup throw, and the message names
        // the field in quotes, so binding fails before the fragment uses the views.
        target.chart1Line = Utils.findRequiredViewAsType(source, R.id.chart1_line, "field 'chart1Line'", ColumnChartView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", LinearLayout.class);
        target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart1_no_data, "field 'tvChart1NoData'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        ChartMutliTotalEfficiencyFragment target = this.target;
        // A null target means unbind has already run, and a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chart1Line = null;
        target.rlContent = null;
        target.totalLv = null;
        target.tvChart1NoData = null;
        target.gridView = null;
    }
}
