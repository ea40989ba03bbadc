/*
 * Binds the views of a PlantGridFragment layout to the fragment's fields and routes taps on four
 * of them to the fragment's single onClick method, then undoes both on unbind. The constructor
 * finds each view by id and casts it to the field's type. It also keeps the four clickable views
 * in its own fields so that unbind can detach their listeners after the fragment's fields are
 * nulled. Unbind works only once, because it clears target before doing anything else.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;

public class PlantGridFragment_ViewBinding implements Unbinder {
  private PlantGridFragment target;

  /**
   * Held only so unbind can remove the click listener. The matching fragment field,
   * target.ivPlant, is nulled separately.
   */
  private View viewIvPlant;

  private View viewIvEdit;

  private View viewIvDelete;

  private View viewTvLoadMonitoring;

  /**
   * Each required lookup throws if the id is absent from source or has the wrong type, and the
   * quoted description names the field in the error, so a layout change fails at bind time instead
   * of later.
   */
  public PlantGridFragment_ViewBinding(final PlantGridFragment target, View source) {
    this.target = target;

    View view;
    target.tvCurentPower = Utils.findRequiredViewAsType(source, R.id.tv_curent_power, "field 'tvCurentPower'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the onClick method, because this one view serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.iv_plant, "field 'ivPlant' and method 'onClick'");
    target.ivPlant = Utils.castView(view, R.id.iv_plant, "field 'ivPlant'", ImageView.class);
    viewIvPlant = view;
    // All four listeners call the same target.onClick, so that method must tell the views apart
    // through v. The debouncing listener keeps a burst of rapid taps from being delivered as
    // several clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.viewPlantImageInfo = Utils.findRequiredViewAsType(source, R.id.view_plant_image_info, "field 'viewPlantImageInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_monitoring, "field 'tvLoadMonitoring' and method 'onClick'");
    target.tvLoadMonitoring = Utils.castView(view, R.id.tv_load_monitoring, "field 'tvLoadMonitoring'", TextView.class);
    viewTvLoadMonitoring = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared next, and the fragment's fields still
    // need to be nulled through it.
    PlantGridFragment target = this.target;
    // A second unbind lands here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurentPower = null;
    target.recyclerView = null;
    target.ivPlant = null;
    target.tvCapacity = null;
    target.tvCommission = null;
    target.tvAdress = null;
    target.viewPlantImageInfo = null;
    target.ivEdit = null;
    target.ivDelete = null;
    target.tvLoadMonitoring = null;

    // The saved view references are needed here, since the fragment's fields were already nulled
    // above.
    viewIvPlant.setOnClickListener(null);
    viewIvPlant = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvLoadMonitoring.setOnClickListener(null);
    viewTvLoadMonitoring = null;
  }
}
