/*
 * Connects a ChartMutliComparisonYearFragment to its inflated view. The constructor finds the
 * chart, the AdjustHeighGridView legend and the no-data label by id and stores them in the
 * fragment. unbind nulls those fields and throws IllegalStateException if the bindings are already
 * cleared.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.AdjustHeighGridView;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartMutliComparisonYearFragment_ViewBinding implements Unbinder {
  private ChartMutliComparisonYearFragment target;

  public ChartMutliComparisonYearFragment_ViewBinding(ChartMutliComparisonYearFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view is not of the requested type.
    target.chart1Column = Utils.findRequiredViewAsType(source, R.id.chart1_column, "field 'chart1Column'", ColumnChartView.class);
    // The layout's total_lv has to be an AdjustHeighGridView for this lookup.
    target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", AdjustHeighGridView.class);
    target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart1_no_data, "field 'tvChart1NoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartMutliComparisonYearFragment target = this.target;
    // target is null only after an earlier unbind, so this blocks a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.chart1Column = null;
    target.totalLv = null;
    target.tvChart1NoData = null;
  }
}
