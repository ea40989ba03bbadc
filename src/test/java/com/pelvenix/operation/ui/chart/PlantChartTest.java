/*
 * Opens two plants from the list tab and checks their chart tabs. For the grid plant, the
 * chart-type popup switches to comparison, which shows the year controls and a 12-month column
 * chart with one bar per default year, and each year's legend total must equal the sum of its
 * bars; switching back to energy hides the controls again. For the storage plant, it checks the
 * summary's import line and the readouts of the day chart after an hour is touched. Charts fill
 * after loading, so each step waits through TestSupport before it reads a value.
 */
package com.pelvenix.operation.ui.chart;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.activity.MainActivity;
import com.pelvenix.operation.ui.activity.PlantGridDetailActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.ui.fragment.PlantListFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import java.util.List;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A plant's chart tab: the grid plant's comparison of years, the storage plant's summary. */
public class PlantChartTest extends OpsTestBase {

    /**
     * The plant list loads after login; of its three rows the storage plant is first and the grid
     * plant second.
     */
    private RecyclerView plants(MainActivity main) {
        RecyclerView plants = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the plants", () -> rows(plants) == 3);
        return plants;
    }

    @Test
    public void gridComparison_startsWithTheTwoLatestYearsAsABarEachInEveryMonth() {
        MainActivity main = loginInstaller();
        click(plants(main).getChildAt(1));
        PlantGridDetailActivity plant = TestSupport.nextScreen(main, PlantGridDetailActivity.class);
        View chart = tab(plant, 1, PlantChartGridFragment.class);
        // The chart has loaded once the code text is filled.
        TestSupport.waitUntil("the chart", () -> !text(chart, R.id.code_tv).isEmpty());
        assertFalse(chart.findViewById(R.id.comparison_rg).isShown() || chart.findViewById(R.id.year_layout).isShown());
        // The type label is tapped with a finger gesture, and its popup offers the comparison and
        // energy choices.
        TestSupport.fingerTap(chart, chart.findViewById(R.id.coontrast_tv));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.comparison_tv));
        assertEquals("Comparison", text(chart, R.id.coontrast_tv));
        assertTrue(chart.findViewById(R.id.comparison_rg).isShown() && chart.findViewById(R.id.year_layout).isShown());
        TestSupport.waitUntil("a legend row per default year", () -> {
            GridView totals = chart.findViewById(R.id.total_lv);
            return totals != null && totals.getAdapter() != null && totals.getAdapter().getCount() == 2;
        });
        List<Column> months = ((ColumnChartView) chart.findViewById(R.id.chart_1_column)).getColumnChartData().getColumns();
        assertEquals(12, months.size());
        // Each month column holds two values, one for each year.
        assertEquals(2, months.get(0).getValues().size());
        // each year's legend total is the sum of that year's bars
        GridView totals = chart.findViewById(R.id.total_lv);
        for (int year = 0; year < 2; year++) {
            double sum = 0;
            for (Column month : months) {
                sum += month.getValues().get(year).getValue();
            }
            // The legend total is parsed from its text and compared within 0.01 to allow for
            // rounding.
            assertEquals(sum, Double.parseDouble(((ChartInfo) totals.getAdapter().getItem(year)).getChartResult()), 0.01);
        }
        TestSupport.fingerTap(chart, chart.findViewById(R.id.coontrast_tv));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.energy_tv));
        assertEquals(plant.getString(R.string.air_chart_energy), text(chart, R.id.coontrast_tv));
        assertFalse(chart.findViewById(R.id.comparison_rg).isShown() || chart.findViewById(R.id.year_layout).isShown());
    }

    @Test
    public void storageChart_fillsTheSummaryToItsImportAndShowsATouchedHour() {
        MainActivity main = loginInstaller();
        click(plants(main).getChildAt(0));
        PlantStoreDetailActivity plant = TestSupport.nextScreen(main, PlantStoreDetailActivity.class);
        View chart = tab(plant, 1, PlantChartMutilFragment.class);
        TestSupport.waitUntil("the summary", () -> !text(chart, R.id.import_in_tv).isEmpty());
        assertFalse(chart.findViewById(R.id.comparison_rg).isShown() || chart.findViewById(R.id.year_layout).isShown());
        // There is no import, so the summary reads 0.00 followed by the kWh unit.
        assertEquals("0.00" + plant.getString(R.string.air_kwh), text(chart, R.id.import_in_tv));

        // a touch on noon of the day's chart: 5.6 kW, a fifth of it charged into the battery at 76 %
        LineChartView[] day = new LineChartView[1];
        // The array cell carries the found chart out of the polling lambda.
        TestSupport.waitUntil("the day's lines", () -> (day[0] = TestSupport.drawn(chart, 8)) != null);
        // Point 12 on the x axis is touched, and the readouts appear in the chart's parent view.
        TestSupport.touch(day[0], 0, 12);
        View page = (View) day[0].getParent();
        assertEquals("5600W", text(page, R.id.solar_result));
        // The solar readout also carries an icon on its start side.
        assertNotNull(((TextView) page.findViewById(R.id.solar_result)).getCompoundDrawablesRelative()[0]);
        // 1120 W is a fifth of 5600 W.
        assertEquals("1120W", text(page, R.id.chart_battery_charge_result));
        assertEquals("76%", text(page, R.id.chart_soc));
    }
}
