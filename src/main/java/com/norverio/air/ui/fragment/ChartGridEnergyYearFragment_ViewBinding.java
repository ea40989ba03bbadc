/*
 * Connects a ChartGridEnergyYearFragment to its inflated view. The constructor finds the chart,
 * the no-data label and the grid by id in the source view and assigns them to the fragment. unbind
 * clears those fields and throws IllegalStateException on a repeated call.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridEnergyYearFragment_ViewBinding implements Unbinder {
  private ChartGridEnergyYearFragment target;

  public ChartGridEnergyYearFragment_ViewBinding(ChartGridEnergyYearFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view's type does not match the requested
    // class.
    target.chart1Column = Utils.findRequiredViewAsType(source, R.id.chart1_column, "field 'chart1Column'", ColumnChartView.class);
    target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart1_no_data, "field 'tvChart1NoData'", TextView.class);
    target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", GridView.class);
  }

  @Override
  public void unbind() {
    ChartGridEnergyYearFragment target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart1Column = null;
    target.tvChart1NoData = null;
    target.totalLv = null;
  }
}
