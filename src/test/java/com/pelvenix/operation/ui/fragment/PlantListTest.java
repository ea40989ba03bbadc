package com.pelvenix.operation.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.FavoritePlantsActivity;
import com.pelvenix.operation.ui.activity.MainActivity;
import com.pelvenix.operation.ui.activity.PlantGridDetailActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.widget.PlantSearchDFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: the installer's plant list, its search and sorting, and a row opening the plant. */
public class PlantListTest extends OpsTestBase {

    /** Waits until the list's rows (the one its binding class binds, R.id.recyclerView) show these plants in order. */
    private static void shows(View page, String names) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        TestSupport.waitUntil("rows " + names, () -> {
            shown.clear();
            for (int i = 0; i < rows(list); i++) {
                shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            }
            return shown.toString().equals(names);
        });
    }

    @Test
    public void home_listsTheInstallersPlantsNewestFirstAndARowOpensThePlant() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");

        RecyclerView list = page.findViewById(R.id.recyclerView);
        click(list.getChildAt(0));
        // The row hands the plant on to its detail screen.
        Intent[] next = new Intent[1];
        TestSupport.waitUntil("the detail screen", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(PlantStoreDetailActivity.class.getName(), next[0].getComponent().getClassName());
        Plant_java plant = (Plant_java) next[0].getSerializableExtra(PlantStoreDetailActivity.PLANT);
        assertEquals("P1002", plant.getPlantuid());
        assertEquals("Lake Storage", plant.getPlantname());
        PlantStoreDetailActivity detail = TestSupport.open(PlantStoreDetailActivity.class, next[0]);
        assertEquals("Lake Storage", text(screen(detail), R.id.tv_title));
        View home = page(detail, PlantStoreHomeFragment.class);
        // the inverter's 3.1 kW in W, its 8 kW capacity in kWp and its charge of 76 %
        TestSupport.waitUntil("the plant's power flow", () -> "3100W".equals(text(home, R.id.tv_pv_w)));
        assertEquals("8.00kWp", text(home, R.id.tv_pv_kwp));
        assertEquals("SOC:76%", text(home, R.id.tv_bat_soc));
    }

    @Test
    public void gridPlant_opensTheGridDetail() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        click(((RecyclerView) page.findViewById(R.id.recyclerView)).getChildAt(1));

        PlantGridDetailActivity detail = TestSupport.nextScreen(main, PlantGridDetailActivity.class);
        View home = page(detail, PlantGridHomeFragment.class);
        assertEquals(detail.getString(R.string.plant_tv_address, "8 Garden Street"), text(home, R.id.tv_address));
    }

    @Test
    public void search_byNameBySerialNumberAndAWrongCapacityRange() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");

        click(page.findViewById(R.id.ll_list_muliti_select));
        View dialog = fragment(main.getSupportFragmentManager(), PlantSearchDFragment.class, null);
        ((TextView) dialog.findViewById(R.id.et_plant_name)).setText("lake");
        click(dialog.findViewById(R.id.tv_pop_select_commit));
        shows(page, "[Lake Storage]");

        click(page.findViewById(R.id.ll_list_muliti_select));
        dialog = fragment(main.getSupportFragmentManager(), PlantSearchDFragment.class, null);
        ((TextView) dialog.findViewById(R.id.et_plant_name)).setText("");
        ((TextView) dialog.findViewById(R.id.et_sn_code)).setText("A1S2K");
        click(dialog.findViewById(R.id.tv_pop_select_commit));
        shows(page, "[Farm Coupling]");

        click(page.findViewById(R.id.ll_list_muliti_select));
        dialog = fragment(main.getSupportFragmentManager(), PlantSearchDFragment.class, null);
        ((TextView) dialog.findViewById(R.id.et_sn_code)).setText("");
        ((TextView) dialog.findViewById(R.id.et_capacity_min)).setText("9");
        ((TextView) dialog.findViewById(R.id.et_capacity_max)).setText("5");
        assertEquals(string(R.string.systemPower_error), toastOf(dialog.findViewById(R.id.tv_pop_select_commit)));
        ((TextView) dialog.findViewById(R.id.et_capacity_max)).setText("");
        click(dialog.findViewById(R.id.tv_pop_select_commit));
        shows(page, "[Sunny Roof, Farm Coupling]");
    }

    @Test
    public void sort_byInstallDateAndByCapacity() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        click(page.findViewById(R.id.ll_list_install_data));
        shows(page, "[Farm Coupling, Sunny Roof, Lake Storage]");
        click(page.findViewById(R.id.ll_list_capacity));
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
    }

    @Test
    public void delete_fromTheRowsMenuAsksForTheAccountPasswordAndRemovesThePlant() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        RecyclerView list = page.findViewById(R.id.recyclerView);
        click(list.getChildAt(2).findViewById(R.id.ll_operation));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rb_delete));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(R.id.btn_pos);

        assertEquals(string(R.string.register_message_enter_password), toastOf(confirm));
        ((TextView) dialog.findViewById(R.id.et_msg)).setText("install12");
        assertEquals(string(R.string.password_error), toastOf(confirm));
        assertNotNull(TestSupport.record("plants", "plantuid", "P1003"));
        ((TextView) dialog.findViewById(R.id.et_msg)).setText("install123");
        assertEquals(string(R.string.plant_toast_plant_delete_success), toastOf(confirm));
        assertNull(TestSupport.record("plants", "plantuid", "P1003"));
        shows(page, "[Lake Storage, Sunny Roof]");
    }

    @Test
    public void favorite_fromTheRowsMenuMarksThePlantAndTheFavoritesScreenListsIt() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        RecyclerView list = page.findViewById(R.id.recyclerView);
        click(list.getChildAt(2).findViewById(R.id.ll_operation));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rb_collect));
        TestSupport.waitUntil("the favorite", () -> "1".equals(TestSupport.record("plants", "plantuid", "P1003").get("isFavorite").getAsString()));

        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_my_collection));
        FavoritePlantsActivity favorites = TestSupport.nextScreen(main, FavoritePlantsActivity.class);
        RecyclerView shown = favorites.findViewById(R.id.recycler_view);
        TestSupport.waitUntil("two favorites", () -> rows(shown) == 2);
        assertEquals("Lake Storage", text(shown.getChildAt(0), R.id.tv_plant_name));
        assertEquals("Farm Coupling", text(shown.getChildAt(1), R.id.tv_plant_name));
    }
}
