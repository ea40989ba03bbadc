/*
 * Tests the load-monitoring screens of a grid plant against the server's plant records. modules()
 * reads Barn Roof's loadModules as JSON text, so waits can look for a serial with contains().
 * moduleOfSunnyRoof writes a one-module list into Sunny Roof's record before login and returns
 * that array so a test can edit it mid-run. The tests cover three things: a plant created with a
 * module, then adding and deleting modules behind the password; the day chart's values at noon and
 * what each period shows; and a pull-down reload.
 */
package com.norverio.air.ui.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.fragment.CreatPlantFragment;
import com.norverio.air.ui.fragment.PlantGridFragment;
import com.norverio.air.ui.fragment.RegisterGridPlantFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lecho.lib.hellocharts.view.LineChartView;

/** Load monitoring of a grid plant: the module given at creation, adding and deleting modules. */
public class LoadMonitoringTest extends AirTestBase {

    /**
     * Returns "" while the plant or its loadModules member is missing, so contains() is simply
     * false during creation instead of throwing; otherwise it returns the array's JSON text, in
     * which each serial appears as a substring.
     */
    private static String modules() {
        JsonObject plant = TestSupport.record("plants", "plantname", "Barn Roof");
        return plant == null || !plant.has("loadModules") ? "" : plant.get("loadModules").toString();
    }

    /**
     * Registers Barn Roof with one inverter and module LM0001, adds LM0002 from the monitoring
     * title bar, then deletes it with the account password.
     */
    @Test
    public void moduleOfTheNewPlantIsListedAndModulesAreAddedAndDeletedWithThePassword() {
        MainActivity main = loginOwner();
        // The third title-bar action opens plant registration; its first page collects inverters
        // by serial.
        click(main, R.id.iv_action_3);
        RegisterPlantActivity create = TestSupport.nextScreen(main, RegisterPlantActivity.class);
        View devices = fragment(create, CreatPlantFragment.class);
        type(devices, R.id.sn_et, "R5S2K0778");
        click(devices.findViewById(R.id.add_iv));
        ListView inverters = devices.findViewById(R.id.device_lv);
        // The added inverter's row exists only after the list lays out, so its power field is
        // typed once the row count reaches one.
        TestSupport.waitUntil("the added inverter", () -> {
            frame();
            return inverters.getChildCount() == 1;
        });
        type(inverters.getChildAt(0), R.id.power_et, "6");
        click(devices.findViewById(R.id.next_btn));
        View form = fragment(create, RegisterGridPlantFragment.class);
        type(form, R.id.plant_name_tv, "Barn Roof");
        // The currency unit fills in asynchronously; the price is typed only after it shows.
        TestSupport.waitUntil("the currency", () -> !text(form, R.id.unit_tv).isEmpty());
        type(form, R.id.price_et, "0.5");
        // Turning on this switch raises a notice that is acknowledged before the module serial is
        // typed.
        click(form.findViewById(R.id.shout_down_switch));
        tap(dialog(), string(R.string.air_i_known));
        type(form, R.id.et_module_sn, "LM0001");
        click(form.findViewById(R.id.creat_plant_tv));
        // Creation is confirmed on the server: Barn Roof's loadModules must hold LM0001.
        TestSupport.waitUntil("the new plant's module", () -> modules().contains("LM0001"));

        // choosePlant can only select the new plant once the signed-in user's plant list holds it.
        TestSupport.waitUntil("the new plant in the list", () -> AuthManager.getInstance().getUser().getPlantBean().stream()
                .anyMatch(plant -> "Barn Roof".equals(plant.getPlantname())));
        choosePlant(main, "Barn Roof");
        View home = page(main, PlantGridFragment.class);
        TestSupport.waitUntil("the plant at home", () -> {
            frame();
            // A capacity text containing "6.0" shows that the home page has loaded the plant with
            // the 6 typed as inverter power.
            return text(home, R.id.tv_capacity).contains("6.0");
        });
        click(home.findViewById(R.id.tv_load_monitoring));
        LoadMonitoringActivity monitoring = TestSupport.nextScreen(main, LoadMonitoringActivity.class);

        // added from the title bar before the module page was ever shown
        click(monitoring, R.id.iv_action_2);
        // The dialog's content field takes the new serial, and its positive button sends it.
        type(dialog(), R.id.et_content, "LM0002");
        click(dialog().findViewById(R.id.btn_pos));
        TestSupport.waitUntil("the added module", () -> modules().contains("LM0002"));
        ((TabLayout) monitoring.findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView list = monitoring.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("both modules", () -> {
            frame();
            return list.getAdapter().getItemCount() == 2;
        });

        // Deleting the second module asks for the password; owner12 is refused with the server's
        // toast, and the list keeps both modules.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        type(dialog(), R.id.et_content, "owner12");
        assertEquals("wrong password", toastOf(dialog().findViewById(R.id.btn_pos)));
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        // The right password deletes the module, so the list drops to one and LM0002 leaves the
        // server record.
        type(dialog(), R.id.et_content, "owner123");
        click(dialog().findViewById(R.id.btn_pos));
        TestSupport.waitUntil("one module left", () -> {
            frame();
            return list.getAdapter().getItemCount() == 1;
        });
        assertFalse(modules().contains("LM0002"));
    }

    /**
     * The 360x640 dp qualifier gives a phone-sized screen against which the chart's height and
     * visibility are checked.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTappedHourOfTheDayShowsItsFiveValuesAndEachPeriodShowsItsOwnChart() {
        // The module is stored before login, so the first load of the page already sees it.
        moduleOfSunnyRoof("LM0009");
        MainActivity main = loginOwner();
        choosePlant(main, "Sunny Roof");
        click(page(main, PlantGridFragment.class).findViewById(R.id.tv_load_monitoring));
        LoadMonitoringActivity monitoring = TestSupport.nextScreen(main, LoadMonitoringActivity.class);
        ((TabLayout) monitoring.findViewById(R.id.tabLayout)).getTabAt(1).select();
        LineChartView day = monitoring.findViewById(R.id.chart1_line);
        TestSupport.waitUntil("the day's five lines", () -> {
            frame();
            return day.getLineChartData().getLines().size() == 5;
        });
        assertTrue(day.isShown());
        assertFalse(monitoring.findViewById(R.id.chart1_bar).isShown());
        // on a phone's screen the chart has its height and can be scrolled whole into view
        assertTrue(day.getHeight() > 0);
        // Asks the parents to scroll the whole chart into view; a visible rect as tall as the
        // chart shows that nothing is clipped.
        day.requestRectangleOnScreen(new Rect(0, 0, day.getWidth(), day.getHeight()), true);
        Rect seen = new Rect();
        assertTrue(day.getGlobalVisibleRect(seen));
        assertEquals(day.getHeight(), seen.height());

        // Sunny Roof makes 8.3 kW at noon: 60 % used on site, the rest exported, a fifth of it bought in
        TestSupport.touch(day, 0, 12);
        assertTrue(monitoring.findViewById(R.id.solar_result).isShown());
        assertEquals("8300W", text(monitoring, R.id.solar_result));
        // Worked from 8300 W: self-consumption 0.6 × 8300 = 4980, export 8300 − 4980 = 3320,
        // import 8300 / 5 = 1660, consumption 4980 + 1660 = 6640.
        assertEquals("6640W", text(monitoring, R.id.consumption_result));
        assertEquals("4980W", text(monitoring, R.id.Self_consumption_result));
        assertEquals("3320W", text(monitoring, R.id.Export_result));
        assertEquals("1660W", text(monitoring, R.id.import_result));

        ((TabLayout) monitoring.findViewById(R.id.choose_tab_layout)).getTabAt(1).select();
        TestSupport.waitUntil("the month's columns", () -> {
            frame();
            return monitoring.findViewById(R.id.chart1_bar).isShown();
        });
        assertFalse(day.isShown());

        // the total has no period: neither the arrows nor the date show
        ((TabLayout) monitoring.findViewById(R.id.choose_tab_layout)).getTabAt(3).select();
        // Each of the previous arrow, date button and next arrow must be hidden.
        for (int id : new int[] {R.id.left_next_iv, R.id.bnt_date, R.id.right_newxt_iv}) {
            assertFalse(monitoring.findViewById(id).isShown());
        }
    }

    /**
     * Runs with native graphics on a 360x740 dp screen, on which the drag gesture is performed.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFingerDraggedDownTheHomePageReloadsItsModules() {
        JsonArray modules = moduleOfSunnyRoof("LM0009");
        MainActivity main = loginOwner();
        click(page(main, PlantGridFragment.class).findViewById(R.id.tv_load_monitoring));
        LoadMonitoringActivity monitoring = TestSupport.nextScreen(main, LoadMonitoringActivity.class);
        // The module page is loaded once tv_sn shows the serial stored before login.
        TestSupport.waitUntil("the module", () -> "LM0009".equals(text(monitoring, R.id.tv_sn)));

        // the module changed on the server since the page was loaded
        modules.get(0).getAsJsonObject().addProperty("moduleSn", "LM0007");
        // The edit goes through the array that moduleOfSunnyRoof returned; the pull-down passes
        // only if the reload shows LM0007.
        TestSupport.pullDown(monitoring, monitoring.findViewById(R.id.swipeRefreshLayout));
        TestSupport.waitUntil("the reloaded module", () -> "LM0007".equals(text(monitoring, R.id.tv_sn)));
    }

    /** Gives Sunny Roof the one load module of that serial, and returns its list as the server keeps it. */
    private static JsonArray moduleOfSunnyRoof(String serial) {
        JsonObject module = new JsonObject();
        module.addProperty("moduleSn", serial);
        JsonArray modules = new JsonArray();
        modules.add(module);
        // Gson's JsonObject.add replaces any existing loadModules member of plant P1001 with this
        // one-element list.
        TestSupport.record("plants", "plantuid", "P1001").add("loadModules", modules);
        return modules;
    }
}
