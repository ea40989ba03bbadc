/*
 * Checks the app's start by driving real screens under Robolectric and a local cloud server. Each
 * test gets a freshly seeded server and clears the toast pause beforehand, and has every screen
 * opened through nextScreen destroyed afterwards. The tests move between screens by clicking views
 * and then calling nextScreen, which advances the looper until the expected activity is started
 * and builds it. The saved side is read back from shared preferences, and a new welcome screen
 * uses it to choose the auto-login path.
 */
package com.pelvenix.soloar_profit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvenix.operation.AppContextB;
import com.norverio.air.AppContextC;
import com.norverio.connection.common.base.ConnectionSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.pelvenix.soloar_profit.TestSupport.nextScreen;
import static com.pelvenix.soloar_profit.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: launcher, side chooser, both logins, auto-login by the saved side. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @BeforeClass
    public static void cloud() {
        // The server must exist before Robolectric creates the Application for this class, because
        // the app reads its address then.
        TestSupport.cloud();
    }

    @Before
    public void freshState() {
        // Reseeding per test keeps a login or a changed password from an earlier test out of this
        // one. The toast pause is cleared because Utils.toast drops a toast shown within two
        // seconds of the last.
        TestSupport.freshCloud();
        TestSupport.endToastPause();
    }

    @After
    public void close() {
        // Only screens opened through TestSupport.open or nextScreen are destroyed; screens built
        // directly with Robolectric.buildActivity here are not in that list.
        TestSupport.closeAll();
    }

    private static int savedSide() {
        // ACCOUNT_TYPE is 0 when nothing is saved; the tests expect 1 after the operations login
        // and 2 after the owners login.
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.Global, Context.MODE_PRIVATE)
                .getInt("ACCOUNT_TYPE", 0);
    }

    private static MainActivity chooser() {
        // The chooser is reached only through the welcome screen, after waitUntil has advanced the
        // looper past its delayed start.
        MainWelComeActivity welcome = Robolectric.buildActivity(MainWelComeActivity.class).setup().get();
        return nextScreen(welcome, MainActivity.class);
    }

    /**
     * This sets the text directly, with no key events, so input filters tied to typing are not
     * exercised.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void firstStart_initialisesTheAppShowsTheVersionAndOpensTheChooserAfterHalfASecond() {
        MainAppContext app = (MainAppContext) RuntimeEnvironment.getApplication();
        // The application object must be the same instance that each side's context holder
        // returns.
        assertSame(app, MainAppContext.getInstance());
        assertSame(app, AppContextB.getInstance());
        assertSame(app, AppContextC.getInstance());
        assertTrue(ConnectionSDK.getInstance().getAppContext() != null);
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        MainWelComeActivity welcome = Robolectric.buildActivity(MainWelComeActivity.class).setup().get();
        assertEquals("V" + BuildConfig.VERSION_NAME,
                ((TextView) welcome.findViewById(R.id.tv_app_version)).getText().toString());
        // 400 ms with nothing started, then 100 more starting the chooser, pins the launcher's
        // delay to more than 400 ms and at most 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        nextScreen(welcome, MainActivity.class);
    }

    @Test
    public void chooser_opensEitherSideAndEachLoginGoesBackToIt() {
        MainActivity chooser = chooser();
        chooser.findViewById(R.id.ll_to_b).performClick();
        com.pelvenix.operation.ui.activity.LoginActivity loginB =
                nextScreen(chooser, com.pelvenix.operation.ui.activity.LoginActivity.class);
        // Each login's back view must start the chooser again; finishing without a start would
        // make nextScreen time out.
        loginB.findViewById(com.pelvenix.operation.R.id.tv_back).performClick();
        chooser = nextScreen(loginB, MainActivity.class);

        chooser.findViewById(R.id.ll_to_c).performClick();
        com.norverio.air.ui.activity.LoginActivity loginC =
                nextScreen(chooser, com.norverio.air.ui.activity.LoginActivity.class);
        loginC.findViewById(com.norverio.air.R.id.tv_go_back).performClick();
        nextScreen(loginC, MainActivity.class);
    }

    @Test
    public void operationsLogin_refusesAnEmptyFieldShowsAWrongPasswordAndSavesTheSideOnSuccess() {
        MainActivity chooser = chooser();
        chooser.findViewById(R.id.ll_to_b).performClick();
        com.pelvenix.operation.ui.activity.LoginActivity login =
                nextScreen(chooser, com.pelvenix.operation.ui.activity.LoginActivity.class);

        type(login, com.pelvenix.operation.R.id.et_username, "installer");
        type(login, com.pelvenix.operation.R.id.et_password, "");
        login.findViewById(com.pelvenix.operation.R.id.btn_login).performClick();
        // An empty password is refused on the main thread before any request, so one idle is
        // enough for the toast to be shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(com.pelvenix.operation.R.string.register_message_enter_login_password),
                TestSupport.toast());

        type(login, com.pelvenix.operation.R.id.et_password, "wrong");
        login.findViewById(com.pelvenix.operation.R.id.btn_login).performClick();
        // The earlier toast was under two seconds ago, so without this the server's refusal toast
        // would be dropped.
        TestSupport.endToastPause();
        waitUntil("the server's answer", () -> "wrong user name or password".equals(TestSupport.toast()));
        // A refused login keeps the login screen open.
        assertFalse(login.isFinishing());
        assertNotEquals("a refused password is not kept for the next start", "wrong",
                new com.pelvenix.operation.sp.GlobalSharedPreference().getPassword());

        type(login, com.pelvenix.operation.R.id.et_password, "install123");
        login.findViewById(com.pelvenix.operation.R.id.btn_login).performClick();
        nextScreen(login, com.pelvenix.operation.ui.activity.MainActivity.class);
        assertEquals(1, savedSide());
        assertEquals("installer", new com.pelvenix.operation.sp.GlobalSharedPreference().getUsername());
    }

    @Test
    public void operationsLocalConnect_asksForAPasswordAndRefusesAWrongOne() {
        com.pelvenix.operation.ui.activity.LoginActivity login =
                Robolectric.buildActivity(com.pelvenix.operation.ui.activity.LoginActivity.class).setup().get();
        login.findViewById(com.pelvenix.operation.R.id.btn_local_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.pelvenix.operation.R.id.et_msg)).setText("654321");
        dialog.findViewById(com.pelvenix.operation.R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.getString(com.pelvenix.operation.R.string.password_error), TestSupport.toast());
        assertFalse(dialog.isShowing());
        // This drains every start the screen made: each must lack a component, that is, be the
        // implicit permission request rather than a screen of this app.
        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNull("only the permission request", started.getComponent());
        }
    }

    @Test
    public void ownersLogin_withThePasswordAndWithTheDemoAccount() {
        MainActivity chooser = chooser();
        chooser.findViewById(R.id.ll_to_c).performClick();
        com.norverio.air.ui.activity.LoginActivity login =
                nextScreen(chooser, com.norverio.air.ui.activity.LoginActivity.class);
        type(login, com.norverio.air.R.id.et_username, "owner");
        type(login, com.norverio.air.R.id.et_password, "owner123");
        login.findViewById(com.norverio.air.R.id.btn_login).performClick();
        nextScreen(login, com.norverio.air.ui.activity.MainActivity.class);
        assertEquals(2, savedSide());
        assertEquals("owner", com.norverio.air.manager.AuthManager.getInstance().getUser().getLoginName());

        com.norverio.air.ui.activity.LoginActivity again =
                Robolectric.buildActivity(com.norverio.air.ui.activity.LoginActivity.class).setup().get();
        // A second login screen, built directly, checks that the tv_stations view logs in with the
        // demo account without any typed fields.
        again.findViewById(com.norverio.air.R.id.tv_stations).performClick();
        nextScreen(again, com.norverio.air.ui.activity.MainActivity.class);
        assertEquals("demo", com.norverio.air.manager.AuthManager.getInstance().getUser().getLoginName());
    }

    @Test
    public void restart_logsInAgainOnTheSavedSideAndFallsBackToTheChooser() {
        MainActivity chooser = chooser();
        chooser.findViewById(R.id.ll_to_b).performClick();
        com.pelvenix.operation.ui.activity.LoginActivity loginB =
                nextScreen(chooser, com.pelvenix.operation.ui.activity.LoginActivity.class);
        type(loginB, com.pelvenix.operation.R.id.et_username, "installer");
        type(loginB, com.pelvenix.operation.R.id.et_password, "install123");
        loginB.findViewById(com.pelvenix.operation.R.id.btn_login).performClick();
        nextScreen(loginB, com.pelvenix.operation.ui.activity.MainActivity.class);

        MainWelComeActivity restart = Robolectric.buildActivity(MainWelComeActivity.class).setup().get();
        // With side 1 saved and its login stored, a new welcome screen goes straight to the
        // operations main screen without showing the chooser.
        nextScreen(restart, com.pelvenix.operation.ui.activity.MainActivity.class);

        com.norverio.air.ui.activity.LoginActivity loginC =
                Robolectric.buildActivity(com.norverio.air.ui.activity.LoginActivity.class).setup().get();
        type(loginC, com.norverio.air.R.id.et_username, "owner");
        type(loginC, com.norverio.air.R.id.et_password, "owner123");
        // Logging in on the owners side overwrites the saved side with 2, so the next start
        // follows that side instead.
        loginC.findViewById(com.norverio.air.R.id.btn_login).performClick();
        nextScreen(loginC, com.norverio.air.ui.activity.MainActivity.class);

        restart = Robolectric.buildActivity(MainWelComeActivity.class).setup().get();
        nextScreen(restart, com.norverio.air.ui.activity.MainActivity.class);

        // Once the stored password no longer matches the server's, the welcome screen's auto-login
        // fails and it opens the chooser instead.
        new com.norverio.air.sp.GlobalSharedPreference().setPassword("changed-elsewhere");
        restart = Robolectric.buildActivity(MainWelComeActivity.class).setup().get();
        nextScreen(restart, MainActivity.class);
    }
}
