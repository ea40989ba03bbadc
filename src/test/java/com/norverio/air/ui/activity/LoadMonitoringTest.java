package com.norverio.air.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.norverio.air.AirTestBase;
import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.fragment.CreatPlantFragment;
import com.norverio.air.ui.fragment.PlantGridFragment;
import com.norverio.air.ui.fragment.RegisterGridPlantFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Load monitoring of a grid plant: the module given at creation, adding and deleting modules. */
public class LoadMonitoringTest extends AirTestBase {

    private static String modules() {
        JsonObject plant = TestSupport.record("plants", "plantname", "Barn Roof");
        return plant == null || !plant.has("loadModules") ? "" : plant.get("loadModules").toString();
    }

    @Test
    public void moduleOfTheNewPlantIsListedAndModulesAreAddedAndDeletedWithThePassword() {
        MainActivity main = loginOwner();
        click(main, R.id.iv_action_3);
        RegisterPlantActivity create = TestSupport.nextScreen(main, RegisterPlantActivity.class);
        View devices = fragment(create, CreatPlantFragment.class);
        type(devices, R.id.sn_et, "R5S2K0778");
        click(devices.findViewById(R.id.add_iv));
        ListView inverters = devices.findViewById(R.id.device_lv);
        TestSupport.waitUntil("the added inverter", () -> {
            frame();
            return inverters.getChildCount() == 1;
        });
        type(inverters.getChildAt(0), R.id.power_et, "6");
        click(devices.findViewById(R.id.next_btn));
        View form = fragment(create, RegisterGridPlantFragment.class);
        type(form, R.id.plant_name_tv, "Barn Roof");
        TestSupport.waitUntil("the currency", () -> !text(form, R.id.unit_tv).isEmpty());
        type(form, R.id.price_et, "0.5");
        click(form.findViewById(R.id.shout_down_switch));
        tap(dialog(), string(R.string.air_i_known));
        type(form, R.id.et_module_sn, "LM0001");
        click(form.findViewById(R.id.creat_plant_tv));
        TestSupport.waitUntil("the new plant's module", () -> modules().contains("LM0001"));

        TestSupport.waitUntil("the new plant in the list", () -> AuthManager.getInstance().getUser().getPlantBean().stream()
                .anyMatch(plant -> "Barn Roof".equals(plant.getPlantname())));
        choosePlant(main, "Barn Roof");
        View home = page(main, PlantGridFragment.class);
        TestSupport.waitUntil("the plant at home", () -> {
            frame();
            return text(home, R.id.tv_capacity).contains("6.0");
        });
        click(home.findViewById(R.id.tv_load_monitoring));
        LoadMonitoringActivity monitoring = TestSupport.nextScreen(main, LoadMonitoringActivity.class);

        // added from the title bar before the module page was ever shown
        click(monitoring, R.id.iv_action_2);
        type(dialog(), R.id.et_content, "LM0002");
        click(dialog().findViewById(R.id.btn_pos));
        TestSupport.waitUntil("the added module", () -> modules().contains("LM0002"));
        ((TabLayout) monitoring.findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView list = monitoring.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("both modules", () -> {
            frame();
            return list.getAdapter().getItemCount() == 2;
        });

        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        type(dialog(), R.id.et_content, "owner12");
        assertEquals("wrong password", toastOf(dialog().findViewById(R.id.btn_pos)));
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        type(dialog(), R.id.et_content, "owner123");
        click(dialog().findViewById(R.id.btn_pos));
        TestSupport.waitUntil("one module left", () -> {
            frame();
            return list.getAdapter().getItemCount() == 1;
        });
        assertFalse(modules().contains("LM0002"));
    }
}
