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
import com.google.android.material.tabs.TabLayout;
import com.norverio.air.widget.ChartBatteryBar;

public class PlantChartMutilFragment_ViewBinding implements Unbinder {
    private PlantChartMutilFragment target;

    public PlantChartMutilFragment_ViewBinding(final PlantChartMutilFragment target, View source) {
        this.target = target;
        target.chooseTablayout = Utils.findRequiredViewAsType(source, 3558, "field 'chooseTablayout'", TabLayout.class);
        target.charViewpager = Utils.findRequiredViewAsType(source, 3538, "field 'charViewpager'", ViewPager.class);
        target.showDateBtn = Utils.findRequiredViewAsType(source, 4721, "field 'showDateBtn'", Button.class);
        target.rightNewxtIv = Utils.findRequiredViewAsType(source, 4594, "field 'rightNewxtIv'", ImageView.class);
        target.codeLayout = Utils.findRequiredViewAsType(source, 3568, "field 'codeLayout'", RelativeLayout.class);
        target.yearLayout = Utils.findRequiredViewAsType(source, 5660, "field 'yearLayout'", LinearLayout.class);
        target.contrastLayout = Utils.findRequiredViewAsType(source, 3586, "field 'contrastLayout'", LinearLayout.class);
        target.defaultLayout = Utils.findRequiredViewAsType(source, 3624, "field 'defaultLayout'", LinearLayout.class);
        target.leftNextIv = Utils.findRequiredViewAsType(source, 4116, "field 'leftNextIv'", ImageView.class);
        target.coontrastTv = Utils.findRequiredViewAsType(source, 3587, "field 'coontrastTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, 5570, "field 'unitTv'", TextView.class);
        target.unit_soc = Utils.findRequiredViewAsType(source, 5569, "field 'unit_soc'", TextView.class);
        target.monthRb = Utils.findRequiredViewAsType(source, 4434, "field 'monthRb'", RadioButton.class);
        target.quarterRb = Utils.findRequiredViewAsType(source, 4558, "field 'quarterRb'", RadioButton.class);
        target.yearRb = Utils.findRequiredViewAsType(source, 5661, "field 'yearRb'", RadioButton.class);
        target.comparisonRg = Utils.findRequiredViewAsType(source, 3572, "field 'comparisonRg'", RadioGroup.class);
        target.yearTv = Utils.findRequiredViewAsType(source, 5662, "field 'yearTv'", TextView.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, 3614, "field 'dateLayout'", LinearLayout.class);
        target.feedidTv = Utils.findRequiredViewAsType(source, 3833, "field 'feedidTv'", TextView.class);
        target.importInTv = Utils.findRequiredViewAsType(source, 3913, "field 'importInTv'", TextView.class);
        target.productionTv = Utils.findRequiredViewAsType(source, 4551, "field 'productionTv'", TextView.class);
        target.codeTv = Utils.findRequiredViewAsType(source, 3569, "field 'codeTv'", TextView.class);
        target.moreCodeIv = Utils.findRequiredViewAsType(source, 4436, "field 'moreCodeIv'", ImageView.class);
        target.moreYearIv = Utils.findRequiredViewAsType(source, 4437, "field 'moreYearIv'", ImageView.class);
        target.productionBar = Utils.findRequiredViewAsType(source, 4550, "field 'productionBar'", ChartBatteryBar.class);
        target.consumptionBar = Utils.findRequiredViewAsType(source, 3577, "field 'consumptionBar'", ChartBatteryBar.class);
        target.productionUserTv = Utils.findRequiredViewAsType(source, 4552, "field 'productionUserTv'", TextView.class);
        target.consumptionTotalTv = Utils.findRequiredViewAsType(source, 3579, "field 'consumptionTotalTv'", TextView.class);
        target.consumptionUserTv = Utils.findRequiredViewAsType(source, 3580, "field 'consumptionUserTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PlantChartMutilFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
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
