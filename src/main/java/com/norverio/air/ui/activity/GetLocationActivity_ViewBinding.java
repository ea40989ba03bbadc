/*
 * Binds the activity's toolbar views and layout containers by id, and sends clicks on both toolbar
 * icons to its onClick. The constructor has to run after the layout is set, because each lookup is
 * required and fails when its id is absent. unbind clears the fields and listeners and can succeed
 * only once.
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

public class GetLocationActivity_ViewBinding implements Unbinder {
  private GetLocationActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View ivAction1View;
  private View ivAction2View;

  public GetLocationActivity_ViewBinding(GetLocationActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetLocationActivity_ViewBinding(final GetLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view to onClick,
    // which tells the icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onClick'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.fl_google_mapView = Utils.findRequiredViewAsType(source, R.id.fl_google_mapView, "field 'fl_google_mapView'", FrameLayout.class);
    target.rl_google_map = Utils.findRequiredViewAsType(source, R.id.rl_google_map, "field 'rl_google_map'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GetLocationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.ivAction2 = null;
    target.fl_google_mapView = null;
    target.rl_google_map = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    ivAction2View.setOnClickListener(null);
    ivAction2View = null;
  }
}
