/*
 * ButterKnife binding for the AlarmTakeItemAdapter row holder. It fills the holder's two tables
 * and five text views from the row view by id, and unbind clears them. No listeners are attached,
 * so unbinding only drops references, and it may be called only once.
 */
package com.norverio.air.ui.adapter;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class AlarmTakeHistoryListAdapter$AlarmTakeItemAdapter_ViewBinding implements Unbinder {
  private AlarmTakeHistoryListAdapter.AlarmTakeItemAdapter target;

  /**
   * Only the constructor that takes a source view exists, because a view holder has no window. The
   * holder passes its itemView.
   */
  public AlarmTakeHistoryListAdapter$AlarmTakeItemAdapter_ViewBinding(
      AlarmTakeHistoryListAdapter.AlarmTakeItemAdapter target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, when the id is missing from the row layout or
    // the view has another class.
    target.tl_alarm_his = Utils.findRequiredViewAsType(source, R.id.tl_alarm_his, "field 'tl_alarm_his'", TableLayout.class);
    target.tl_take_alarm_his = Utils.findRequiredViewAsType(source, R.id.tl_take_alarm_his, "field 'tl_take_alarm_his'", TableLayout.class);
    target.tv_alarm_take_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_take_time, "field 'tv_alarm_take_time'", TextView.class);
    target.tv_alarm_take_status = Utils.findRequiredViewAsType(source, R.id.tv_alarm_take_status, "field 'tv_alarm_take_status'", TextView.class);
    target.tv_alarm_take_detail = Utils.findRequiredViewAsType(source, R.id.tv_alarm_take_detail, "field 'tv_alarm_take_detail'", TextView.class);
    target.tv_alarm_take_operator = Utils.findRequiredViewAsType(source, R.id.tv_alarm_take_operator, "field 'tv_alarm_take_operator'", TextView.class);
    target.tv_alarm_take_other_info = Utils.findRequiredViewAsType(source, R.id.tv_alarm_take_other_info, "field 'tv_alarm_take_other_info'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmTakeHistoryListAdapter.AlarmTakeItemAdapter target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_alarm_his = null;
    target.tl_take_alarm_his = null;
    target.tv_alarm_take_time = null;
    target.tv_alarm_take_status = null;
    target.tv_alarm_take_detail = null;
    target.tv_alarm_take_operator = null;
    target.tv_alarm_take_other_info = null;
  }
}
