/*
 * Connects the annotated fields of PlantGridDetailActivity to the views in its layout and routes
 * clicks on the picture and the back action to its onClick. The constructor looks up each view by
 * id and fails if one is missing or of the wrong type. unbind undoes every field and listener, and
 * it can run only once.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.UnScrollableViewPager;

public class PlantGridDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PlantGridDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View ivPlantPictureView;

  private View ivAction1View;

  public PlantGridDetailActivity_ViewBinding(PlantGridDetailActivity target) {
    // Binds against the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlantGridDetailActivity_ViewBinding(final PlantGridDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description text names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_plant_picture, "field 'ivPlantPicture' and method 'onClick'");
    target.ivPlantPicture = Utils.castView(view, R.id.iv_plant_picture, "field 'ivPlantPicture'", ImageView.class);
    ivPlantPictureView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onClick once.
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
  public void unbind() {
    PlantGridDetailActivity target = this.target;
    // A second call throws, because the first call sets target to null.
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

    // The listeners are removed so these views keep no reference to the activity.
    ivPlantPictureView.setOnClickListener(null);
    ivPlantPictureView = null;
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
  }
}
