/*
 * Connects one alarm-description row's views to its ItemViewHolder. The constructor looks up the
 * text, divider and row container by id, stores them in the holder's fields, and routes row clicks
 * to the holder's onClick; unbind reverses this exactly once.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class PoupAlarmTakeSelect$TakeAlarmAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PoupAlarmTakeSelect.TakeAlarmAdapter.ItemViewHolder target;

  private View view_ll_alarm_take_group;

  public PoupAlarmTakeSelect$TakeAlarmAdapter$ItemViewHolder_ViewBinding(final PoupAlarmTakeSelect.TakeAlarmAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_pop_take_alarm_item = Utils.findRequiredViewAsType(source, R.id.tv_pop_take_alarm_item, "field 'tv_pop_take_alarm_item'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The row container is looked up once and serves as both the stored field and the click
    // source. If the id is missing, the lookup throws with this description in its message.
    view = Utils.findRequiredView(source, R.id.ll_alarm_take_group, "field 'll_alarm_take_group' and method 'onClick'");
    target.ll_alarm_take_group = Utils.castView(view, R.id.ll_alarm_take_group, "field 'll_alarm_take_group'", LinearLayout.class);
    view_ll_alarm_take_group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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

    view_ll_alarm_take_group.setOnClickListener(null);
    view_ll_alarm_take_group = null;
  }
}
