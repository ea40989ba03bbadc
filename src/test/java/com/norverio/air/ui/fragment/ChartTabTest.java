package com.norverio.air.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.model.ChartInfo;
import com.norverio.air.ui.activity.MainActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chart tab: the selected plant's energy by day, month, year and in total. */
public class ChartTabTest extends AirTestBase {

    /** The chart tab of Lake Storage, once its inverter is shown. */
    private View storageChart() {
        MainActivity main = loginOwner();
        View tab = tab(main, 1, PlantChartFragment.class);
        TestSupport.settle(); // the first plant's answers come before another is picked
        click(tab.findViewById(R.id.tv_plant_name));
        tap(dialog(), "Lake Storage");
        View[] chart = new View[1];
        TestSupport.waitUntil("the chart of the inverter", () -> {
            frame();
            try {
                chart[0] = page(main, PlantChartMutilFragment.class);
                return "H2S2K0002".equals(text(chart[0], R.id.code_tv));
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return chart[0];
    }

    @Test
    public void energyOfTheDayMonthYearAndTotalIsTheSumOfTheirSeries() {
        View[] chart = {storageChart()};
        TabLayout tabs = chart[0].findViewById(R.id.choose_tablayout);
        String[] dates = {"yyyy-MM-dd", "yyyy-MM", "yyyy", "yyyy"};
        // Lake Storage's series in the seed: hourly power of a day, days of a month, months of a year, years
        String[] energy = {"38.30kWh", "88.00kWh", "7210.00kWh", "12260.00kWh"};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            String expected = energy[i];
            TestSupport.waitUntil("the energy on tab " + i, () -> expected.equals(text(chart[0], R.id.production_tv)));
            assertEquals(new SimpleDateFormat(dates[i]).format(new Date()), text(chart[0], R.id.showDate_btn));
            assertEquals(string(i == 0 ? R.string.air_w : R.string.air_kwh), text(chart[0], R.id.unit_tv));
            // the summary under the chart is filled to its last entry, the import
            assertEquals("0.00" + string(R.string.air_kwh), text(chart[0], R.id.import_in_tv));
            if (i == 1) {
                // the month page draws the seed's five days by their day, not hellocharts' sample columns
                ColumnChartView[] month = new ColumnChartView[1];
                TestSupport.waitUntil("the month's days", () -> (month[0] = columns(chart[0], 5)) != null);
                assertEquals("01", new String(month[0].getColumnChartData().getAxisXBottom().getValues().get(0).getLabelAsChars()));
                assertEquals(20.2f, month[0].getColumnChartData().getColumns().get(0).getValues().get(0).getValue(), 0.001f);
            }
        }
    }

    /** The column chart under root that draws the given number of columns, or null. */
    private static ColumnChartView columns(View root, int count) {
        return TestSupport.under(root, ColumnChartView.class, chart -> chart.getColumnChartData().getColumns().size() == count);
    }

    @Test
    public void aTouchedHourOfTheStorageDayShowsItsEightValues() {
        View storage = storageChart();
        LineChartView[] day = new LineChartView[1];
        TestSupport.waitUntil("the day's seven power lines and the SOC", () -> {
            frame();
            return (day[0] = TestSupport.drawn(storage, 8)) != null;
        });
        // Lake Storage makes 5.6 kW at noon: 60 % used on site, a fifth charged, a fifth exported
        TestSupport.touch(day[0], 0, 12);
        // the page of the drawn chart (the pager keeps empty pages either side of it)
        View chart = (View) day[0].getParent();
        assertTrue(chart.findViewById(R.id.result_layout).isShown());
        int[] ids = {R.id.solar_result, R.id.consumption_result, R.id.Self_consumption_result, R.id.Export_result, R.id.import_result,
                R.id.chart_battery_charge_result, R.id.chart_battery_discharge_result, R.id.chart_soc};
        String[] values = {"5600W", "3360W", "3360W", "1120W", "0W", "1120W", "0W", "76%"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(chart, ids[i]));
            // beside each value its series' legend mark, at the mark's own size
            Drawable mark = ((TextView) chart.findViewById(ids[i])).getCompoundDrawablesRelative()[0];
            assertTrue(mark != null && mark.getIntrinsicWidth() > 0);
        }
    }

    /** The chart tab of the grid plant, once its inverter is shown. */
    private View gridChart() {
        MainActivity main = loginOwner();
        choosePlant(main, gridPlant().get("plantname").getAsString());
        tab(main, 1, PlantChartFragment.class);
        View[] chart = new View[1];
        TestSupport.waitUntil("the grid plant's chart", () -> {
            frame();
            try {
                chart[0] = page(main, PlantChartGridFragment.class);
                return !text(chart[0], R.id.code_tv).isEmpty();
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return chart[0];
    }

    @Test
    public void dateArrowsShowAnImage() {
        View chart = gridChart();
        for (int id : new int[] {R.id.left_next_iv, R.id.right_newxt_iv}) {
            ImageView arrow = chart.findViewById(id);
            assertTrue(arrow.isShown());
            assertNotNull(arrow.getDrawable());
            assertTrue(arrow.getDrawable().getIntrinsicWidth() > 0 && arrow.getDrawable().getIntrinsicHeight() > 0);
        }
    }

    @Test
    public void gridComparisonStartsWithTheTwoLatestYearsAndOffersTheOthers() {
        View[] chart = {gridChart()};
        assertFalse(chart[0].findViewById(R.id.comparison_rg).isShown() || chart[0].findViewById(R.id.year_layout).isShown());
        click(chart[0].findViewById(R.id.contrast_layout));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.comparison_tv));
        assertFalse(chart[0].findViewById(R.id.code_tv).isShown());
        TestSupport.waitUntil("a column group per default year", () -> {
            frame();
            GridView totals = chart[0].findViewById(R.id.total_lv);
            return totals != null && totals.getAdapter() != null && totals.getAdapter().getCount() == 2;
        });
        // A column per month, with a bar per year in that year's legend colour.
        List<Column> months = ((ColumnChartView) chart[0].findViewById(R.id.chart1_column)).getColumnChartData().getColumns();
        assertEquals(12, months.size());
        assertEquals(2, months.get(0).getValues().size());
        // each year's legend total is the sum of that year's bars
        GridView totals = chart[0].findViewById(R.id.total_lv);
        for (int year = 0; year < 2; year++) {
            double sum = 0;
            for (Column month : months) {
                sum += month.getValues().get(year).getValue();
            }
            assertEquals(sum, Double.parseDouble(((ChartInfo) totals.getAdapter().getItem(year)).getChartResult()), 0.01);
        }

        click(chart[0].findViewById(R.id.year_layout));
        ListView years = dialog().findViewById(R.id.listview);
        assertEquals(3, years.getAdapter().getCount());
    }
}
