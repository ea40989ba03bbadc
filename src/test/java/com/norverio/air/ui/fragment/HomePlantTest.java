/*
 * Drives the home tab and the plant-creation, edit and delete screens through the app's own views
 * under Robolectric, then checks both the text on screen and the records in TestSupport's store.
 * Each test logs in as the owner through the shared base class, then polls with waitUntil,
 * advancing a frame per try, until an asynchronous answer has reached the view or the store. The
 * dashboard and gridDashboard helpers return a page's root only once it shows a known serial or
 * capacity. barnRoofInChina fills both steps of the creation wizard, stopping short of submitting,
 * so two tests can go on from the same filled form.
 */
package com.norverio.air.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.UserLocate;
import com.norverio.air.ui.activity.MainActivity;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.activity.GetLocationActivity;
import com.norverio.air.ui.activity.UpdatePlantActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the selected plant's dashboard, switching plants, the plant list, editing and deleting a plant. */
public class HomePlantTest extends AirTestBase {

    /**
     * Finds the page that hosts PlantAcOrStoreFragment and waits until its serial field shows sn.
     * The existence check comes before the text read, because the serial view may not be inflated
     * yet; returning the root lets callers read other views from the same page.
     */
    private View dashboard(MainActivity main, String sn) {
        View home = page(main, PlantAcOrStoreFragment.class);
        TestSupport.waitUntil("the dashboard of " + sn, () -> {
            frame();
            return home.findViewById(R.id.tv_sn_code) != null && sn.equals(text(home, R.id.tv_sn_code));
        });
        return home;
    }

    /**
     * Reads the colour of a tab's background in its current state, which lets a test tell the
     * selected tab from the others. The background's current drawable must be a GradientDrawable,
     * or the cast fails; the colour is the default of its ColorStateList.
     */
    private static int tabColour(View home, int tab) {
        return ((GradientDrawable) home.findViewById(tab).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** The grid plant's dashboard, once it shows the plant's capacity. */
    private View gridDashboard(MainActivity main, String capacity) {
        // Matches on the full formatted capacity string rather than on the bare number, so "10.0"
        // waits for air_plant_capacity filled with "10.0".
        View home = page(main, PlantGridFragment.class);
        TestSupport.waitUntil("the grid dashboard", () -> {
            frame();
            return String.format(string(R.string.air_plant_capacity), capacity).equals(text(home, R.id.tv_capacity));
        });
        return home;
    }

    @Test
    public void dashboardShowsTheChosenPlantAndItsInverter() {
        MainActivity main = loginOwner();
        // The grid dashboard shows first after login, with a capacity of 10.0.
        View home = gridDashboard(main, "10.0");
        assertEquals(String.format(string(R.string.air_plant_address), "8 Garden Street"), text(home, R.id.tv_adress));
        // Sunny Roof's 26530 kWh at 0.45 CNY, 0.0545 trees and 0.997 t CO2 a kWh
        RecyclerView cells = home.findViewById(R.id.recyclerView);
        // Traced from the rates below: 26530 × 0.45 = 11938.5, 26530 × 0.0545 = 1445.885, shown
        // rounded to 1445.89, and 26530 × 0.997 = 26450.41.
        String[] figures = {"11938.5", "1445.89", "26450.41"};
        for (int i = 0; i < figures.length; i++) {
            // The three figures sit in cells 2, 3 and 4, so the figure at index i is read from the
            // cell at i + 2.
            int cell = i + 2;
            // A RecyclerView binds only the rows near what is on screen, and
            // findViewHolderForAdapterPosition returns null for any row not bound. Scrolling
            // first, then waiting, makes the holder exist before its text is read.
            cells.scrollToPosition(cell);
            TestSupport.waitUntil("cell " + cell, () -> {
                frame();
                return cells.findViewHolderForAdapterPosition(cell) != null;
            });
            assertEquals(figures[i], text(cells.findViewHolderForAdapterPosition(cell).itemView, R.id.tv_num));
        }

        View header = page(main, PlantMainViewFragment.class);
        // the dashboard pages are the content of the pull-to-refresh layout
        assertNull(find(header, string(R.string.srl_content_empty)));
        click(header.findViewById(R.id.tv_plant_name));
        // only shared with the owner: the shared plants' list holds it
        assertNull(find(dialog(), "Farm Coupling"));
        // Picking the second plant in the list moves the session's plant index to 1, and the
        // header's name follows.
        tap(dialog(), "Lake Storage");
        dashboard(main, "H2S2K0002");
        assertEquals("Lake Storage", text(header, R.id.tv_plant_name));
        assertEquals(1, AuthManager.getInstance().getUser().getPlantIndex());
    }

    @Test
    public void storageDashboardShowsEachPeriodWithTheUnitsTheAppPrints() {
        MainActivity main = loginOwner();
        TestSupport.settle(); // the first plant's answers come before another is picked
        click(page(main, PlantMainViewFragment.class).findViewById(R.id.tv_plant_name));
        tap(dialog(), "Lake Storage");
        View home = dashboard(main, "H2S2K0002");
        // the inverter's 3.1 kW in W, its 8 kW capacity in kWp, its charge of 76 %
        TestSupport.waitUntil("the power flow", () -> String.format(string(R.string.air_detail_w), "3100").equals(text(home, R.id.tv_sun_to_inver_power)));
        assertEquals("8.00kWp", text(home, R.id.tv_solar_panels_power));
        assertEquals("76%", text(home, R.id.tv_battery_num));
        // the part of the PV power that the load does not take charges the battery
        assertEquals(string(R.string.air_charge), text(home, R.id.tv_discharging));
        // day, month, year and total: today's energy, the month's days, the year's months, the inverter's total
        String[] pv = {"18.90", "88.00", "7210.00", "12260.00"};
        RecyclerView pages = home.findViewById(R.id.recyclerView);
        // paging on to the day makes its tab the chosen one: its word on a background apart from the others'
        pages.smoothScrollToPosition(1);
        TestSupport.waitUntil("the day tab", () -> {
            frame();
            return home.findViewById(R.id.tab_2).isSelected();
        });
        assertEquals(string(R.string.air_day), text(home, R.id.tab_2));
        assertNotEquals(tabColour(home, R.id.tab_1), tabColour(home, R.id.tab_2));
        // Positions 1 to 4 hold day, month, year and total, so the row at position p is checked
        // against pv[p - 1]. The loop counter is copied into a local because the lambda needs an
        // effectively final value.
        for (int i = 1; i <= 4; i++) {
            int position = i;
            pages.scrollToPosition(position);
            TestSupport.waitUntil("the period " + i, () -> {
                frame();
                RecyclerView.ViewHolder row = pages.findViewHolderForAdapterPosition(position);
                return row != null && pv[position - 1].equals(text(row.itemView, R.id.tv_num1));
            });
            // Each of the four periods shows the same share, 60.00%.
            assertEquals("60.00%", text(pages.findViewHolderForAdapterPosition(position).itemView, R.id.tv_progress));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void plantListShowsThePlantsAndOpensTheChosenOneAtHome() {
        MainActivity main = loginOwner();
        click(main, R.id.iv_action_2);
        View list = page(main, PlantListMainFragment.class);
        TestSupport.waitUntil("the plant list", () -> {
            frame();
            return find(list, "Sunny Roof") != null;
        });
        assertEquals(string(R.string.air_plant_list), text(main, R.id.tv_title));
        assertNotNull(find(list, "Sunny Roof"));
        // on a phone's screen the list shows the first plant's row whole
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // getGlobalVisibleRect fills only the part of the row that is on screen. A height equal to
        // the row's full height shows the row is not clipped.
        Rect seen = new Rect();
        rows.getChildAt(0).getGlobalVisibleRect(seen);
        assertEquals(rows.getChildAt(0).getHeight(), seen.height());

        // Scrolling to the second row binds it before the tap looks for its text.
        rows.scrollToPosition(1);
        tap(list, "Lake Storage");
        dashboard(main, "H2S2K0002");
        assertEquals("Lake Storage", text(page(main, PlantMainViewFragment.class), R.id.tv_plant_name));
    }

    @Test
    public void newPlantIsCreatedWithAFreeInverter() {
        MainActivity main = loginOwner();
        click(main, R.id.iv_action_3);
        RegisterPlantActivity create = TestSupport.nextScreen(main, RegisterPlantActivity.class);
        View devices = fragment(create, CreatPlantFragment.class);
        type(devices, R.id.sn_et, "R5S2K0001");
        // R5S2K0001 is already bound to a plant, so the add button answers with a toast and adds
        // nothing.
        assertEquals("the inverter belongs to a plant already", toastOf(devices.findViewById(R.id.add_iv)));

        type(devices, R.id.sn_et, "R5S2K0777");
        click(devices.findViewById(R.id.add_iv));
        ListView list = devices.findViewById(R.id.device_lv);
        TestSupport.waitUntil("the added inverter", () -> {
            frame();
            return list.getChildCount() == 1;
        });
        // The capacity is typed into the added row itself; the saved plant's systempower of 8 is
        // checked against it below.
        type(list.getChildAt(0), R.id.power_et, "8");
        click(devices.findViewById(R.id.next_btn));

        View form = fragment(create, RegisterGridPlantFragment.class);
        assertTrue(form.isShown());
        type(form, R.id.plant_name_tv, "Barn Roof");
        type(form, R.id.price_et, "0.5");
        TestSupport.waitUntil("the currency", () -> !text(form, R.id.unit_tv).isEmpty());
        tap(form, "Create");
        // The plant is fetched again after the wait, because the lambda's lookup result is not
        // kept.
        TestSupport.waitUntil("the new plant", () -> TestSupport.record("plants", "plantname", "Barn Roof") != null);
        JsonObject plant = TestSupport.record("plants", "plantname", "Barn Roof");
        assertEquals(8, plant.get("systempower").getAsDouble(), 0.001);
        // The new inverter record carrying the new plant's plantuid shows that the serial was
        // bound to it.
        assertEquals(plant.get("plantuid").getAsString(), TestSupport.record("inverters", "deviceSN", "R5S2K0777").get("plantuid").getAsString());
    }

    /** Picks a row of the list dialog on screen, as a tap on it would. */
    private static void pick(String text) {
        // Walks up from the view that holds the text to the row that is a direct child of the
        // ListView, since performItemClick needs that row view together with its adapter position
        // and id. The closing frame() lets the click's effects run before the caller reads the
        // screen.
        View row = find(dialog(), text);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        frame();
    }

    @Test
    public void newStoragePlantIsCreatedWithItsStorageInverter() {
        MainActivity main = loginOwner();
        click(main, R.id.iv_action_3);
        RegisterPlantActivity create = TestSupport.nextScreen(main, RegisterPlantActivity.class);
        View devices = fragment(create, CreatPlantFragment.class);
        type(devices, R.id.sn_et, "H2X9990002");
        click(devices.findViewById(R.id.add_iv));
        ListView list = devices.findViewById(R.id.device_lv);
        // Waits on the adapter's count rather than on the list's children, so no layout pass is
        // needed.
        TestSupport.waitUntil("the storage inverter", () -> list.getAdapter().getCount() == 1);
        click(devices.findViewById(R.id.next_btn));

        View form = fragment(create, RegisterStorageFragment.class);
        assertTrue(form.isShown());
        // the map picker opens on its map
        click(form.findViewById(R.id.map_iv));
        GetLocationActivity map = TestSupport.nextScreen(create, GetLocationActivity.class);
        // The map picker counts as opened once its map fragment is attached under google_mapView;
        // finishing it returns to the form.
        assertNotNull(map.getSupportFragmentManager().findFragmentById(R.id.google_mapView));
        map.finish();
        type(form, R.id.plant_name_tv, "Pond Battery");
        type(form, R.id.power_et, "6");
        click(form.findViewById(R.id.creat_plant_tv));
        TestSupport.waitUntil("the new plant", () -> TestSupport.record("plants", "plantname", "Pond Battery") != null);
        JsonObject plant = TestSupport.record("plants", "plantname", "Pond Battery");
        assertEquals(plant.get("plantuid").getAsString(), TestSupport.record("inverters", "deviceSN", "H2X9990002").get("plantuid").getAsString());
        assertEquals("1", TestSupport.record("inverters", "deviceSN", "H2X9990002").get("type").getAsString());
    }

    /** Fills the new grid plant "Barn Roof" (8 kW, R5S2K0777, price 0.5) up to China picked as its country. */
    private static RegisterPlantActivity barnRoofInChina(MainActivity main) {
        // Reuses the free serial R5S2K0777, but this time the capacity goes into the form's power
        // field rather than into the device row. It ends after the country pick without creating
        // the plant, so callers can change the form first and must submit it themselves.
        click(main, R.id.iv_action_3);
        RegisterPlantActivity create = TestSupport.nextScreen(main, RegisterPlantActivity.class);
        View devices = fragment(create, CreatPlantFragment.class);
        type(devices, R.id.sn_et, "R5S2K0777");
        click(devices.findViewById(R.id.add_iv));
        ListView list = devices.findViewById(R.id.device_lv);
        TestSupport.waitUntil("the added inverter", () -> list.getAdapter().getCount() == 1);
        click(devices.findViewById(R.id.next_btn));
        View form = fragment(create, RegisterGridPlantFragment.class);
        type(form, R.id.plant_name_tv, "Barn Roof");
        type(form, R.id.power_et, "8");
        type(form, R.id.price_et, "0.5");
        TestSupport.waitUntil("the currency", () -> !text(form, R.id.unit_tv).isEmpty());
        click(form.findViewById(R.id.country_tv));
        // China is picked as a row of the list dialog the country field opens.
        pick("China");
        return create;
    }

    @Test
    public void editOfANewPlantOpensWithTheCountryChosenAtCreation() {
        MainActivity main = loginOwner();
        View form = fragment(barnRoofInChina(main), RegisterGridPlantFragment.class);
        click(form.findViewById(R.id.creat_plant_tv));
        TestSupport.waitUntil("the new plant", () -> TestSupport.record("plants", "plantname", "Barn Roof") != null);
        // The country picked at creation is stored on the plant record.
        assertEquals("China", TestSupport.record("plants", "plantname", "Barn Roof").get("country").getAsString());
        // The plant picker is opened only after the signed-in user's plant list holds the new
        // plant, so that it can be chosen there.
        TestSupport.waitUntil("the new plant at home", () -> {
            frame();
            return AuthManager.getInstance().getUser().getPlantBean().stream().anyMatch(p -> "Barn Roof".equals(p.getPlantname()));
        });

        click(page(main, PlantMainViewFragment.class).findViewById(R.id.tv_plant_name));
        tap(dialog(), "Barn Roof");
        // The new plant's 8 kW shows as the capacity "8.0".
        click(gridDashboard(main, "8.0").findViewById(R.id.iv_edit));
        UpdatePlantActivity edit = TestSupport.nextScreen(main, UpdatePlantActivity.class);
        TestSupport.waitUntil("the plant's country", () -> "China".equals(text(fragment(edit, UpdateGridFragment.class), R.id.country_tv)));
    }

    @Test
    public void aPlaceInAnotherCountryPickedOnTheMapGivesTheNewPlantThatCountry() {
        RegisterPlantActivity create = barnRoofInChina(loginOwner());
        View form = fragment(create, RegisterGridPlantFragment.class);
        // the map picker answers with a place in Berlin
        click(form.findViewById(R.id.map_iv));
        GetLocationActivity map = TestSupport.nextScreen(create, GetLocationActivity.class);
        UserLocate berlin = new UserLocate();
        berlin.setCountryName("Germany");
        berlin.setZoneUTC("UTC+01:00");
        berlin.setLatitude("52.52");
        berlin.setLongitude("13.4");
        // Robolectric delivers the picker's answer straight to the creating activity as an OK
        // result for the intent that started the map, with the coordinates and a UserLocate for
        // Germany as extras.
        shadowOf(create).receiveResult(map.getIntent(), Activity.RESULT_OK,
                new Intent().putExtra("lat", "52.52").putExtra("lon", "13.4").putExtra("UserLocate", berlin));
        map.finish();
        frame();
        // The map's answer replaces China, picked earlier, with Germany on the form.
        assertEquals("Germany", text(form, R.id.country_tv));
        click(form.findViewById(R.id.creat_plant_tv));
        TestSupport.waitUntil("the new plant", () -> TestSupport.record("plants", "plantname", "Barn Roof") != null);
        // The plant is saved with Germany's two-letter code, not China's.
        assertEquals("DE", TestSupport.record("plants", "plantname", "Barn Roof").get("countryCode").getAsString());
    }

    @Test
    public void newPlantTakesInvertersOfOneTypeAndOnlyOneCouplingInverter() {
        MainActivity main = loginOwner();
        click(main, R.id.iv_action_3);
        RegisterPlantActivity create = TestSupport.nextScreen(main, RegisterPlantActivity.class);
        View devices = fragment(create, CreatPlantFragment.class);
        ListView list = devices.findViewById(R.id.device_lv);
        type(devices, R.id.sn_et, "A1X9990001");
        click(devices.findViewById(R.id.add_iv));
        // The first coupling serial is accepted, so the list holds one row.
        TestSupport.waitUntil("the coupling inverter", () -> list.getAdapter().getCount() == 1);

        type(devices, R.id.sn_et, "H2X9990002");
        // A serial of another inverter kind is refused while a coupling inverter is in the list.
        assertEquals(string(R.string.air_creatPlant_add_sametype_inverter), toastOf(devices.findViewById(R.id.add_iv)));
        type(devices, R.id.sn_et, "A1X9990003");
        // A second coupling serial is refused with its own message, and the list keeps its single
        // row.
        assertEquals(string(R.string.air_creatPlant_only_bind_coupling), toastOf(devices.findViewById(R.id.add_iv)));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void editSavesNameAndCapacityButNeedsAName() {
        MainActivity main = loginOwner();
        click(gridDashboard(main, "10.0").findViewById(R.id.iv_edit));
        UpdatePlantActivity edit = TestSupport.nextScreen(main, UpdatePlantActivity.class);
        assertEquals("Sunny Roof", text(edit, R.id.plant_name_tv));

        type(edit, R.id.plant_name_tv, "");
        // An empty name stops the save with a toast.
        assertEquals(string(R.string.air_register_message_enter_name), toastOf(edit.findViewById(R.id.creat_plant_tv)));

        type(edit, R.id.plant_name_tv, "Sunny Roof East");
        type(edit, R.id.power_et, "12.5");
        tap(screen(edit), "Save");
        // P1001 is the uid of the plant first shown as Sunny Roof; its record is read again on
        // each try until the new name lands.
        TestSupport.waitUntil("the saved plant", () -> "Sunny Roof East".equals(TestSupport.record("plants", "plantuid", "P1001").get("plantname").getAsString()));
        assertEquals(12.5, TestSupport.record("plants", "plantuid", "P1001").get("systempower").getAsDouble(), 0.001);
    }

    @Test
    public void couplingPlantEditSavesTheAddressAndStaysACouplingPlant() {
        // Changes the coupling plant's ownerId in the store before login, so the session loads the
        // plant with that value.
        TestSupport.record("plants", "plantuid", "P1003").addProperty("ownerId", "21");
        MainActivity main = loginOwner();
        choosePlant(main, "Farm Coupling");
        click(dashboard(main, "A1S2K0003").findViewById(R.id.iv_edit));
        UpdatePlantActivity edit = TestSupport.nextScreen(main, UpdatePlantActivity.class);
        View form = fragment(edit, UpdateCouplingFragment.class);
        type(form, R.id.plant_address_et, "78 Field Road");
        tap(form, "Save");
        TestSupport.waitUntil("the new address", () -> "78 Field Road".equals(TestSupport.record("plants", "plantuid", "P1003").get("address").getAsString()));
        // The save keeps the plant's type at "3" while it changes the address.
        assertEquals("3", TestSupport.record("plants", "plantuid", "P1003").get("type").getAsString());
    }

    @Test
    public void deleteNeedsTheLoginPasswordAndThenShowsTheNextPlant() {
        MainActivity main = loginOwner();
        click(gridDashboard(main, "10.0").findViewById(R.id.iv_delete));
        type(dialog(), R.id.et_msg, "owner12");
        // A password other than the login one is refused with a toast, and the plant record stays.
        assertEquals(string(R.string.air_password_error), toastOf(dialog().findViewById(R.id.btn_pos)));
        assertNotNull(TestSupport.record("plants", "plantuid", "P1001"));

        type(dialog(), R.id.et_msg, "owner123");
        click(dialog().findViewById(R.id.btn_pos));
        // Once the right password is given, the plant disappears from the store and the dashboard
        // moves on to the next plant's inverter. The plant's inverter records are removed along
        // with it.
        TestSupport.waitUntil("the plant to go", () -> TestSupport.record("plants", "plantuid", "P1001") == null);
        dashboard(main, "H2S2K0002");
        assertNull(TestSupport.record("inverters", "plantuid", "P1001"));
    }
}
