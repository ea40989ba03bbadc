/*
 * Fills in the six view fields of one AlarmAllListAdapter row holder from its item view, looking
 * up each by id and checking it against the field's type, and nulls them again in unbind. There is
 * no one-argument constructor, so the row's view must always be passed in. A layout that lacks any
 * of these ids throws when the row is bound.
 */
package com.norverio.air.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class AlarmAllListAdapter$AlarmItemHolder_ViewBinding implements Unbinder {
  private AlarmAllListAdapter.AlarmItemHolder target;

  /**
   * Reached through ButterKnife.bind(this, itemView) in the holder's constructor, so each row does
   * these lookups once, not on every rebind.
   */
  public AlarmAllListAdapter$AlarmItemHolder_ViewBinding(AlarmAllListAdapter.AlarmItemHolder target,
      View source) {
    this.target = target;

    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_alarm_name = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'tv_alarm_name'", TextView.class);
    target.tv_alarm_sn = Utils.findRequiredViewAsType(source, R.id.tv_alarm_sn, "field 'tv_alarm_sn'", TextView.class);
    target.tv_alarm_level = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tv_alarm_level'", TextView.class);
    target.tv_alarm_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tv_alarm_time'", TextView.class);
    target.img_level = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'img_level'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlarmAllListAdapter.AlarmItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_alarm_name = null;
    target.tv_alarm_sn = null;
    target.tv_alarm_level = null;
    target.tv_alarm_time = null;
    target.img_level = null;
  }
}
