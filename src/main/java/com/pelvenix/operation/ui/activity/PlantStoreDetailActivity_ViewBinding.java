/*
 * Connects PlantStoreDetailActivity's annotated fields to views in its layout and forwards clicks
 * on the picture and back icon to its onClick. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it, and it keeps the two clickable views so their
 * listeners can be removed later. unbind reverses this, clearing the fields and listeners, and can
 * be called only once.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.UnScrollableViewPager;

public class PlantStoreDetailActivity_ViewBinding implements Unbinder {
  private PlantStoreDetailActivity target;

  private View ivPlantPictureView;
  private View ivAction1View;

  @UiThread
  public PlantStoreDetailActivity_ViewBinding(PlantStoreDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlantStoreDetailActivity_ViewBinding(final PlantStoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, which names both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_plant_picture, "field 'ivPlantPicture' and method 'onClick'");
    target.ivPlantPicture = Utils.castView(view, R.id.iv_plant_picture, "field 'ivPlantPicture'", ImageView.class);
    ivPlantPictureView = view;
    // The debouncing listener ignores taps that come too fast after one another, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPlantOwner = Utils.findRequiredViewAsType(source, R.id.tv_plant_owner, "field 'tvPlantOwner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", UnScrollableViewPager.class);
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlantStoreDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlantPicture = null;
    target.tvCapacity = null;
    target.ivStatus = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvPlantOwner = null;
    target.ivAction1 = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivAction2 = null;
    target.viewPager = null;
    target.tabhost = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    ivPlantPictureView.setOnClickListener(null);
    ivPlantPictureView = null;
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
  }
}
