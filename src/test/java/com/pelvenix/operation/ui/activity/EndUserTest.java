/*
 * Drives the operations app's end-user screens as a logged-in installer. The My tab opens the
 * end-user list, and the list's add action shows the form on the same screen. Saves and swipe-menu
 * actions go to the test cloud, and the tests then read back its user and notice records. Seeded
 * users appear in the list when their proxyOf is 11, the value the created account also gets.
 * Steps that wait on the cloud poll with TestSupport.waitUntil.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.ui.fragment.UserFragment;
import com.pelvenix.soloar_profit.TestSupport;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** End users, from the My tab: an installer creates an owner's account, which the list then shows. */
public class EndUserTest extends OpsTestBase {

    @Test
    public void createEndUser_refusesAShortNameThenCreatesTheAccountAndListsIt() {
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_end_user));
        ProxyUserActivity users = TestSupport.nextScreen(main, ProxyUserActivity.class);
        View screen = screen(users);
        // The form's fields are then looked up on the same screen view, not on a new activity.
        click(screen.findViewById(R.id.iv_list_action_2));

        ((TextView) screen.findViewById(R.id.et_name)).setText("e");
        ((TextView) screen.findViewById(R.id.et_phone_num)).setText("13812345678");
        ((TextView) screen.findViewById(R.id.et_email)).setText("endy@example.com");
        // A one-letter name is refused with a toast, and no user record with that name appears.
        assertEquals(string(R.string.end_user_name_toast), toastOf(screen.findViewById(R.id.btn_save)));
        assertNull(TestSupport.record("users", "loginName", "e"));

        ((TextView) screen.findViewById(R.id.et_name)).setText("endy");
        // the calling code comes from the chosen country
        TestSupport.waitUntil("the countries", () -> !GlobalDataManager.getInstance().getCountryStoreList().isEmpty());
        click(screen.findViewById(R.id.tv_area_code_content));
        CountrySelectActivity countries = TestSupport.nextScreen(users, CountrySelectActivity.class);
        ListView names = countries.findViewById(R.id.lv_country);
        // Picks the row by its exact text, which has two spaces before the calling code.
        for (int i = 0; i < names.getCount(); i++) {
            if ("Germany  +49".equals(names.getItemAtPosition(i))) {
                names.performItemClick(null, i, i);
            }
        }
        // The picker's result is handed back to the end-user screen by hand.
        shadowOf(users).receiveResult(countries.getIntent(), Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("+49", text(screen, R.id.tv_area_code_content));
        click(screen.findViewById(R.id.btn_save));
        TestSupport.waitUntil("the new account", () -> TestSupport.record("users", "loginName", "endy") != null);
        // The new record is tied to the installer through proxyOf 11, and its zone code is stored
        // without the plus sign.
        assertEquals("11", TestSupport.record("users", "loginName", "endy").get("proxyOf").getAsString());
        assertEquals("13812345678", TestSupport.record("users", "loginName", "endy").get("phone").getAsString());
        assertEquals("49", TestSupport.record("users", "loginName", "endy").get("zoneCode").getAsString());
        // The screen reports the new account and, on confirm, notifies the owner and goes back to the list.
        TestSupport.waitUntil("the report", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null);
        // The report dialog shows the new account's phone number, and its button confirms.
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(text(report.getWindow().getDecorView(), R.id.dialog_content).contains("13812345678"));
        click(report.getWindow().findViewById(R.id.dialog_btn));
        // The new account's userId is read from its record and then used to find the notice the
        // cloud stores for it.
        String endy = TestSupport.record("users", "loginName", "endy").get("userId").getAsString();
        TestSupport.waitUntil("the notice in the owner's messages", () -> TestSupport.record("notices", "userId", endy) != null);
        RecyclerView list = screen.findViewById(R.id.swipe_refresh_recycler);
        // rows lays the list out so its rows are bound before the name is searched.
        TestSupport.waitUntil("the listed account", () -> rows(list) > 0 && find(list, "endy") != null);
        assertNotNull(find(list, "endy"));
    }

    /** The menu that swiping a row of the end-user list opens: create a plant, reset the password. */
    private static ViewGroup swipeMenu(View row) {
        // Depth-first search for the first SwipeMenuView that has children; its children are the
        // menu's items in order.
        if (row instanceof SwipeMenuView && ((ViewGroup) row).getChildCount() > 0) {
            return (ViewGroup) row;
        }
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            ViewGroup menu = swipeMenu(((ViewGroup) row).getChildAt(i));
            if (menu != null) {
                return menu;
            }
        }
        return null;
    }

    @Test
    public void swipeMenu_resetsThePasswordAndCreatesAPlantForTheRowItWasOpenedOn() {
        // Seeds two end users under proxyOf 11 whose userIds are 95a and 95b: the digit 9, then
        // the name length 5, then the first letter.
        for (String name : new String[]{"alice", "bobby"}) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", "9" + name.length() + name.charAt(0));
            user.addProperty("loginName", name);
            user.addProperty("password", "secret9");
            user.addProperty("proxyOf", "11");
            TestSupport.records("users").add(user);
        }
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_end_user));
        ProxyUserActivity users = TestSupport.nextScreen(main, ProxyUserActivity.class);
        RecyclerView list = users.findViewById(R.id.swipe_refresh_recycler);
        // The list must hold more than two rows, with bobby in the second.
        TestSupport.waitUntil("both end users", () -> rows(list) > 2 && find(list.getChildAt(1), "bobby") != null);

        // The second menu item on bobby's row resets the password once the dialog is confirmed.
        click(swipeMenu(list.getChildAt(1)).getChildAt(1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn));
        TestSupport.waitUntil("bobby's new password", () -> "123456".equals(TestSupport.record("users", "loginName", "bobby").get("password").getAsString()));
        // alice keeps secret9, which shows the reset went only to the row the menu was opened on.
        assertEquals("secret9", TestSupport.record("users", "loginName", "alice").get("password").getAsString());

        // The first item on alice's row opens the plant creation screen, which holds the chosen
        // user in its static mUser.
        click(swipeMenu(list.getChildAt(0)).getChildAt(0));
        TestSupport.nextScreen(users, ProxyPlantActivity.class);
        assertEquals("alice", ProxyPlantActivity.mUser.getEndUserName());
    }
}
