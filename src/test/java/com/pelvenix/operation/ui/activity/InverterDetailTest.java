/*
 * Walks the operations app's plant list as a logged-in installer. Each test opens one of three
 * seeded plants by its row, goes to the plant's inverter tab and checks what the row and the
 * opened screens show from the test cloud. Rows are counted through rows, which lays a list out
 * tall enough to bind every row, and taps on inverter rows go through TestSupport.fingerTap on the
 * phone-sized screen. The last test moves into the connection module's NetMainActivity and checks
 * the value that screen saves in the cloud's inverter record.
 */
package com.pelvenix.operation.ui.activity;

import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.fragment.GridInverterDetailFragment;
import com.pelvenix.operation.ui.fragment.PlantInverterFragment;
import com.pelvenix.operation.ui.fragment.PlantListFragment;
import com.pelvenix.operation.ui.fragment.StoreInverterDetailFragment;
import com.norverio.connection.net.activity.NetMainActivity;
import com.pelvenix.soloar_profit.TestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A plant's inverter tab: a row opens the inverter's detail with what the cloud reports of it. */
/* a phone-sized screen, so that a finger finds the rows where they show */
@Config(qualifiers = "w360dp-h740dp")
public class InverterDetailTest extends OpsTestBase {

    @Test
    public void inverterRow_opensItsDetailWithTheModuleAndPowerFromTheCloud() {
        MainActivity main = loginInstaller();
        // The plant list is looked up under the main pager, where the user sees it.
        RecyclerView plants = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the plants", () -> rows(plants) == 3);
        // The first row opens PlantStoreDetailActivity, the storage plant.
        click(plants.getChildAt(0));
        PlantStoreDetailActivity plant = TestSupport.nextScreen(main, PlantStoreDetailActivity.class);

        // Tab 2 of the plant screen is its inverter list, which holds one inverter for this plant.
        RecyclerView inverters = tab(plant, 2, PlantInverterFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the inverter", () -> rows(inverters) == 1);
        TestSupport.fingerTap(screen(plant), inverters.getChildAt(0).findViewById(R.id.tv_name));
        InverterDetailActivity detail = TestSupport.nextScreen(plant, InverterDetailActivity.class);

        // A null parent searches all fragments of the detail screen, nested ones included, and
        // fails the test if none of this type exists.
        View shown = fragment(detail.getSupportFragmentManager(), StoreInverterDetailFragment.class, null);
        assertEquals("H2S2K0002", text(shown, R.id.tv_title));
        // The module number arrives later than the title, so the test waits for it.
        TestSupport.waitUntil("the module", () -> "89860012345678901232".equals(text(shown, R.id.tv_module_sn)));
        // The power is shown with two decimals, followed by the app's watt string.
        assertEquals("3100.00" + detail.getString(R.string.w), text(shown, R.id.tv_curent_power));
        // the device-data tab shows the cloud's storage figures of the day
        TestSupport.fingerTap(screen(detail), shown.findViewById(R.id.tab_2));
        RecyclerView data = shown.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the device data", () -> data.getChildCount() == 2 && "11.34".equals(text(data.getChildAt(0), R.id.tv_num1)));
        assertEquals("7.56", text(data.getChildAt(0), R.id.tv_num2));
    }

    @Test
    public void gridInverter_detailSitsInItsRefreshLayoutAndShowsTheUpdateTimeAndCollapsedPvArrows() {
        MainActivity main = loginInstaller();
        RecyclerView plants = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the plants", () -> rows(plants) == 3);
        click(plants.getChildAt(1));
        // The second row opens the grid plant.
        PlantGridDetailActivity plant = TestSupport.nextScreen(main, PlantGridDetailActivity.class);
        RecyclerView inverters = tab(plant, 2, PlantInverterFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the inverter", () -> rows(inverters) == 1);
        // Each row text joins a label and the cloud's value, and the power is shown with one
        // decimal.
        assertEquals("Inverter alias:R5 grid 10K", text(inverters.getChildAt(0), R.id.tv_device_alias));
        assertEquals("Power now:6200.0W", text(inverters.getChildAt(0), R.id.tv_running_power));
        TestSupport.fingerTap(screen(plant), inverters.getChildAt(0).findViewById(R.id.tv_name));
        InverterDetailActivity detail = TestSupport.nextScreen(plant, InverterDetailActivity.class);

        View shown = fragment(detail.getSupportFragmentManager(), GridInverterDetailFragment.class, null);
        // The fragment's root view is the refresh layout itself.
        assertTrue(shown instanceof SmartRefreshLayout);
        TestSupport.waitUntil("the update time", () -> text(shown, R.id.tvUpdateTime).length() > 0);
        // The update time is filled after loading, as yyyy-MM-dd HH:mm:ss after the label.
        assertTrue(text(shown, R.id.tvUpdateTime).matches("Last updated: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // before any tap each PV arrow shows the image that the code sets for a collapsed row
        for (int arrow : new int[]{R.id.iv_pv1, R.id.iv_pv2, R.id.iv_pv3}) {
            // getCreatedFromResId gives the drawable resource each arrow was set from, here the
            // collapsed image.
            assertEquals(R.drawable.pick_down_pv, shadowOf(((ImageView) shown.findViewById(arrow)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void acCoupledInverterRow_showsTheStateAndTheBatteryDirection() {
        MainActivity main = loginInstaller();
        RecyclerView plants = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the plants", () -> rows(plants) == 3);
        click(plants.getChildAt(2));
        PlantAcDetailActivity plant = TestSupport.nextScreen(main, PlantAcDetailActivity.class);
        RecyclerView inverters = tab(plant, 2, PlantInverterFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the inverter", () -> rows(inverters) == 1);
        // A1S2K0003 is switched off: no power, so nothing charges its battery
        assertEquals("Current state:Offline", text(inverters.getChildAt(0), R.id.tv_running_power));
        assertEquals("Battery state:Standby", text(inverters.getChildAt(0), R.id.tv_etoday));
    }

    @Test
    public void operationRemote_onTheInstallersOwnPlantSavesAValueThatTheCloudHolds() {
        MainActivity main = loginInstaller();
        RecyclerView plants = page(main, PlantListFragment.class).findViewById(R.id.recyclerView);
        // Lake Storage is found by name, not by position. The loop then climbs from its label to
        // the row that is a direct child of the list, so the whole row is clicked.
        TestSupport.waitUntil("the plants", () -> rows(plants) == 3 && find(plants, "Lake Storage") != null);
        View row = find(plants, "Lake Storage");
        while (row.getParent() != plants) {
            row = (View) row.getParent();
        }
        click(row);
        PlantStoreDetailActivity plant = TestSupport.nextScreen(main, PlantStoreDetailActivity.class);
        RecyclerView inverters = tab(plant, 2, PlantInverterFragment.class).findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the inverter", () -> rows(inverters) == 1);
        // The operation button opens a popup window, and its remote entry starts the settings
        // screen.
        click(inverters.getChildAt(0).findViewById(R.id.rl_operation));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_remote));

        // The cloud's record of this storage inverter marks it isNewAPI 0: the older single screen.
        NetMainActivity remote = TestSupport.nextScreen(plant, NetMainActivity.class);
        // The RS485 address field is found as the shown view whose text is 1, and it is then set
        // to 7.
        TestSupport.waitUntil("the RS485 address", () -> find(screen(remote), "1") != null);
        ((EditText) find(screen(remote), "1")).setText("7");
        assertEquals(remote.getString(com.norverio.connection.R.string.local_set_success),
                toastOf(find(screen(remote), remote.getString(com.norverio.connection.R.string.local_save))));
        // Saving stores the value under settings.rs485.commAdd in the inverter's record in the
        // test cloud.
        assertEquals("7", TestSupport.record("inverters", "deviceSN", "H2S2K0002").getAsJsonObject("settings")
                .getAsJsonObject("rs485").get("commAdd").getAsString());
    }
}
