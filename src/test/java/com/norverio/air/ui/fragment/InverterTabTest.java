/*
 * Tests the inverter tab, the third of the main screen's tabs: after login it waits for the
 * selected plant's inverter rows, switches plants or opens a row, and checks what the inverter
 * detail screen shows. Expected values come either from fixed serials or from TestSupport's store,
 * read before the screens load, and every check waits for asynchronous answers by polling with
 * frames.
 */
package com.norverio.air.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.ui.activity.InverterDetailActivity;
import com.norverio.air.ui.activity.MainActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The inverter tab: the selected plant's inverters and an inverter's detail. */
public class InverterTabTest extends AirTestBase {

    @Test
    public void inverterListOfThePlantOpensTheInverterDetail() {
        MainActivity main = loginOwner();
        View inverters = tab(main, 2, PlantMainInverterFragment.class);
        TestSupport.waitUntil("the plant", () -> "Sunny Roof".equals(text(inverters, R.id.tv_plant_name)));
        // the first plant's inverters have come before another is picked, or their answer could come last
        TestSupport.settle();
        click(inverters.findViewById(R.id.tv_plant_name));
        tap(dialog(), "Lake Storage");
        TestSupport.waitUntil("the inverters", () -> {
            frame();
            return find(inverters, "H2S2K0002") != null;
        });
        assertEquals("Lake Storage", text(inverters, R.id.tv_plant_name));
        // Lake Storage's 3.1 kW is shown in watts with one decimal, as "3100.0" plus the unit.
        assertNotNull(find(inverters, "3100.0" + string(R.string.air_w)));

        tap(inverters, "H2S2K0002");
        InverterDetailActivity detail = TestSupport.nextScreen(main, InverterDetailActivity.class);
        // The detail counts as loaded once the module serial M0002 appears, and the device serial
        // is read only after that.
        TestSupport.waitUntil("the inverter detail", () -> "M0002".equals(text(detail, R.id.tv_module_sn)));
        assertEquals("H2S2K0002", text(detail, R.id.tv_device_sn));
    }

    @Test
    public void gridInverterDetailShowsItsModuleSerialInTheRefreshLayout() {
        JsonObject plant = gridPlant();
        // Takes the first inverter in the store bound to the grid plant, so its serial and module
        // serial are known before the UI shows them.
        JsonObject inverter = TestSupport.record("inverters", "plantuid", plant.get("plantuid").getAsString());
        MainActivity main = loginOwner();
        choosePlant(main, plant.get("plantname").getAsString());
        View inverters = tab(main, 2, PlantMainInverterFragment.class);
        String sn = inverter.get("deviceSN").getAsString();
        TestSupport.waitUntil("the inverters", () -> {
            frame();
            return find(inverters, sn) != null;
        });
        RecyclerView list = inverters.findViewById(R.id.recyclerView);
        // Clicks the first row's view directly rather than tapping by text.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        InverterDetailActivity detail = TestSupport.nextScreen(main, InverterDetailActivity.class);
        // The serial shows at once from the list's row; the module only with the server's detail.
        TestSupport.waitUntil("the detail", () -> inverter.get("moduleSn").getAsString().equals(text(detail, R.id.tv_module_sn)));
        assertEquals(sn, text(detail, R.id.tv_device_sn));
        // No empty-content placeholder in the detail screen shows the refresh layout holds its
        // content.
        assertNull(find(screen(detail), string(R.string.srl_content_empty)));
    }

    @Test
    public void todaysAlarmCountLeavesOutOpenAlarmsOfEarlierDays() {
        MainActivity main = loginOwner();
        choosePlant(main, "Lake Storage");
        View inverters = tab(main, 2, PlantMainInverterFragment.class);
        TestSupport.waitUntil("the plant's inverters", () -> {
            frame();
            return find(inverters, "H2S2K0002") != null;
        });
        // Lake Storage's one open alarm was raised on an earlier day
        TestSupport.waitUntil("the count", () -> !text(inverters, R.id.tv_today_alarm_num).isEmpty());
        // The count is read only after it is non-empty, so "0" is the loaded value and not a blank
        // field.
        assertEquals("0", text(inverters, R.id.tv_today_alarm_num));
    }
}
