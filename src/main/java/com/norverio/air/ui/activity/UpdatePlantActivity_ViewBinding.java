/*
 * Binds the views of an UpdatePlantActivity layout to the activity's fields and routes clicks on
 * the first action image to the activity's onClick. The constructor looks up each required view by
 * id under a source view. If an id is absent or the view has the wrong type, ButterKnife throws at
 * bind time, and the quoted field text appears in the error. unbind clears every bound field and
 * detaches the click listener, and it may run only once per binding.
 */
package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.norverio.air.widget.KeyboardRelativeLayout;

public class UpdatePlantActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the binding as already
   * released.
   */
  private UpdatePlantActivity target;

  /**
   * Kept separately so unbind can still reach the clickable view to remove its listener after the
   * target's ivAction1 field has been nulled.
   */
  private View ivAction1View;

  public UpdatePlantActivity_ViewBinding(UpdatePlantActivity target) {
    // Searches from the window's decor view, so any id in the activity's content resolves,
    // provided the layout is already inflated.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePlantActivity_ViewBinding(final UpdatePlantActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same instance can be cast into the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap produces a single
    // onClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.viewTitleBar = Utils.findRequiredViewAsType(source, R.id.view_title_bar, "field 'viewTitleBar'", RelativeLayout.class);
    target.registerStationFlayout = Utils.findRequiredViewAsType(source, R.id.register_station_flayout, "field 'registerStationFlayout'", FrameLayout.class);
    target.rlForm = Utils.findRequiredViewAsType(source, R.id.rl_form, "field 'rlForm'", KeyboardRelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpdatePlantActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing a binding that no longer exists.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.ivAction3 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.viewTitleBar = null;
    target.registerStationFlayout = null;
    target.rlForm = null;

    // Goes through the saved view because target.ivAction1 was cleared just above.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
  }
}
