/*
 * Connects the views of a GridInverterDetailFragment layout to that fragment's fields and sends
 * clicks on four image views to its onClick. The constructor looks up each id in the given source
 * view and checks the view's type before storing it in the field. For the four clickable views it
 * also keeps its own reference and attaches a debounced click listener. unbind undoes this by
 * clearing the fragment's fields and detaching those listeners. It may be called only once per
 * binding, because a second call finds target already null and throws.
 */
package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.air.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GridInverterDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private GridInverterDetailFragment target;

  /**
   * Each clickable view is held here as well as in the fragment, so unbind can still reach it to
   * remove its listener after the fragment's own fields have been cleared.
   */
  private View ivCloseView;

  private View ivPv1View;

  private View ivPv2View;

  private View ivPv3View;

  /**
   * source must contain every id used below. Utils.findRequiredView and findRequiredViewAsType
   * throw IllegalStateException naming the field when an id is absent, so a layout missing any of
   * these views fails here rather than later with a null field. The quoted strings only feed that
   * error message. The fields are assigned directly, so none of them may be private in the
   * fragment.
   */
  public GridInverterDetailFragment_ViewBinding(final GridInverterDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view. It is found untyped first, so the same
    // instance can be cast into the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // castView throws IllegalStateException if the view under this id is not an ImageView.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops any further click that arrives before the re-enable step it
    // posts to the main thread has run, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share the fragment's single onClick, so that method must tell
        // them apart by the view v it receives.
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
    target.rlPlantStatus = Utils.findRequiredViewAsType(source, R.id.rl_plant_status, "field 'rlPlantStatus'", RelativeLayout.class);
    target.tvCurentPower = Utils.findRequiredViewAsType(source, R.id.tv_curent_power, "field 'tvCurentPower'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDayPower = Utils.findRequiredViewAsType(source, R.id.tv_day_power, "field 'tvDayPower'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTotalEnergy = Utils.findRequiredViewAsType(source, R.id.tv_total_energy, "field 'tvTotalEnergy'", TextView.class);
    target.ivInverter = Utils.findRequiredViewAsType(source, R.id.iv_inverter, "field 'ivInverter'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    target.tvModuleSn = Utils.findRequiredViewAsType(source, R.id.tv_module_sn, "field 'tvModuleSn'", TextView.class);
    target.tvPv1 = Utils.findRequiredViewAsType(source, R.id.tv_pv1, "field 'tvPv1'", TextView.class);
    target.tvPvV1 = Utils.findRequiredViewAsType(source, R.id.tv_pv_v1, "field 'tvPvV1'", TextView.class);
    target.tvPvA1 = Utils.findRequiredViewAsType(source, R.id.tv_pv_a1, "field 'tvPvA1'", TextView.class);
    // ivPv1 is bound the same way as ivClose: typed field, stored reference and the shared onClick
    // handler. ivPv2 and ivPv3 below repeat the pattern.
    view = Utils.findRequiredView(source, R.id.iv_pv1, "field 'ivPv1' and method 'onClick'");
    target.ivPv1 = Utils.castView(view, R.id.iv_pv1, "field 'ivPv1'", ImageView.class);
    ivPv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPvV2 = Utils.findRequiredViewAsType(source, R.id.tv_pv_v2, "field 'tvPvV2'", TextView.class);
    target.tvPvA2 = Utils.findRequiredViewAsType(source, R.id.tv_pv_a2, "field 'tvPvA2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pv2, "field 'ivPv2' and method 'onClick'");
    target.ivPv2 = Utils.castView(view, R.id.iv_pv2, "field 'ivPv2'", ImageView.class);
    ivPv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPvV3 = Utils.findRequiredViewAsType(source, R.id.tv_pv_v3, "field 'tvPvV3'", TextView.class);
    target.tvPvA3 = Utils.findRequiredViewAsType(source, R.id.tv_pv_a3, "field 'tvPvA3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pv3, "field 'ivPv3' and method 'onClick'");
    target.ivPv3 = Utils.castView(view, R.id.iv_pv3, "field 'ivPv3'", ImageView.class);
    ivPv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // These ids use a capital S, as in tv_pv1_String, so the layout ids must match that exact case
    // or the lookup throws.
    target.tvPv1String = Utils.findRequiredViewAsType(source, R.id.tv_pv1_String, "field 'tvPv1String'", TextView.class);
    target.llPv1String = Utils.findRequiredViewAsType(source, R.id.ll_pv1_String, "field 'llPv1String'", LinearLayout.class);
    target.tvPv2String = Utils.findRequiredViewAsType(source, R.id.tv_pv2_String, "field 'tvPv2String'", TextView.class);
    target.llPv2String = Utils.findRequiredViewAsType(source, R.id.ll_pv2_String, "field 'llPv2String'", LinearLayout.class);
    target.tvPv3String = Utils.findRequiredViewAsType(source, R.id.tv_pv3_String, "field 'tvPv3String'", TextView.class);
    target.llPv3String = Utils.findRequiredViewAsType(source, R.id.ll_pv3_String, "field 'llPv3String'", LinearLayout.class);
    target.tvAcV1 = Utils.findRequiredViewAsType(source, R.id.tv_ac_v1, "field 'tvAcV1'", TextView.class);
    target.tvAcA1 = Utils.findRequiredViewAsType(source, R.id.tv_ac_a1, "field 'tvAcA1'", TextView.class);
    target.tvAcHz1 = Utils.findRequiredViewAsType(source, R.id.tv_ac_hz1, "field 'tvAcHz1'", TextView.class);
    target.tvAcV2 = Utils.findRequiredViewAsType(source, R.id.tv_ac_v2, "field 'tvAcV2'", TextView.class);
    target.tvAcA2 = Utils.findRequiredViewAsType(source, R.id.tv_ac_a2, "field 'tvAcA2'", TextView.class);
    target.tvAcHz2 = Utils.findRequiredViewAsType(source, R.id.tv_ac_hz2, "field 'tvAcHz2'", TextView.class);
    target.tvAcV3 = Utils.findRequiredViewAsType(source, R.id.tv_ac_v3, "field 'tvAcV3'", TextView.class);
    target.tvAcA3 = Utils.findRequiredViewAsType(source, R.id.tv_ac_a3, "field 'tvAcA3'", TextView.class);
    target.tvAcHz3 = Utils.findRequiredViewAsType(source, R.id.tv_ac_hz3, "field 'tvAcHz3'", TextView.class);
    // Only the type of the SmartRefreshLayout is checked here; this binding attaches no listener
    // to it.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the fragment's fields can
    // still be nulled after the binding is marked as cleared.
    GridInverterDetailFragment target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views of the released hierarchy.
    // Any fragment code that reads them after unbind sees null.
    target.ivClose = null;
    target.tvTitle = null;
    target.ivPlantStaus = null;
    target.rlPlantStatus = null;
    target.tvCurentPower = null;
    target.tvName = null;
    target.tvDayPower = null;
    target.ivIcon = null;
    target.tvTotalEnergy = null;
    target.ivInverter = null;
    target.tvDeviceName = null;
    target.tvDeviceSn = null;
    target.tvModuleSn = null;
    target.tvPv1 = null;
    target.tvPvV1 = null;
    target.tvPvA1 = null;
    target.ivPv1 = null;
    target.tvPvV2 = null;
    target.tvPvA2 = null;
    target.ivPv2 = null;
    target.tvPvV3 = null;
    target.tvPvA3 = null;
    target.ivPv3 = null;
    target.tvUpdateTime = null;
    target.tvPv1String = null;
    target.llPv1String = null;
    target.tvPv2String = null;
    target.llPv2String = null;
    target.tvPv3String = null;
    target.llPv3String = null;
    target.tvAcV1 = null;
    target.tvAcA1 = null;
    target.tvAcHz1 = null;
    target.tvAcV2 = null;
    target.tvAcA2 = null;
    target.tvAcHz2 = null;
    target.tvAcV3 = null;
    target.tvAcA3 = null;
    target.tvAcHz3 = null;
    target.smartRefreshLayout = null;

    // Listeners are removed through the binding's own references because the fragment fields were
    // cleared above. The anonymous listeners capture target, so leaving them attached would keep
    // the fragment reachable from the views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivPv1View.setOnClickListener(null);
    ivPv1View = null;
    ivPv2View.setOnClickListener(null);
    ivPv2View = null;
    ivPv3View.setOnClickListener(null);
    ivPv3View = null;
  }
}
