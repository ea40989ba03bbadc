/*
 * Exercises the installer's plant list on the Home page and the screens it leads to: store and
 * grid detail pages, creating a plant from the shares screen, editing, deleting, favouriting,
 * visitor sharing, load monitoring and the event tab. Most tests first wait with shows() for the
 * seeded plants in their default order. After that, row indices 0, 1 and 2 mean Lake Storage,
 * Sunny Roof and Farm Coupling. Row actions go through each row's ll_operation button, whose popup
 * window is read back through Robolectric's shadow. Results are checked on screen and in the test
 * server's records.
 */
package com.pelvenix.operation.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.AddVisitorActivity;
import com.pelvenix.operation.ui.activity.AuthorizationListActivity;
import com.pelvenix.operation.ui.activity.FavoritePlantsActivity;
import com.pelvenix.operation.ui.activity.LoadMonitoringActivity;
import com.pelvenix.operation.ui.activity.LoadMonitoringGuideActivity;
import com.pelvenix.operation.ui.activity.MainActivity;
import com.pelvenix.operation.ui.activity.PlantGridDetailActivity;
import com.pelvenix.operation.ui.activity.PlantList4bActivity;
import com.pelvenix.operation.ui.activity.RegisterPlantActivity;
import com.pelvenix.operation.ui.activity.UpdatePlantActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.widget.PlantSearchDFragment;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: the installer's plant list, its search and sorting, a row opening the plant, a new plant and its edit. */
public class PlantListTest extends OpsTestBase {

    /** Waits until the list's rows (the one its binding class binds, R.id.recyclerView) show these plants in order. */
    private static void shows(View page, String names) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The list is refilled on each poll, so names from an earlier partial load never linger.
        List<String> shown = new ArrayList<>();
        TestSupport.waitUntil("rows " + names, () -> {
            shown.clear();
            // Only the bound child views are read, in layout order from top to bottom.
            for (int i = 0; i < rows(list); i++) {
                shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            }
            // The comparison uses the bracketed form of List.toString. Two rows give [Lake
            // Storage, Sunny Roof], so callers must pass names exactly in that format.
            return shown.toString().equals(names);
        });
    }

    /**
     * The default order puts P1002, Lake Storage, first. Its row starts the store detail screen,
     * with the plant serialized into the intent.
     */
    @Test
    public void home_listsTheInstallersPlantsNewestFirstAndARowOpensThePlant() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");

        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Clicking the row view itself, not one of its children, is what opens the plant.
        click(list.getChildAt(0));
        // The row hands the plant on to its detail screen.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so it is polled until non-null
        // and kept in a one-element array, which the lambda is able to assign to.
        TestSupport.waitUntil("the detail screen", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(PlantStoreDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The plant comes back from the extra stored under PlantStoreDetailActivity.PLANT.
        Plant_java plant = (Plant_java) next[0].getSerializableExtra(PlantStoreDetailActivity.PLANT);
        assertEquals("P1002", plant.getPlantuid());
        assertEquals("Lake Storage", plant.getPlantname());
        // The screen is opened by hand from the same intent because that intent was already taken
        // off the queue above.
        PlantStoreDetailActivity detail = TestSupport.open(PlantStoreDetailActivity.class, next[0]);
        assertEquals("Lake Storage", text(screen(detail), R.id.tv_title));
        // page() finds the home fragment inside the detail screen, where the power flow values are
        // shown.
        View home = page(detail, PlantStoreHomeFragment.class);
        // the inverter's 3.1 kW in W, its 8 kW capacity in kWp and its charge of 76 %
        TestSupport.waitUntil("the plant's power flow", () -> "3100W".equals(text(home, R.id.tv_pv_w)));
        assertEquals("8.00kWp", text(home, R.id.tv_pv_kwp));
        assertEquals("SOC:76%", text(home, R.id.tv_bat_soc));
        // the chosen period tab shows its word in a colour apart from the others', readable on the page
        click(home.findViewById(R.id.tv_year));
        TextView year = home.findViewById(R.id.tv_year);
        assertEquals("Year", year.getText().toString());
        // The chosen year tab is compared with the day tab's colour, and a luminance below 0.5
        // means the chosen word is a dark colour.
        assertNotEquals(((TextView) home.findViewById(R.id.tv_day)).getCurrentTextColor(), year.getCurrentTextColor());
        assertTrue(Color.luminance(year.getCurrentTextColor()) < 0.5f);
    }

    /**
     * Uses a phone-sized screen with native graphics so that real layout sizes exist. A row that
     * shows whole has a visible rectangle exactly as tall as the row.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void home_onAPhonesScreenShowsAPlantRowWhole() {
        MainActivity main = loginInstaller();
        RecyclerView list = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        // A height above zero shows that layout has run; before that there is nothing to measure.
        TestSupport.waitUntil("a laid out row", () -> list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        View row = list.getChildAt(0);
        Rect seen = new Rect();
        assertTrue(row.getGlobalVisibleRect(seen));
        // If any part of the row were clipped off screen, the visible height would be smaller than
        // the row's height.
        assertEquals(row.getHeight(), seen.height());
    }

    /**
     * Index 1 is Sunny Roof, a grid plant, so its row leads to the grid detail screen rather than
     * the store detail.
     */
    @Test
    public void gridPlant_opensTheGridDetail() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        click(((RecyclerView) page.findViewById(R.id.recyclerView)).getChildAt(1));

        PlantGridDetailActivity detail = TestSupport.nextScreen(main, PlantGridDetailActivity.class);
        View home = page(detail, PlantGridHomeFragment.class);
        // The expected text is built with the same format string, so only the inserted address is
        // under test.
        assertEquals(detail.getString(R.string.plant_tv_address, "8 Garden Street"), text(home, R.id.tv_address));
    }

    /**
     * Creates a storage plant through the shares screen, checks that the server stored it with
     * type 1 and that it heads the Home list, then opens its edit and waits for the saved country.
     */
    @Test
    public void newStoragePlant_isCreatedFromMySharesAndItsEditOpensWithItsCountry() {
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_my_share));
        PlantList4bActivity shares = TestSupport.nextScreen(main, PlantList4bActivity.class);
        com.pelvenix.operation.utils.Utils.resetClickTime(); // a tap within a second of the last one is dropped
        // iv_action_2 on the shares screen opens the plant creation screen.
        click(shares.findViewById(R.id.iv_action_2));
        RegisterPlantActivity create = TestSupport.nextScreen(shares, RegisterPlantActivity.class);
        // CreatPlantFragment is the first step of the creation screen, where the plant's devices
        // are collected.
        View devices = fragment(create.getSupportFragmentManager(), CreatPlantFragment.class, null);
        type(create, R.id.sn_et, "H2Q5550001");
        click(devices.findViewById(R.id.add_iv));
        ListView added = devices.findViewById(R.id.device_lv);
        // The wait ensures the typed serial was accepted into the device list before Next is
        // pressed.
        TestSupport.waitUntil("the storage inverter", () -> added.getAdapter().getCount() == 1);
        click(devices.findViewById(R.id.next_btn));

        // After Next, the RegisterStorageFragment form is looked up to fill in the plant's name
        // and power.
        View form = fragment(create.getSupportFragmentManager(), RegisterStorageFragment.class, null);
        ((TextView) form.findViewById(R.id.plant_name_tv)).setText("Ops Battery");
        ((TextView) form.findViewById(R.id.power_et)).setText("5");
        click(form.findViewById(R.id.country_tv));
        // The country picker is a dialog; the text China is found in its decor view.
        View china = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "China");
        // Walks up from the text view until its parent is the ListView, because getPositionForView
        // and performItemClick need the list's direct child.
        while (!(china.getParent() instanceof ListView)) {
            china = (View) china.getParent();
        }
        ListView countries = (ListView) china.getParent();
        // performItemClick goes through the list's item-click listener, as a tap on the country
        // would.
        countries.performItemClick(china, countries.getPositionForView(china), 0);
        // The Create button is found by its text and tapped through the screen root.
        TestSupport.fingerTap(screen(create), find(form, "Create"));
        TestSupport.waitUntil("the new plant", () -> TestSupport.record("plants", "plantname", "Ops Battery") != null);
        // The server record keeps type 1 for the plant made through the storage form.
        assertEquals("1", TestSupport.record("plants", "plantname", "Ops Battery").get("type").getAsString());

        RecyclerView list = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        // The new plant is expected at the top, matching the newest-first order of the Home list.
        TestSupport.waitUntil("the new plant first", () -> "Ops Battery".equals(text(list.getChildAt(0), R.id.tv_name)));
        click(list.getChildAt(0).findViewById(R.id.ll_operation));
        // rb_update in the row's popup opens the edit screen, which has to load and show the saved
        // country.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rb_update));
        UpdatePlantActivity edit = TestSupport.nextScreen(main, UpdatePlantActivity.class);
        TestSupport.waitUntil("the plant's country", () -> "China".equals(text(screen(edit), R.id.country_tv)));
    }

    /**
     * Index 2 is Farm Coupling, P1003. Its edit uses UpdateCouplingFragment, and saving a new
     * address must keep its type at 3.
     */
    @Test
    public void couplingPlantEdit_savesTheAddressAndStaysACouplingPlant() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        click(((RecyclerView) page.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.ll_operation));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rb_update));
        UpdatePlantActivity edit = TestSupport.nextScreen(main, UpdatePlantActivity.class);
        View form = fragment(edit.getSupportFragmentManager(), UpdateCouplingFragment.class, null);
        ((TextView) form.findViewById(R.id.plant_address_et)).setText("78 Field Road");
        // Save is found by its text inside the form and tapped through the edit screen's root.
        TestSupport.fingerTap(screen(edit), find(form, "Save"));
        TestSupport.waitUntil("the new address", () -> "78 Field Road".equals(TestSupport.record("plants", "plantuid", "P1003").get("address").getAsString()));
        assertEquals("3", TestSupport.record("plants", "plantuid", "P1003").get("type").getAsString());
    }

    /**
     * Runs three searches on the same list, reopening the search dialog each time. Each one clears
     * the field the previous search filled, so every search tests a single criterion.
     */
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
        // A minimum of 9 above a maximum of 5 is refused with the power error.
        assertEquals(string(R.string.systemPower_error), toastOf(dialog.findViewById(R.id.tv_pop_select_commit)));
        ((TextView) dialog.findViewById(R.id.et_capacity_max)).setText("");
        // With only a minimum of 9 left, the 8 kWp Lake Storage drops out and the other two remain
        // in their default order.
        click(dialog.findViewById(R.id.tv_pop_select_commit));
        shows(page, "[Sunny Roof, Farm Coupling]");
    }

    /**
     * For these three plants, sorting by install date reverses the default order, and sorting by
     * capacity brings Lake Storage back to the top.
     */
    @Test
    public void sort_byInstallDateAndByCapacity() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        click(page.findViewById(R.id.ll_list_install_data));
        shows(page, "[Farm Coupling, Sunny Roof, Lake Storage]");
        click(page.findViewById(R.id.ll_list_capacity));
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        // the chosen sort key is a word in a colour apart from the others'
        TextView capacity = page.findViewById(R.id.tv_capacity);
        assertEquals("Capacity", capacity.getText().toString());
        // The chosen capacity key is told apart from the create-time key only by its text colour.
        assertNotEquals(((TextView) page.findViewById(R.id.tv_create_time)).getCurrentTextColor(), capacity.getCurrentTextColor());
    }

    /**
     * Deleting asks for the account password in a dialog. An empty entry and a wrong one each get
     * their own toast and leave P1003 on the server; the right password removes the record and
     * then its row.
     */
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
        // The wrong password is one character short of the right one, and the record must survive
        // it.
        assertEquals(string(R.string.password_error), toastOf(confirm));
        assertNotNull(TestSupport.record("plants", "plantuid", "P1003"));
        ((TextView) dialog.findViewById(R.id.et_msg)).setText("install123");
        assertEquals(string(R.string.plant_toast_plant_delete_success), toastOf(confirm));
        assertNull(TestSupport.record("plants", "plantuid", "P1003"));
        // The list drops Farm Coupling without the test asking for a refresh.
        shows(page, "[Lake Storage, Sunny Roof]");
    }

    /**
     * Marks Farm Coupling as a favourite. The favourites screen must then list two plants, Lake
     * Storage first and Farm Coupling second.
     */
    @Test
    public void favorite_fromTheRowsMenuMarksThePlantAndTheFavoritesScreenListsIt() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        RecyclerView list = page.findViewById(R.id.recyclerView);
        click(list.getChildAt(2).findViewById(R.id.ll_operation));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rb_collect));
        // isFavorite reads as 1 once the server has stored the mark.
        TestSupport.waitUntil("the favorite", () -> "1".equals(TestSupport.record("plants", "plantuid", "P1003").get("isFavorite").getAsString()));

        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_my_collection));
        FavoritePlantsActivity favorites = TestSupport.nextScreen(main, FavoritePlantsActivity.class);
        RecyclerView shown = favorites.findViewById(R.id.recycler_view);
        TestSupport.waitUntil("two favorites", () -> rows(shown) == 2);
        assertEquals("Lake Storage", text(shown.getChildAt(0), R.id.tv_plant_name));
        assertEquals("Farm Coupling", text(shown.getChildAt(1), R.id.tv_plant_name));
    }

    /** Opens the row's menu (the popup of PlantOperation2Dialog) and returns its content. */
    private View rowMenu(View page, int row) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        rows(list);
        click(list.getChildAt(row).findViewById(R.id.ll_operation));
        // The popup's content is returned so callers can pick any menu entry by its id.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /**
     * Opens the visitors of Sunny Roof, row 1, uid P1001, finds it empty, adds visitor demo and
     * checks that the server stored the share against that plant.
     */
    @Test
    public void shareUserList_fromTheRowsMenuListsAndAddsTheVisitorsOfThatPlant() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        click(rowMenu(page, 1).findViewById(R.id.ll_share_user_list));
        AuthorizationListActivity visitors = TestSupport.nextScreen(main, AuthorizationListActivity.class);
        // Farm Coupling's visitor is not Sunny Roof's.
        // The placeholder shows by default; only an empty answer hides the list.
        TestSupport.waitUntil("the empty list", () -> visitors.findViewById(R.id.swipeRefreshLayout).getVisibility() == View.GONE
                && visitors.findViewById(R.id.layout_add_visitor).getVisibility() == View.VISIBLE);
        assertNull(find(screen(visitors), "owner"));

        click(visitors.findViewById(R.id.iv_list_action_add));
        AddVisitorActivity add = TestSupport.nextScreen(visitors, AddVisitorActivity.class);
        type(add, R.id.et_visitor_name, "demo");
        click(add.findViewById(R.id.btn_add));
        // The visitors screen is polled until the new name appears there.
        TestSupport.waitUntil("the visitor listed", () -> find(screen(visitors), "demo") != null);
        assertEquals("P1001", TestSupport.record("shares", "visitorName", "demo").get("plantuid").getAsString());
    }

    /**
     * Sunny Roof has no load module at first, so its one Load monitoring entry opens the guide.
     * After a module is added to its record, the same entry opens monitoring itself.
     */
    @Test
    public void loadMonitoring_fromAGridRowsMenuOpensTheGuideUntilThePlantHasAModule() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        View menu = rowMenu(page, 1);
        java.util.ArrayList<View> entries = new java.util.ArrayList<>();
        // Exactly one entry in the menu carries the text, and it is tapped through the menu view.
        menu.findViewsWithText(entries, "Load monitoring", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, entries.size());
        TestSupport.fingerTap(menu, entries.get(0));
        LoadMonitoringGuideActivity guide = TestSupport.nextScreen(main, LoadMonitoringGuideActivity.class);
        // The guide receives Sunny Roof, P1001, in its intent.
        assertEquals("P1001", ((Plant_java) guide.getIntent().getSerializableExtra(LoadMonitoringGuideActivity.PLANT)).getPlantuid());

        com.google.gson.JsonObject module = new com.google.gson.JsonObject();
        module.addProperty("moduleSn", "LM001");
        com.google.gson.JsonArray modules = new com.google.gson.JsonArray();
        modules.add(module);
        // Adding loadModules to P1001's record is the only change between the two taps, so it
        // alone decides which screen opens.
        TestSupport.record("plants", "plantuid", "P1001").add("loadModules", modules);
        click(rowMenu(page, 1).findViewById(R.id.ll_load_monitoring));
        LoadMonitoringActivity monitoring = TestSupport.nextScreen(main, LoadMonitoringActivity.class);
        // Monitoring receives the same plant in its intent.
        assertEquals("Sunny Roof", ((Plant_java) monitoring.getIntent().getSerializableExtra(LoadMonitoringActivity.PLANT)).getPlantname());
        // the chart's total has no period: neither the arrows nor the date show
        ((TabLayout) monitoring.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ((TabLayout) monitoring.findViewById(R.id.choose_tab_layout)).getTabAt(3).select();
        for (int id : new int[] {R.id.left_next_iv, R.id.bnt_date, R.id.right_newxt_iv}) {
            // isShown is checked rather than visibility, so a hidden parent also counts as hidden.
            assertFalse(monitoring.findViewById(id).isShown());
        }
    }

    /**
     * Tab 3 of the store detail is the event page. Its first row is a header with the capacity
     * formatted as 8.0, and the second is the E012 event.
     */
    @Test
    public void eventTab_listsThePlantsEventsUnderItsHeaderAndARowShowsTheSolution() {
        MainActivity main = loginInstaller();
        View page = page(main, PlantListFragment.class);
        shows(page, "[Lake Storage, Sunny Roof, Farm Coupling]");
        click(((RecyclerView) page.findViewById(R.id.recyclerView)).getChildAt(0));
        PlantStoreDetailActivity detail = TestSupport.nextScreen(main, PlantStoreDetailActivity.class);
        RecyclerView events = tab(detail, 3, PlantEventAlarmFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the header and one event", () -> rows(events) == 2);
        assertEquals(detail.getString(R.string.plant_detail_tv_capacity_value, "8.0"), text(events.getChildAt(0), R.id.tv_capacity));
        assertEquals("E012", text(events.getChildAt(1), R.id.tv_number));
        assertEquals("Grid overvoltage", text(events.getChildAt(1), R.id.tv_content));

        // Tapping the event row opens a dialog that carries the event's solution text.
        click(events.getChildAt(1));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "Check the grid connection; the inverter restarts by itself."));
    }
}
