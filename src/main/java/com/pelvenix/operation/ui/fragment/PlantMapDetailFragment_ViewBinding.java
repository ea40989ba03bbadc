/*
 * Binds the map detail fragment's navigation icon and map container from the inflated root, and
 * sends taps on the icon to the fragment's onClick through a debouncing listener. unbind may run
 * only once; it clears both fields, detaches the listener and then drops the fragment.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;

public class PlantMapDetailFragment_ViewBinding implements Unbinder {
  private PlantMapDetailFragment target;

  /**
   * Kept so that unbind can remove the listener, which captures the fragment.
   */
  private View viewNavi;

  public PlantMapDetailFragment_ViewBinding(final PlantMapDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_navi_2, "field 'img_navi_2' and method 'onClick'");
    target.img_navi_2 = Utils.castView(view, R.id.img_navi_2, "field 'img_navi_2'", ImageView.class);
    viewNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl_google_mapView = Utils.findRequiredViewAsType(source, R.id.fl_google_mapView, "field 'fl_google_mapView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlantMapDetailFragment target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_navi_2 = null;
    target.fl_google_mapView = null;

    // Detaching the listener breaks the link from the icon view back to the fragment.
    viewNavi.setOnClickListener(null);
    viewNavi = null;
  }
}
