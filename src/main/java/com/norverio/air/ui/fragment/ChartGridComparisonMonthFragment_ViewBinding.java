/*
 * Binds the month comparison fragment's chart, no-data label and totals grid from a root view, and
 * clears them again on unbind.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ChartGridComparisonMonthFragment_ViewBinding implements Unbinder {
  private ChartGridComparisonMonthFragment target;

  /**
   * Each lookup finds the view by id and casts it, failing if the layout lacks the view or it has
   * another type.
   */
  @UiThread
  public ChartGridComparisonMonthFragment_ViewBinding(ChartGridComparisonMonthFragment target,
      View source) {
    this.target = target;

    target.chart1Column = Utils.findRequiredViewAsType(source, R.id.chart1_column, "field 'chart1Column'", ColumnChartView.class);
    target.tvChart1NoData = Utils.findRequiredViewAsType(source, R.id.tv_chart1_no_data, "field 'tvChart1NoData'", TextView.class);
    target.totalLv = Utils.findRequiredViewAsType(source, R.id.total_lv, "field 'totalLv'", GridView.class);
  }

  @Override
  public void unbind() {
    ChartGridComparisonMonthFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be freed while the fragment lives on.
    target.chart1Column = null;
    target.tvChart1NoData = null;
    target.totalLv = null;
  }
}
