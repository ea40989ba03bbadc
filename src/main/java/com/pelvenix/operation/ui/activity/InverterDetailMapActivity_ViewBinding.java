/*
 * Binds an InverterDetailMapActivity to its views. The constructor finds each id under source,
 * fills three target fields and gives three views debounced click listeners that all call
 * target.onClick. unbind() undoes this by nulling those fields and removing the listeners. It can
 * run only once, and a second call throws.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class InverterDetailMapActivity_ViewBinding implements Unbinder {
    private InverterDetailMapActivity target;
    private View viewImgNavi2;
    private View viewLlPlantDetailHeader;
    private View viewIvPlantPicture;

    /**
     * source is the root under which every id is searched. findRequiredView, castView and
     * findRequiredViewAsType throw as soon as an id is absent or has another type, so the layout
     * must hold all four ids.
     */
    public InverterDetailMapActivity_ViewBinding(final InverterDetailMapActivity target, View source) {
        this.target = target;
        View view;
        target.fl_google_mapView = Utils.findRequiredViewAsType(source, R.id.fl_google_mapView, "field 'fl_google_mapView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.img_navi_2, "field 'img_navi_2' and method 'onClick'");
        target.img_navi_2 = Utils.castView(view, R.id.img_navi_2, "field 'img_navi_2'", ImageView.class);
        viewImgNavi2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_plant_detail_header, "field 'll_plant_detail_header' and method 'onClick'");
        target.ll_plant_detail_header = Utils.castView(view, R.id.ll_plant_detail_header, "field 'll_plant_detail_header'", LinearLayout.class);
        viewLlPlantDetailHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_plant_picture gets a listener but no field on the target, so this binding holds the
        // only reference needed to detach it later.
        view = Utils.findRequiredView(source, R.id.iv_plant_picture, "method 'onClick'");
        viewIvPlantPicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InverterDetailMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fl_google_mapView = null;
        target.img_navi_2 = null;
        target.ll_plant_detail_header = null;
        // Removing each listener stops the views from keeping the anonymous listeners alive, and
        // through them the activity. The view fields are then dropped.
        viewImgNavi2.setOnClickListener(null);
        viewImgNavi2 = null;
        viewLlPlantDetailHeader.setOnClickListener(null);
        viewLlPlantDetailHeader = null;
        viewIvPlantPicture.setOnClickListener(null);
        viewIvPlantPicture = null;
    }
}
