/*
 * Binds PlantOperationDialog's views with ButterKnife. The constructor looks up the delete, remote
 * and update-power views, stores them in the dialog's fields, and attaches
 * DebouncingOnClickListeners that forward clicks to the dialog's onClick. It then fetches view_2
 * and view_3 as plain views. unbind clears those five fields and detaches the three listeners.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class PlantOperationDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private PlantOperationDialog target;

  /**
   * These click-view fields exist only so unbind can remove the listeners.
   */
  private View rbDeleteClickView;

  private View tvRemoteClickView;

  private View rbUpdatePowerClickView;

  public PlantOperationDialog_ViewBinding(final PlantOperationDialog target, View source) {
    this.target = target;

    View view;
    // Throws if rb_delete is missing from the layout, and the message names the field and method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.rb_delete, "field 'rbDelete' and method 'onClick'");
    target.rbDelete = Utils.castView(view, R.id.rb_delete, "field 'rbDelete'", TextView.class);
    rbDeleteClickView = view;
    // Each listener filters rapid repeat clicks and then hands the view to onClick, where its id
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote, "field 'tvRemote' and method 'onClick'");
    target.tvRemote = Utils.castView(view, R.id.tv_remote, "field 'tvRemote'", TextView.class);
    tvRemoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_update_power, "field 'rb_update_power' and method 'onClick'");
    target.rb_update_power = Utils.castView(view, R.id.rb_update_power, "field 'rb_update_power'", TextView.class);
    rbUpdatePowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are stored as plain View with no listener.
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
  }

  @Override
  public void unbind() {
    PlantOperationDialog target = this.target;
    // Checked before anything is cleared, so a repeated unbind changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDelete = null;
    target.tvRemote = null;
    target.rb_update_power = null;
    target.view_2 = null;
    target.view_3 = null;

    // Listeners are cleared after the fields, so the views no longer call back into the dialog.
    rbDeleteClickView.setOnClickListener(null);
    rbDeleteClickView = null;
    tvRemoteClickView.setOnClickListener(null);
    tvRemoteClickView = null;
    rbUpdatePowerClickView.setOnClickListener(null);
    rbUpdatePowerClickView = null;
  }
}
