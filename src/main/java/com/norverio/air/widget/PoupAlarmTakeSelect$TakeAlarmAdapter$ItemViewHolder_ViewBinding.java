/*
 * Binds an alarm row holder's views by id. Clicks on the row group are forwarded to the holder's
 * onClick through a DebouncingOnClickListener, which drops clicks that arrive in quick succession.
 * The constructor fills the holder's fields, and unbind clears them along with the listener. A
 * second unbind throws IllegalStateException.
 */
package com.norverio.air.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class PoupAlarmTakeSelect$TakeAlarmAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PoupAlarmTakeSelect.TakeAlarmAdapter.ItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's field has been cleared.
   */
  private View groupView;

  public PoupAlarmTakeSelect$TakeAlarmAdapter$ItemViewHolder_ViewBinding(
      final PoupAlarmTakeSelect.TakeAlarmAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_pop_take_alarm_item = Utils.findRequiredViewAsType(source, R.id.tv_pop_take_alarm_item, "field 'tv_pop_take_alarm_item'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // Found once as a plain View, so the same reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_alarm_take_group, "field 'll_alarm_take_group' and method 'onClick'");
    target.ll_alarm_take_group = Utils.castView(view, R.id.ll_alarm_take_group, "field 'll_alarm_take_group'", LinearLayout.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PoupAlarmTakeSelect.TakeAlarmAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pop_take_alarm_item = null;
    target.view_line = null;
    target.ll_alarm_take_group = null;

    groupView.setOnClickListener(null);
    groupView = null;
  }
}
