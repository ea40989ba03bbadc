/*
 * Connects the activity's view fields to their views by id and routes clicks on the picture and
 * the back icon to its onClick. The constructor looks each view up under the given root and fails
 * if a view is missing or has the wrong type. unbind reverses every assignment and listener, and
 * it can be called only once.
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

public class PlantAcDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private PlantAcDetailActivity target;

  /**
   * Kept only so unbind can detach the picture's click listener.
   */
  private View plantPictureView;

  /**
   * Kept only so unbind can detach the back icon's click listener.
   */
  private View ivAction1View;

  public PlantAcDetailActivity_ViewBinding(PlantAcDetailActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PlantAcDetailActivity_ViewBinding(final PlantAcDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_plant_picture, "field 'ivPlantPicture' and method 'onClick'");
    target.ivPlantPicture = Utils.castView(view, R.id.iv_plant_picture, "field 'ivPlantPicture'", ImageView.class);
    plantPictureView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not open or
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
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
    PlantAcDetailActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null.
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

    // Removes the listeners so the views no longer reference the activity.
    plantPictureView.setOnClickListener(null);
    plantPictureView = null;
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
  }
}
