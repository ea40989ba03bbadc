/*
 * Connects a PlantSearchDFragment to the views of its layout. The constructor looks up each view
 * by id, stores it in the fragment's field, and routes clicks on six text views and the scan image
 * to the fragment's single onClick. The clickable views are also kept here so unbind() can remove
 * their listeners. unbind() undoes this once; the fragment's fields are null afterwards.
 */
package com.pelvenix.operation.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;

public class PlantSearchDFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value marks that unbind already ran.
     */
    private PlantSearchDFragment target;
    /**
     * These fields are kept only so unbind can detach the listeners; this includes the scan image,
     * which has no fragment field.
     */
    private View viewTvCountry;
    private View viewTvChinaProvince;
    private View viewTvChinaCity;
    private View viewTvChinaArea;
    private View viewTvPopSelectRest;
    private View viewTvPopSelectCommit;
    private View viewImgCodeScan;

    public PlantSearchDFragment_ViewBinding(final PlantSearchDFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has another type, so a mismatched layout shows up at bind time.
        target.et_plant_name = Utils.findRequiredViewAsType(source, R.id.et_plant_name, "field 'et_plant_name'", EditText.class);
        target.et_sn_code = Utils.findRequiredViewAsType(source, R.id.et_sn_code, "field 'et_sn_code'", EditText.class);
        target.et_capacity_min = Utils.findRequiredViewAsType(source, R.id.et_capacity_min, "field 'et_capacity_min'", EditText.class);
        target.et_capacity_max = Utils.findRequiredViewAsType(source, R.id.et_capacity_max, "field 'et_capacity_max'", EditText.class);
        // Found first as a plain View so the same view can be both cast into the field and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'onClick'");
        target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        viewTvCountry = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view shares target.onClick, which has to tell them apart by view
                // id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_china_province, "field 'tv_china_province' and method 'onClick'");
        target.tv_china_province = Utils.castView(view, R.id.tv_china_province, "field 'tv_china_province'", TextView.class);
        viewTvChinaProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_china_city, "field 'tv_china_city' and method 'onClick'");
        target.tv_china_city = Utils.castView(view, R.id.tv_china_city, "field 'tv_china_city'", TextView.class);
        viewTvChinaCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_china_area, "field 'tv_china_area' and method 'onClick'");
        target.tv_china_area = Utils.castView(view, R.id.tv_china_area, "field 'tv_china_area'", TextView.class);
        viewTvChinaArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_foreign_city = Utils.findRequiredViewAsType(source, R.id.et_foreign_city, "field 'et_foreign_city'", EditText.class);
        // The rows are bound as fields only; no listener is attached to them.
        target.row_china_province = Utils.findRequiredViewAsType(source, R.id.row_china_province, "field 'row_china_province'", TableRow.class);
        target.row_china_city = Utils.findRequiredViewAsType(source, R.id.row_china_city, "field 'row_china_city'", TableRow.class);
        target.row_china_area = Utils.findRequiredViewAsType(source, R.id.row_china_area, "field 'row_china_area'", TableRow.class);
        target.row_forgien_city = Utils.findRequiredViewAsType(source, R.id.row_forgien_city, "field 'row_forgien_city'", TableRow.class);
        view = Utils.findRequiredView(source, R.id.tv_pop_select_rest, "field 'tv_pop_select_rest' and method 'onClick'");
        target.tv_pop_select_rest = Utils.castView(view, R.id.tv_pop_select_rest, "field 'tv_pop_select_rest'", TextView.class);
        viewTvPopSelectRest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_select_commit, "field 'tv_pop_select_commit' and method 'onClick'");
        target.tv_pop_select_commit = Utils.castView(view, R.id.tv_pop_select_commit, "field 'tv_pop_select_commit'", TextView.class);
        viewTvPopSelectCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The scan image is bound to the method only, so the fragment has no field for it and
        // unbind clears only its listener.
        view = Utils.findRequiredView(source, R.id.img_code_scan, "method 'onClick'");
        viewImgCodeScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlantSearchDFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the remaining steps, so a later unbind call throws even if a
        // step below fails.
        this.target = null;
        // Nulling the fragment's fields drops its references to the views while the fragment
        // itself lives on.
        target.et_plant_name = null;
        target.et_sn_code = null;
        target.et_capacity_min = null;
        target.et_capacity_max = null;
        target.tv_country = null;
        target.tv_china_province = null;
        target.tv_china_city = null;
        target.tv_china_area = null;
        target.et_foreign_city = null;
        target.row_china_province = null;
        target.row_china_city = null;
        target.row_china_area = null;
        target.row_forgien_city = null;
        target.tv_pop_select_rest = null;
        target.tv_pop_select_commit = null;
        // Removing each listener drops the view's reference, through the listener, to the
        // fragment.
        viewTvCountry.setOnClickListener(null);
        viewTvCountry = null;
        viewTvChinaProvince.setOnClickListener(null);
        viewTvChinaProvince = null;
        viewTvChinaCity.setOnClickListener(null);
        viewTvChinaCity = null;
        viewTvChinaArea.setOnClickListener(null);
        viewTvChinaArea = null;
        viewTvPopSelectRest.setOnClickListener(null);
        viewTvPopSelectRest = null;
        viewTvPopSelectCommit.setOnClickListener(null);
        viewTvPopSelectCommit = null;
        viewImgCodeScan.setOnClickListener(null);
        viewImgCodeScan = null;
    }
}
