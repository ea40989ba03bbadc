/*
 * Binds nineteen views of a layout to PlantChartGridFragment fields by resource id, and releases
 * them again. The constructor fills every field from the given root view, and unbind nulls the
 * same fields. The intended order is to construct once per inflated view, then call unbind once
 * when that view is torn down. A second unbind throws.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.pelvenix.operation.R;

public class PlantChartGridFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null here marks the bindings as already cleared.
     */
    private PlantChartGridFragment target;

    /**
     * Each lookup finds the id under source and casts it to the given class. A missing view or one
     * of another type makes findRequiredViewAsType throw, with the quoted field name in the
     * message. So the source layout must contain all nineteen ids, and target's fields must be
     * assignable from these view types.
     */
    public PlantChartGridFragment_ViewBinding(final PlantChartGridFragment target, View source) {
        this.target = target;
        target.chooseTablayout = Utils.findRequiredViewAsType(source, R.id.choose_tablayout, "field 'chooseTablayout'", TabLayout.class);
        target.charViewpager = Utils.findRequiredViewAsType(source, R.id.char_viewpager, "field 'charViewpager'", ViewPager.class);
        target.coontrastTv = Utils.findRequiredViewAsType(source, R.id.coontrast_tv, "field 'coontrastTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
        target.leftNextIv = Utils.findRequiredViewAsType(source, R.id.left_next_iv, "field 'leftNextIv'", ImageView.class);
        target.rightNewxtIv = Utils.findRequiredViewAsType(source, R.id.right_newxt_iv, "field 'rightNewxtIv'", ImageView.class);
        target.comparisonRg = Utils.findRequiredViewAsType(source, R.id.comparison_rg, "field 'comparisonRg'", RadioGroup.class);
        target.contrastLayout = Utils.findRequiredViewAsType(source, R.id.contrast_layout, "field 'contrastLayout'", LinearLayout.class);
        target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
        target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
        target.moreCodeIv = Utils.findRequiredViewAsType(source, R.id.more_code_iv, "field 'moreCodeIv'", ImageView.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
        target.showDateBtn = Utils.findRequiredViewAsType(source, R.id.show_date_btn, "field 'showDateBtn'", Button.class);
        target.monthRb = Utils.findRequiredViewAsType(source, R.id.month_rb, "field 'monthRb'", RadioButton.class);
        target.quarterRb = Utils.findRequiredViewAsType(source, R.id.quarter_rb, "field 'quarterRb'", RadioButton.class);
        target.yearRb = Utils.findRequiredViewAsType(source, R.id.year_rb, "field 'yearRb'", RadioButton.class);
        target.yearLayout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'yearLayout'", LinearLayout.class);
        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        target.moreYearIv = Utils.findRequiredViewAsType(source, R.id.more_year_iv, "field 'moreYearIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlantChartGridFragment target = this.target;
        // This check guards against a repeated unbind, which would otherwise null fields of a
        // fragment that may have been rebound since.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call fails the check above.
        this.target = null;
        // Each field set in the constructor is nulled here, so the fragment keeps no views after
        // unbind. A field added to the constructor needs a matching line in this list.
        target.chooseTablayout = null;
        target.charViewpager = null;
        target.coontrastTv = null;
        target.unitTv = null;
        target.leftNextIv = null;
        target.rightNewxtIv = null;
        target.comparisonRg = null;
        target.contrastLayout = null;
        target.codeLayout = null;
        target.codeTv = null;
        target.moreCodeIv = null;
        target.dateLayout = null;
        target.showDateBtn = null;
        target.monthRb = null;
        target.quarterRb = null;
        target.yearRb = null;
        target.yearLayout = null;
        target.yearTv = null;
        target.moreYearIv = null;
    }
}
