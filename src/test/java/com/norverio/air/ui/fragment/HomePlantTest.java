package com.norverio.air.ui.fragment;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.activity.MainActivity;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.activity.UpdatePlantActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home tab: the selected plant's dashboard, switching plants, the plant list, editing and deleting a plant. */
public class HomePlantTest extends AirTestBase {

    private View dashboard(MainActivity main, String sn) {
        View home = page(main, PlantAcOrStoreFragment.class);
        TestSupport.waitUntil("the dashboard of " + sn, () -> {
            frame();
            return home.findViewById(R.id.tv_sn_code) != null && sn.equals(text(home, R.id.tv_sn_code));
        });
        return home;
    }

    @Test
    public void dashboardShowsTheChosenPlantAndItsInverter() {
        MainActivity main = loginOwner();
        View home = dashboard(main, "R5S2K0001");
        assertEquals(String.format(string(R.string.air_plant_capacity), "10.0"), text(home, R.id.tv_capacity));

        View header = page(main, PlantMainViewFragment.class);
        click(header.findViewById(R.id.tv_plant_name));
        // only shared with the owner: the shared plants' list holds it
        assertNull(find(dialog(), "Farm Coupling"));
        tap(dialog(), "Lake Storage");
        dashboard(main, "H2S2K0002");
        assertEquals("Lake Storage", text(header, R.id.tv_plant_name));
        assertEquals(1, AuthManager.getInstance().getUser().getPlantIndex());
    }

    @Test
    public void plantListShowsThePlantsAndOpensTheChosenOneAtHome() {
        MainActivity main = loginOwner();
        click(main, R.id.iv_action_2);
        View list = page(main, PlantListMainFragment.class);
        TestSupport.waitUntil("the plant list", () -> {
            frame();
            return find(list, "Lake Storage") != null;
        });
        assertEquals(string(R.string.air_plant_list), text(main, R.id.tv_title));
        assertNotNull(find(list, "Sunny Roof"));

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
        assertEquals("the inverter belongs to a plant already", toastOf(devices.findViewById(R.id.add_iv)));

        type(devices, R.id.sn_et, "R5S2K0777");
        click(devices.findViewById(R.id.add_iv));
        ListView list = devices.findViewById(R.id.device_lv);
        TestSupport.waitUntil("the added inverter", () -> {
            frame();
            return list.getChildCount() == 1;
        });
        type(list.getChildAt(0), R.id.power_et, "8");
        click(devices.findViewById(R.id.next_btn));

        View form = fragment(create, RegisterGridPlantFragment.class);
        assertTrue(form.isShown());
        type(form, R.id.plant_name_tv, "Barn Roof");
        type(form, R.id.price_et, "0.5");
        TestSupport.waitUntil("the currency", () -> !text(form, R.id.unit_tv).isEmpty());
        click(form.findViewById(R.id.creat_plant_tv));
        TestSupport.waitUntil("the new plant", () -> TestSupport.record("plants", "plantname", "Barn Roof") != null);
        JsonObject plant = TestSupport.record("plants", "plantname", "Barn Roof");
        assertEquals(8, plant.get("systempower").getAsDouble(), 0.001);
        assertEquals(plant.get("plantuid").getAsString(), TestSupport.record("inverters", "deviceSN", "R5S2K0777").get("plantuid").getAsString());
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
        TestSupport.waitUntil("the coupling inverter", () -> list.getAdapter().getCount() == 1);

        type(devices, R.id.sn_et, "H2X9990002");
        assertEquals(string(R.string.air_creatPlant_add_sametype_inverter), toastOf(devices.findViewById(R.id.add_iv)));
        type(devices, R.id.sn_et, "A1X9990003");
        assertEquals(string(R.string.air_creatPlant_only_bind_coupling), toastOf(devices.findViewById(R.id.add_iv)));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void editSavesNameAndCapacityButNeedsAName() {
        MainActivity main = loginOwner();
        click(dashboard(main, "R5S2K0001").findViewById(R.id.iv_edit));
        UpdatePlantActivity edit = TestSupport.nextScreen(main, UpdatePlantActivity.class);
        assertEquals("Sunny Roof", text(edit, R.id.plant_name_tv));

        type(edit, R.id.plant_name_tv, "");
        assertEquals(string(R.string.air_register_message_enter_name), toastOf(edit.findViewById(R.id.creat_plant_tv)));

        type(edit, R.id.plant_name_tv, "Sunny Roof East");
        type(edit, R.id.power_et, "12.5");
        click(edit, R.id.creat_plant_tv);
        TestSupport.waitUntil("the saved plant", () -> "Sunny Roof East".equals(TestSupport.record("plants", "plantuid", "P1001").get("plantname").getAsString()));
        assertEquals(12.5, TestSupport.record("plants", "plantuid", "P1001").get("systempower").getAsDouble(), 0.001);
    }

    @Test
    public void deleteNeedsTheLoginPasswordAndThenShowsTheNextPlant() {
        MainActivity main = loginOwner();
        click(dashboard(main, "R5S2K0001").findViewById(R.id.iv_delete));
        type(dialog(), R.id.et_msg, "owner12");
        assertEquals(string(R.string.air_password_error), toastOf(dialog().findViewById(R.id.btn_pos)));
        assertNotNull(TestSupport.record("plants", "plantuid", "P1001"));

        type(dialog(), R.id.et_msg, "owner123");
        click(dialog().findViewById(R.id.btn_pos));
        TestSupport.waitUntil("the plant to go", () -> TestSupport.record("plants", "plantuid", "P1001") == null);
        dashboard(main, "H2S2K0002");
        assertNull(TestSupport.record("inverters", "plantuid", "P1001"));
    }
}
