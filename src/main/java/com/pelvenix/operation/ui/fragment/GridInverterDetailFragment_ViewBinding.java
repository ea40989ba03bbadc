/*
 * Wires the views of GridInverterDetailFragment's layout into the fragment's fields when
 * constructed and releases them in unbind. Four image views, the close button and the three PV
 * icons, also get click listeners that forward to the fragment's onClick. The binding keeps its
 * own reference to each of those four views so that unbind can detach their listeners after the
 * fragment's fields are nulled. Every lookup is required, so a missing id or a view of another
 * type fails the whole construction. One binding serves one view hierarchy and is unbound once.
 */
package com.pelvenix.operation.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import com.pelvenix.operation.widget.DashView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GridInverterDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses this to tell a first call from a repeat.
     */
    private GridInverterDetailFragment target;
    /**
     * Kept here as well as in the fragment's ivClose because unbind nulls the fragment's fields
     * first and still needs this view to remove its listener.
     */
    private View viewIvClose;
    /**
     * Same role as viewIvClose for the first PV icon; the second and third icons follow the same
     * pattern.
     */
    private View viewIvPv1;
    private View viewIvPv2;
    private View viewIvPv3;

    public GridInverterDetailFragment_ViewBinding(final GridInverterDetailFragment target, View source) {
        this.target = target;
        // Reused for each clickable view: it holds the found view so that it can be cast into the
        // fragment field, stored for unbind and given a listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView is used here instead of findRequiredViewAsType because the untyped view
        // is needed for the listener and the stored reference. castView then checks that it is an
        // ImageView, and a failure names ivClose.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view p0 is passed through, so one fragment method can serve all four
                // click targets.
                target.onClick(p0);
            }
        });
        target.tvPv1 = Utils.findRequiredViewAsType(source, R.id.tv_pv1, "field 'tvPv1'", TextView.class);
        // Same pattern as the close button: the untyped view is kept both for the listener and for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_pv1, "field 'ivPv1' and method 'onClick'");
        target.ivPv1 = Utils.castView(view, R.id.iv_pv1, "field 'ivPv1'", ImageView.class);
        viewIvPv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The current and voltage labels of PV1 are independent lookups, so their order among the
        // bindings does not matter.
        target.tvPvA1 = Utils.findRequiredViewAsType(source, R.id.tv_pv1_a, "field 'tvPvA1'", TextView.class);
        target.tvPvV1 = Utils.findRequiredViewAsType(source, R.id.tv_pv1_v, "field 'tvPvV1'", TextView.class);
        target.llPv1String = Utils.findRequiredViewAsType(source, R.id.ll_pv1_string, "field 'llPv1String'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_pv2, "field 'ivPv2' and method 'onClick'");
        target.ivPv2 = Utils.castView(view, R.id.iv_pv2, "field 'ivPv2'", ImageView.class);
        viewIvPv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPvA2 = Utils.findRequiredViewAsType(source, R.id.tv_pv2_a, "field 'tvPvA2'", TextView.class);
        target.tvPvV2 = Utils.findRequiredViewAsType(source, R.id.tv_pv2_v, "field 'tvPvV2'", TextView.class);
        target.llPv2String = Utils.findRequiredViewAsType(source, R.id.ll_pv2_string, "field 'llPv2String'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_pv3, "field 'ivPv3' and method 'onClick'");
        target.ivPv3 = Utils.castView(view, R.id.iv_pv3, "field 'ivPv3'", ImageView.class);
        viewIvPv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPvA3 = Utils.findRequiredViewAsType(source, R.id.tv_pv3_a, "field 'tvPvA3'", TextView.class);
        target.tvPvV3 = Utils.findRequiredViewAsType(source, R.id.tv_pv3_v, "field 'tvPvV3'", TextView.class);
        target.llPv3String = Utils.findRequiredViewAsType(source, R.id.ll_pv3_string, "field 'llPv3String'", LinearLayout.class);
        // The remaining lookups are plain field bindings with no listener, so unbind only needs to
        // null them.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'ivHouse'", ImageView.class);
        target.rlHouse = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'rlHouse'", RelativeLayout.class);
        // DashView is the project's own widget; findRequiredViewAsType checks the found view
        // against that class, so a layout tag of another type fails here.
        target.dash1 = Utils.findRequiredViewAsType(source, R.id.dash1, "field 'dash1'", DashView.class);
        target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
        target.dash2 = Utils.findRequiredViewAsType(source, R.id.dash2, "field 'dash2'", DashView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivElect = Utils.findRequiredViewAsType(source, R.id.iv_elect, "field 'ivElect'", ImageView.class);
        target.rlElect = Utils.findRequiredViewAsType(source, R.id.rl_elect, "field 'rlElect'", RelativeLayout.class);
        target.tvAcV1 = Utils.findRequiredViewAsType(source, R.id.tv_ac_v1, "field 'tvAcV1'", TextView.class);
        target.tvAcA1 = Utils.findRequiredViewAsType(source, R.id.tv_ac_a1, "field 'tvAcA1'", TextView.class);
        target.tvAcHz1 = Utils.findRequiredViewAsType(source, R.id.tv_ac_hz1, "field 'tvAcHz1'", TextView.class);
        target.tvAcV2 = Utils.findRequiredViewAsType(source, R.id.tv_ac_v2, "field 'tvAcV2'", TextView.class);
        target.tvAcA2 = Utils.findRequiredViewAsType(source, R.id.tv_ac_a2, "field 'tvAcA2'", TextView.class);
        target.tvAcHz2 = Utils.findRequiredViewAsType(source, R.id.tv_ac_hz2, "field 'tvAcHz2'", TextView.class);
        target.tvAcV3 = Utils.findRequiredViewAsType(source, R.id.tv_ac_v3, "field 'tvAcV3'", TextView.class);
        target.tvAcA3 = Utils.findRequiredViewAsType(source, R.id.tv_ac_a3, "field 'tvAcA3'", TextView.class);
        target.tvAcHz3 = Utils.findRequiredViewAsType(source, R.id.tv_ac_hz3, "field 'tvAcHz3'", TextView.class);
        // The field and id are spelled as in the fragment and the layout; renaming either side
        // breaks the lookup or the field assignment.
        target.ivPlantStaus = Utils.findRequiredViewAsType(source, R.id.iv_plant_staus, "field 'ivPlantStaus'", ImageView.class);
        target.rlPlantStatus = Utils.findRequiredViewAsType(source, R.id.rl_plant_status, "field 'rlPlantStatus'", RelativeLayout.class);
        target.tvCurrentPower = Utils.findRequiredViewAsType(source, R.id.tv_current_power, "field 'tvCurrentPower'", TextView.class);
        // Ids mix two styles, tvUpdateTime and tv_total_energy, and each must match the layout
        // exactly.
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
        target.tvTotalEnergy = Utils.findRequiredViewAsType(source, R.id.tv_total_energy, "field 'tvTotalEnergy'", TextView.class);
        target.tvDayPower = Utils.findRequiredViewAsType(source, R.id.tv_day_power, "field 'tvDayPower'", TextView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
        // The refresh layout is bound like any other view; no refresh listener is attached here.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvPv1String = Utils.findRequiredViewAsType(source, R.id.tv_pv1_string, "field 'tvPv1String'", TextView.class);
        target.tvPv2String = Utils.findRequiredViewAsType(source, R.id.tv_pv2_string, "field 'tvPv2String'", TextView.class);
        target.tvPv3String = Utils.findRequiredViewAsType(source, R.id.tv_pv3_string, "field 'tvPv3String'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tvAlias, "field 'tvAlias'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tvOwner, "field 'tvOwner'", TextView.class);
        target.tvModuleSn = Utils.findRequiredViewAsType(source, R.id.tvModuleSn, "field 'tvModuleSn'", TextView.class);
        target.tvModuleVersion = Utils.findRequiredViewAsType(source, R.id.tvModuleVersion, "field 'tvModuleVersion'", TextView.class);
        target.tvControlVersion = Utils.findRequiredViewAsType(source, R.id.tvControlVersion, "field 'tvControlVersion'", TextView.class);
        target.tvDisplayVersion = Utils.findRequiredViewAsType(source, R.id.tvDisplayVersion, "field 'tvDisplayVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local first, so the fragment's fields can still be cleared
        // after this.target is set to null.
        GridInverterDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling every bound field lets the old view hierarchy be collected while the fragment
        // object lives on; fragment code must not touch these fields after unbind.
        target.tvTitle = null;
        target.ivClose = null;
        target.tvPv1 = null;
        target.ivPv1 = null;
        target.tvPvA1 = null;
        target.tvPvV1 = null;
        target.llPv1String = null;
        target.ivPv2 = null;
        target.tvPvA2 = null;
        target.tvPvV2 = null;
        target.llPv2String = null;
        target.ivPv3 = null;
        target.tvPvA3 = null;
        target.tvPvV3 = null;
        target.llPv3String = null;
        target.ivLeft = null;
        target.ivHouse = null;
        target.rlHouse = null;
        target.dash1 = null;
        target.ivCenter = null;
        target.dash2 = null;
        target.ivRight = null;
        target.ivElect = null;
        target.rlElect = null;
        target.tvAcV1 = null;
        target.tvAcA1 = null;
        target.tvAcHz1 = null;
        target.tvAcV2 = null;
        target.tvAcA2 = null;
        target.tvAcHz2 = null;
        target.tvAcV3 = null;
        target.tvAcA3 = null;
        target.tvAcHz3 = null;
        target.ivPlantStaus = null;
        target.rlPlantStatus = null;
        target.tvCurrentPower = null;
        target.tvUpdateTime = null;
        target.tvTotalEnergy = null;
        target.tvDayPower = null;
        target.tvDeviceName = null;
        target.tvDeviceSn = null;
        target.smartRefreshLayout = null;
        target.tvPv1String = null;
        target.tvPv2String = null;
        target.tvPv3String = null;
        target.tvName = null;
        target.tvAlias = null;
        target.tvAddress = null;
        target.tvOwner = null;
        target.tvModuleSn = null;
        target.tvModuleVersion = null;
        target.tvControlVersion = null;
        target.tvDisplayVersion = null;
        // Listeners are removed through the stored views because the fragment fields are already
        // null here; clearing the listener also drops the anonymous class that holds the fragment.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewIvPv1.setOnClickListener(null);
        viewIvPv1 = null;
        viewIvPv2.setOnClickListener(null);
        viewIvPv2 = null;
        viewIvPv3.setOnClickListener(null);
        // After this, the binding holds no reference to the fragment or to its views.
        viewIvPv3 = null;
    }
}
