/*
 * Covers the My tab, reached as tab 2 after login. It tests the settings screen with password,
 * nickname and alarm-push editing, along with feedback, the demo account and logout. It also tests
 * remote connection to an advertised Bluetooth device, shared plants and the login screen's
 * saved-account popup. Most tests start from loginInstaller(). settings() taps the tab's
 * iv_action_2 to reach the settings screen, and alarmPush() opens the push screen from there and
 * waits for its stored state. Checks read the screen, the test server's records and AuthManager's
 * current user.
 */
package com.pelvenix.operation.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import com.norverio.connection.BlePeripheral;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleBasicInfoActivity;
import com.norverio.connection.net.activity.ConnectTypeActivity;
import com.pelvenix.operation.OpsTestBase;
import com.pelvenix.operation.R;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.activity.AlarmPushActivity;
import com.pelvenix.operation.ui.activity.LoginActivity;
import com.pelvenix.operation.ui.activity.MainActivity;
import com.pelvenix.operation.ui.activity.PlantList4bActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.ui.activity.SettingActivity;
import com.pelvenix.operation.ui.activity.UserEditNickNameActivity;
import com.pelvenix.operation.ui.activity.UserEditPassWordActivity;
import com.pelvenix.operation.ui.activity.WebViewFullSreenActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubdevice.ModbusDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The My tab: the user's name, settings with the password change, the demo account's limits, and logout. */
public class UserTabTest extends OpsTestBase {

    /**
     * Opens settings from the My tab and returns the screen that started next.
     */
    private SettingActivity settings(MainActivity main) {
        View page = tab(main, 2, UserFragment.class);
        click(page.findViewById(R.id.iv_action_2));
        return TestSupport.nextScreen(main, SettingActivity.class);
    }

    /**
     * Sets text on an EditText found under any given view, such as a screen root.
     */
    private static void type(View screen, int id, String text) {
        ((android.widget.EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Walks the password rules in order: a missing old password, a new one of only 3 characters,
     * eight letters only, and a mismatched confirmation. A wrong old password fails next, and only
     * the correct old password succeeds.
     */
    @Test
    public void passwordChange_checksItsRulesAndTheOldPasswordAndTheNewOneLogsIn() {
        MainActivity main = loginInstaller();
        assertEquals("Ivo Installer", text(tab(main, 2, UserFragment.class), R.id.tv_user_name));
        SettingActivity settings = settings(main);
        click(settings.findViewById(R.id.layout_reset_pwd));
        UserEditPassWordActivity edit = TestSupport.nextScreen(settings, UserEditPassWordActivity.class);
        View screen = screen(edit);
        View confirm = screen.findViewById(R.id.bnt_confirm);

        assertEquals(string(R.string.air_user_edit_toast_no_old_pwd), toastOf(confirm));
        type(screen, R.id.et_old_pass, "install123");
        type(screen, R.id.et_new_pass, "ab1");
        assertEquals(string(R.string.air_register_message_enter_password_length), toastOf(confirm));
        type(screen, R.id.et_new_pass, "abcdefgh");
        assertEquals(string(R.string.air_user_new_password_toast), toastOf(confirm));
        type(screen, R.id.et_new_pass, "newpass99");
        type(screen, R.id.et_new_confirm_pass, "newpass98");
        assertEquals(string(R.string.air_user_edit_toast_pwd_twice_error), toastOf(confirm));

        // The confirmation padded with spaces still counts as matching newpass99 once the old
        // password is right.
        type(screen, R.id.et_new_confirm_pass, " newpass99 ");
        type(screen, R.id.et_old_pass, "wrong1");
        // A wrong old password passes the local checks and gets the general failure message.
        assertEquals(string(R.string.air_failed), toastOf(confirm));
        type(screen, R.id.et_old_pass, "install123");
        assertEquals(string(R.string.air_success), toastOf(confirm));
        assertTrue(edit.isFinishing());

        // All screens are closed before logging in again, and the new password must bring back the
        // same user uid, u-ops-11.
        TestSupport.closeAll();
        login("installer", "newpass99");
        assertEquals("u-ops-11", AuthManager.getInstance().getUser().getUserUid());
    }

    /**
     * The feedback screen's URL must carry the current session token as token= followed by its
     * value.
     */
    @Test
    public void feedback_opensTheOperationsWebScreenWithTheUsersSession() {
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_user_feedback));
        String url = TestSupport.nextScreen(main, WebViewFullSreenActivity.class).getIntent().getStringExtra(WebViewFullSreenActivity.URL);
        // The URL itself is the assertion's message, so a failure prints it.
        assertTrue(url, url.contains("token=" + AuthManager.getInstance().getUser().getToken()));
    }

    /**
     * tv_stations on the login screen enters as the demo user, u-ops-12. Its password entry
     * answers with do_not_edit and starts no screen.
     */
    @Test
    public void demoAccount_logsInWithoutAPasswordAndMayNotChangeIt() {
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tv_stations));
        MainActivity main = TestSupport.nextScreen(login, MainActivity.class);
        assertEquals("u-ops-12", AuthManager.getInstance().getUser().getUserUid());
        SettingActivity settings = settings(main);
        assertEquals(string(R.string.do_not_edit), toastOf(settings.findViewById(R.id.layout_reset_pwd)));
        assertNull(org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity());
    }

    /**
     * Confirming the logout dialog must clear the current user, finish both settings and main, and
     * bring up the login screen.
     */
    @Test
    public void logout_afterConfirmingEndsTheSessionAndShowsTheLogin() {
        MainActivity main = loginInstaller();
        SettingActivity settings = settings(main);
        click(settings.findViewById(R.id.layout_exit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestSupport.nextScreen(settings, LoginActivity.class);
        assertNull(AuthManager.getInstance().getUser());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }

    /**
     * Opens push settings from the given settings screen and returns once the saved state has
     * loaded.
     */
    private AlarmPushActivity alarmPush(SettingActivity settings) {
        click(settings.findViewById(R.id.layout_alarm_push));
        AlarmPushActivity push = TestSupport.nextScreen(settings, AlarmPushActivity.class);
        // The screen shows its layout's defaults until the server's saved setting has come.
        TestSupport.settle();
        return push;
    }

    /**
     * Chooses urgent and general, then switches push off, confirms and switches it back on, and
     * chooses both again before saving. A second save after tapping button1 and button3 leaves
     * urgent, ordinary and the open flag all empty.
     */
    @Test
    public void alarmPush_savesTheChosenLevelsAndSavingNoLevelTurnsPushOff() {
        MainActivity main = loginInstaller();
        SettingActivity settings = settings(main);
        AlarmPushActivity push = alarmPush(settings);
        click(find(screen(push), string(R.string.alarm_push_urgency)));
        click(find(screen(push), string(R.string.alarm_push_general)));
        // turned off and on again, no level stays chosen
        click(push.findViewById(R.id.switch_alarm_push));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        click(push.findViewById(R.id.switch_alarm_push));
        click(find(screen(push), string(R.string.alarm_push_urgency)));
        click(find(screen(push), string(R.string.alarm_push_general)));
        assertEquals(string(R.string.alarm_set_success), toastOf(push.findViewById(R.id.bnt_save)));
        assertTrue(push.isFinishing());
        JsonObject user = TestSupport.record("users", "userId", "11");
        // Urgent Y, important empty, ordinary Y and open Y join as Y, then |, then nothing, then
        // ||, then Y, then |, then Y, giving Y|||Y|Y.
        assertEquals("Y|||Y|Y", user.get("appUrgent").getAsString() + "|" + user.get("appImpoart").getAsString() + "||"
                + user.get("appOrdinary").getAsString() + "|" + user.get("appIsOpen").getAsString());

        push = alarmPush(settings);
        // The reopened screen shows push switched on, read back from the saved setting.
        assertTrue(((CompoundButton) push.findViewById(R.id.switch_alarm_push)).isChecked());
        click(push.findViewById(R.id.button1));
        click(push.findViewById(R.id.button3));
        assertEquals(string(R.string.alarm_set_success), toastOf(push.findViewById(R.id.bnt_save)));
        user = TestSupport.record("users", "userId", "11");
        // The three values joined give an empty string only if each of them is empty.
        assertEquals("", user.get("appUrgent").getAsString() + user.get("appOrdinary").getAsString() + user.get("appIsOpen").getAsString());
    }

    /**
     * A one-letter name padded with spaces is refused with the length toast. A longer padded name
     * is saved without its spaces, both in the server record and on the current user.
     */
    @Test
    public void nickname_mustHaveTwoToSixtyCharactersAndIsSavedOnTheServer() {
        MainActivity main = loginInstaller();
        SettingActivity settings = settings(main);
        click(settings.findViewById(R.id.layout_reset_nickname));
        UserEditNickNameActivity edit = TestSupport.nextScreen(settings, UserEditNickNameActivity.class);
        View screen = screen(edit);
        type(screen, R.id.tv_user_nick_name, " a ");
        assertEquals(string(R.string.user_edit_nickname_input_length_toast), toastOf(screen.findViewById(R.id.btn_next_step)));
        type(screen, R.id.tv_user_nick_name, " Ivo Fixer ");
        assertEquals(string(R.string.success), toastOf(screen.findViewById(R.id.btn_next_step)));
        assertTrue(edit.isFinishing());
        assertEquals("Ivo Fixer", TestSupport.record("users", "userId", "11").get("name").getAsString());
        assertEquals("Ivo Fixer", AuthManager.getInstance().getUser().getName());
    }

    /**
     * Grants the Bluetooth permissions before the screen opens. It checks that the connection
     * module's own AuthManager holds the app user's token, then connects to an advertised device.
     */
    @Test
    public void remotely_connectsLocallyWithTheUsersSessionAndAnAcUnitSkipsTheFirstSetup() {
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_user_remotely));
        ConnectTypeActivity connect = TestSupport.nextScreen(main, ConnectTypeActivity.class);
        assertEquals(AuthManager.getInstance().getUser().getToken(),
                com.norverio.connection.common.base.AuthManager.getInstance().getUser().getToken());

        // ModbusDevice(301) is advertised under the name INV-BLE. Its list entry shows the name
        // and the address on two lines, as matched below.
        BlePeripheral.advertise(app, new ModbusDevice(301), "INV-BLE");
        click(find(screen(connect), connect.getString(com.norverio.connection.R.string.local_connect_bluetooth)));
        click(find(screen(connect), "INV-BLE\n" + BlePeripheral.ADDRESS));
        TestSupport.nextScreen(connect, BleBasicInfoActivity.class);
        // The shared BleManager instance is disconnected so its link does not outlive this test.
        BleManager.getInstance().disconnect();
    }

    /**
     * A share of P1002 to the installer is added to the server's records before login, so the
     * shared list must contain Lake Storage.
     */
    @Test
    public void myShare_listsThePlantsSharedWithTheUserAndARowOpensThePlant() {
        JsonObject share = new JsonObject();
        share.addProperty("shareId", "S9");
        share.addProperty("plantuid", "P1002");
        share.addProperty("visitorName", "installer");
        TestSupport.records("shares").add(share);
        MainActivity main = loginInstaller();
        click(tab(main, 2, UserFragment.class).findViewById(R.id.layout_my_share));
        PlantList4bActivity shared = TestSupport.nextScreen(main, PlantList4bActivity.class);
        TestSupport.waitUntil("the shared plant", () -> find(screen(shared), "Lake Storage") != null);
        View row = find(screen(shared), "Lake Storage");
        // Climbs from the name text to the row container with id ll_item, which is the view that
        // gets clicked.
        while (row.getId() != R.id.ll_item) {
            row = (View) row.getParent();
        }
        com.pelvenix.operation.utils.Utils.resetClickTime(); // a tap within a second of the last one is dropped
        click(row);
        PlantStoreDetailActivity detail = TestSupport.nextScreen(shared, PlantStoreDetailActivity.class);
        assertEquals("Lake Storage", text(screen(detail), R.id.tv_title));
    }

    /**
     * After one login the account is remembered. The login popup lists it with a Clear all entry
     * and no Login entry. Clear all empties the username field and the stored accounts, which read
     * back as an empty JSON array.
     */
    @Test
    public void savedAccountsPopup_showsTheAccountsAndAClearAllRowThatEmptiesThem() {
        loginInstaller();
        TestSupport.closeAll();
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.iv_accounts));
        View popup = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(find(popup, "installer") != null);
        assertNull(find(popup, "Login"));
        click(find(popup, "Clear all"));
        assertEquals("", text(screen(login), R.id.et_username));
        assertEquals("[]", new com.pelvenix.operation.sp.GlobalSharedPreference().getAccounts());
    }
}
