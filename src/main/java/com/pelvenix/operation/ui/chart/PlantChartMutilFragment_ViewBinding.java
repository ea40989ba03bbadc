/*
 * Binds the views of PlantChartMutilFragment's layout to its fields when built with the fragment
 * and the layout's root view, and clears those fields again in unbind. Each lookup searches source
 * by id and casts the view to the field's class. A missing id or a view of another class throws,
 * and the quoted field description names the field in that error. The constructor therefore needs
 * the inflated layout. unbind may run only once, and afterwards the fragment holds none of these
 * views.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pelvenix.operation.R;
import com.google.android.material.tabs.TabLayout;
import com.norverio.air.widget.ChartBatteryBar;

/**
 * Implements Butter Knife's Unbinder, so the fragment can hold this object and call unbind when
 * its view goes away.
 */
public class PlantChartMutilFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null is how a second unbind call is detected.
     */
    private PlantChartMutilFragment target;

    /**
     * source must contain all 29 ids below. Views are looked up in this order, and the first
     * missing one throws, leaving later fields unset.
     */
    public PlantChartMutilFragment_ViewBinding(final PlantChartMutilFragment target, View source) {
        this.target = target;
        // The string argument only labels the field in the error thrown when the id is absent or
        // the view has another type.
        target.chooseTablayout = Utils.findRequiredViewAsType(source, R.id.choose_tablayout, "field 'chooseTablayout'", TabLayout.class);
        target.charViewpager = Utils.findRequiredViewAsType(source, R.id.char_viewpager, "field 'charViewpager'", ViewPager.class);
        target.showDateBtn = Utils.findRequiredViewAsType(source, R.id.showDate_btn, "field 'showDateBtn'", Button.class);
        target.rightNewxtIv = Utils.findRequiredViewAsType(source, R.id.right_newxt_iv, "field 'rightNewxtIv'", ImageView.class);
        target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", RelativeLayout.class);
        target.yearLayout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'yearLayout'", LinearLayout.class);
        target.contrastLayout = Utils.findRequiredViewAsType(source, R.id.contrast_layout, "field 'contrastLayout'", LinearLayout.class);
        target.defaultLayout = Utils.findRequiredViewAsType(source, R.id.default_layout, "field 'defaultLayout'", LinearLayout.class);
        target.leftNextIv = Utils.findRequiredViewAsType(source, R.id.left_next_iv, "field 'leftNextIv'", ImageView.class);
        target.coontrastTv = Utils.findRequiredViewAsType(source, R.id.coontrast_tv, "field 'coontrastTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
        target.unit_soc = Utils.findRequiredViewAsType(source, R.id.unit_soc, "field 'unit_soc'", TextView.class);
        target.monthRb = Utils.findRequiredViewAsType(source, R.id.month_rb, "field 'monthRb'", RadioButton.class);
        target.quarterRb = Utils.findRequiredViewAsType(source, R.id.quarter_rb, "field 'quarterRb'", RadioButton.class);
        target.yearRb = Utils.findRequiredViewAsType(source, R.id.year_rb, "field 'yearRb'", RadioButton.class);
        target.comparisonRg = Utils.findRequiredViewAsType(source, R.id.comparison_rg, "field 'comparisonRg'", RadioGroup.class);
        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
        target.feedidTv = Utils.findRequiredViewAsType(source, R.id.feedid_tv, "field 'feedidTv'", TextView.class);
        target.importInTv = Utils.findRequiredViewAsType(source, R.id.import_in_tv, "field 'importInTv'", TextView.class);
        target.productionTv = Utils.findRequiredViewAsType(source, R.id.production_tv, "field 'productionTv'", TextView.class);
        target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
        target.moreCodeIv = Utils.findRequiredViewAsType(source, R.id.more_code_iv, "field 'moreCodeIv'", ImageView.class);
        target.moreYearIv = Utils.findRequiredViewAsType(source, R.id.more_year_iv, "field 'moreYearIv'", ImageView.class);
        // The cast checks for the ChartBatteryBar widget class itself, so the layout must use that
        // exact class for production_bar and consumption_bar.
        target.productionBar = Utils.findRequiredViewAsType(source, R.id.production_bar, "field 'productionBar'", ChartBatteryBar.class);
        target.consumptionBar = Utils.findRequiredViewAsType(source, R.id.consumption_bar, "field 'consumptionBar'", ChartBatteryBar.class);
        target.productionUserTv = Utils.findRequiredViewAsType(source, R.id.production_user_tv, "field 'productionUserTv'", TextView.class);
        target.consumptionTotalTv = Utils.findRequiredViewAsType(source, R.id.consumption_total_tv, "field 'consumptionTotalTv'", TextView.class);
        target.consumptionUserTv = Utils.findRequiredViewAsType(source, R.id.consumption_user_tv, "field 'consumptionUserTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local first so that it can be cleared before the fragment's
        // fields are released.
        PlantChartMutilFragment target = this.target;
        // A second unbind call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding object no longer reaches the fragment either.
        this.target = null;
        // Every field set in the constructor is nulled here, so the fragment keeps no reference to
        // the old view tree. A field added to the constructor needs a matching line in this list.
        target.chooseTablayout = null;
        target.charViewpager = null;
        target.showDateBtn = null;
        target.rightNewxtIv = null;
        target.codeLayout = null;
        target.yearLayout = null;
        target.contrastLayout = null;
        target.defaultLayout = null;
        target.leftNextIv = null;
        target.coontrastTv = null;
        target.unitTv = null;
        target.unit_soc = null;
        target.monthRb = null;
        target.quarterRb = null;
        target.yearRb = null;
        target.comparisonRg = null;
        target.yearTv = null;
        target.dateLayout = null;
        target.feedidTv = null;
        target.importInTv = null;
        target.productionTv = null;
        target.codeTv = null;
        target.moreCodeIv = null;
        target.moreYearIv = null;
        target.productionBar = null;
        target.consumptionBar = null;
        target.productionUserTv = null;
        target.consumptionTotalTv = null;
        target.consumptionUserTv = null;
    }
}
