/*
 * Looks up the popup's list container and RecyclerView by id in the source view and assigns them
 * to the popup's fields. unbind nulls both fields and throws IllegalStateException if the bindings
 * were already cleared.
 */
package com.norverio.air.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class PoupAlarmTakeSelect_ViewBinding implements Unbinder {
  private PoupAlarmTakeSelect target;

  public PoupAlarmTakeSelect_ViewBinding(PoupAlarmTakeSelect target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.ll_pop_take_alarm = Utils.findRequiredViewAsType(source, R.id.ll_pop_take_alarm, "field 'll_pop_take_alarm'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoupAlarmTakeSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_pop_take_alarm = null;
    target.recyclerView = null;
  }
}
