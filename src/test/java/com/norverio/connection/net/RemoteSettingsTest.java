/*
 * Drives an owner's remote settings end to end: after login, a row's remote button on the inverter
 * tab opens the cloud's settings screens. The tests walk nested menus by their visible titles,
 * edit the first text field on the leaf screen, save, and then read the test cloud's inverter
 * record to confirm the value. Each helper polls with TestSupport.waitUntil, because menus and
 * values arrive from the cloud asynchronously. The first inverter gets nested NetMainMenuActivity
 * screens, while the older storage inverter opens a single NetMainActivity.
 */
package com.norverio.connection.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.AirTestBase;
import com.norverio.air.ui.activity.MainActivity;
import com.norverio.air.ui.fragment.PlantMainInverterFragment;
import com.norverio.connection.R;
import com.norverio.connection.net.activity.NetMainActivity;
import com.norverio.connection.net.activity.NetMainMenuActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The SDK's cloud remote settings of an inverter, opened from the owners' inverter tab. */
public class RemoteSettingsTest extends AirTestBase {

    /** The inverter tab's remote button of the first inverter: the cloud's menus of the inverter. */
    private NetMainMenuActivity remote(MainActivity main) {
        // With no plant given, the tab's default list is used, and R5S2K0001 is only waited for,
        // not matched against the clicked row.
        return remote(main, null, "R5S2K0001", NetMainMenuActivity.class);
    }

    /** The remote button of a plant's first inverter, the plant chosen in the tab's plant list when given. */
    private <T extends Activity> T remote(MainActivity main, String plant, String sn, Class<T> screen) {
        View inverters = tab(main, 2, PlantMainInverterFragment.class);
        // Choosing a plant first waits for the default plant's inverter R5S2K0001 to show, so the
        // plant-name picker opens only once the tab has loaded; the dialog entry whose text equals
        // plant is then tapped.
        if (plant != null) {
            TestSupport.waitUntil("the plants", () -> find(inverters, "R5S2K0001") != null);
            click(inverters.findViewById(com.norverio.air.R.id.tv_plant_name));
            tap(dialog(), plant);
        }
        // Polls until a row showing sn is found, calling frame() on each try before searching.
        TestSupport.waitUntil("the inverters", () -> {
            frame();
            return find(inverters, sn) != null;
        });
        RecyclerView list = inverters.findViewById(com.norverio.air.R.id.recyclerView);
        // Always clicks the remote button at adapter position 0, so sn must be the first row of
        // the chosen list; the wait above only proves that sn is listed.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.norverio.air.R.id.bnt_remote));
        return TestSupport.nextScreen(main, screen);
    }

    /**
     * Blocks until a shown view with exactly this text is on the screen; callers use it before
     * tapping, so the tap does not race the cloud's menu load.
     */
    private static void shows(Activity screen, String text) {
        TestSupport.waitUntil(text, () -> {
            frame();
            return find(screen(screen), text) != null;
        });
    }

    /**
     * Menus nest as new instances of NetMainMenuActivity, so opening Basic settings and then Date
     * and time chains two calls and returns the leaf screen.
     */
    private static NetMainMenuActivity open(NetMainMenuActivity from, String menu) {
        shows(from, menu);
        tap(screen(from), menu);
        return TestSupport.nextScreen(from, NetMainMenuActivity.class);
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits for the field to exist, then searches again and returns it; the field can appear
     * before its value is filled, which is why a caller may still wait for the text.
     */
    private static EditText value(Activity leaf) {
        TestSupport.waitUntil("the setting values", () -> {
            frame();
            return firstEdit(screen(leaf)) != null;
        });
        return firstEdit(screen(leaf));
    }

    @Test
    public void ownerChangesASettingValueThatTheCloudThenHolds() {
        NetMainMenuActivity top = remote(loginOwner());
        NetMainMenuActivity leaf = open(open(top, "Basic settings"), "Date and time");
        EditText timeZone = value(leaf);
        // The seeded cloud value of the first field on Date and time is 8, and the saved value is
        // later read from the record under settings.remote.0x3201.
        assertEquals("8", timeZone.getText().toString());

        timeZone.setText("9");
        // toastOf waits for the success toast, which shows only after the cloud has answered the
        // save.
        assertEquals(string(R.string.local_set_success), toastOf(find(screen(leaf), string(R.string.local_save))));
        assertEquals("9", TestSupport.record("inverters", "deviceSN", "R5S2K0001").getAsJsonObject("settings")
                .getAsJsonObject("remote").get("0x3201").getAsString());
    }

    @Test
    public void olderInvertersGetTheirSettingsOnOneScreen() {
        // The cloud's record of the storage inverter marks it isNewAPI 0.
        NetMainActivity screen = remote(loginOwner(), "Lake Storage", "H2S2K0002", NetMainActivity.class);
        EditText commAdd = value(screen);
        // The field is found before its value arrives, so the test waits for the seeded address 1
        // rather than reading it at once.
        TestSupport.waitUntil("the RS485 address", () -> "1".equals(commAdd.getText().toString()));

        commAdd.setText("7");
        assertEquals(string(R.string.local_set_success), toastOf(find(screen(screen), string(R.string.local_save))));
        assertEquals("7", TestSupport.record("inverters", "deviceSN", "H2S2K0002").getAsJsonObject("settings")
                .getAsJsonObject("rs485").get("commAdd").getAsString());
    }

    @Test
    public void withoutRemotePermissionTheValuesCannotBeSaved() {
        // The cloud grants remote setting only to users it allows it (a plant shared for viewing
        // is not in the owner's own list, so its inverters have no remote button there).
        TestSupport.record("users", "userId", "21").addProperty("ifRemoteSetting", "0");
        NetMainMenuActivity leaf = open(open(remote(loginOwner()), "Basic settings"), "Date and time");

        // Without permission, the field is shown but disabled, and the save button is not shown at
        // all.
        assertFalse(value(leaf).isEnabled());
        assertNull(find(screen(leaf), string(R.string.local_save)));
    }

    @Test
    public void aMenuWithAPasswordOpensOnlyWithTheRightOne() {
        NetMainMenuActivity top = remote(loginOwner());
        // Advanced settings is guarded: tapping it opens a password dialog instead of a new
        // screen.
        shows(top, "Advanced settings");
        tap(screen(top), "Advanced settings");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A wrong password gives the wrong password toast and starts no activity, which the null
        // next started activity confirms.
        firstEdit(dialog.getWindow().getDecorView()).setText("1234");
        assertEquals("wrong password", toastOf(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
        assertNull(shadowOf(top).getNextStartedActivity());

        tap(screen(top), "Advanced settings");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // 0000 is accepted, and the confirm button then opens the nested menu that holds Grid
        // protection.
        firstEdit(dialog.getWindow().getDecorView()).setText("0000");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        NetMainMenuActivity grid = TestSupport.nextScreen(top, NetMainMenuActivity.class);
        shows(grid, "Grid protection");
    }
}
