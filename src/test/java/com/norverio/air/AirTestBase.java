package com.norverio.air;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.activity.LoginActivity;
import com.norverio.air.ui.activity.MainActivity;
import com.norverio.air.ui.fragment.PlantMainViewFragment;
import com.norverio.air.utils.Utils;
import com.norverio.connection.common.base.ConnectionSDK;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.cloud.CloudServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Common steps of the owners' side tests: a freshly seeded stand-in cloud for each test, the app
 * started as its Application starts it, and a login through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AirTestBase {
    protected Application app;
    protected CloudServer cloud;

    @BeforeClass
    public static void server() {
        TestSupport.cloud();
    }

    @Before
    public void start() throws Exception {
        cloud = TestSupport.freshCloud();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the process-wide state that one test would leave to the next
        AuthManager.getInstance().logout();
        MainActivity.currPosition = 0;
        TestSupport.endToastPause();
    }

    @After
    public void close() {
        AppContextC.isLoginOut = true;
        TestSupport.closeAll();
    }


    /** Clicks a view and returns the toast that the click shows, at once or after the server answered. */
    protected static String toastOf(View view) {
        TestSupport.endToastPause();
        ShadowToast.reset();
        click(view);
        TestSupport.waitUntil("a toast", () -> TestSupport.toast() != null);
        return TestSupport.toast();
    }

    /** Logs in on the login screen and returns the main screen it opens. */
    protected MainActivity login(String account, String password) {
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return TestSupport.nextScreen(login, MainActivity.class);
    }

    protected MainActivity loginOwner() {
        return login("owner", "owner123");
    }

    /** The seeded plant that the app shows as a grid plant (type 0). */
    protected static JsonObject gridPlant() {
        for (JsonElement p : TestSupport.records("plants")) {
            if ("0".equals(p.getAsJsonObject().get("type").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError("no grid plant in the seed");
    }

    /** Picks a plant in the home page's plant picker and waits until it is the chosen one. */
    protected static void choosePlant(MainActivity main, String name) {
        View header = page(main, PlantMainViewFragment.class);
        TestSupport.waitUntil("the plants", () -> !text(header, R.id.tv_plant_name).isEmpty());
        TestSupport.settle(); // the first plant's answers come before another is picked
        click(header.findViewById(R.id.tv_plant_name));
        tap(dialog(), name);
        TestSupport.waitUntil(name, () -> name.equals(text(header, R.id.tv_plant_name)));
    }

    /** Switches the main screen to a tab and returns the view of the page of that type that its pager shows. */
    protected static View tab(MainActivity main, int position, Class<? extends Fragment> page) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return page(main, page);
    }

    /** The view of the (possibly nested) page of that type under the main pager, as the user sees it. */
    protected static View page(MainActivity main, Class<? extends Fragment> type) {
        View found = find(main.getSupportFragmentManager(), type, main.findViewById(R.id.view_pager));
        if (found == null) {
            throw new AssertionError("no page " + type.getSimpleName());
        }
        return found;
    }

    private static View find(FragmentManager fragments, Class<? extends Fragment> type, View pager) {
        for (Fragment f : fragments.getFragments()) {
            View view = f.getView();
            if (view == null) {
                continue;
            }
            boolean under = false;
            for (Object p = view; p instanceof View && !under; p = ((View) p).getParent()) {
                under = p == pager;
            }
            if (under && type.isInstance(f)) {
                return view;
            }
            View inner = find(f.getChildFragmentManager(), type, pager);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen(screen), id);
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view of the fragment of that type that a screen holds. */
    protected static View fragment(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks a view and lets the main looper run what the click posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Runs the main looper for a frame, so that lists lay out their rows. */
    protected static void frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** A finger on the text that the root shows: what the screen makes of that touch happens. */
    protected static void tap(View root, String text) {
        frame();
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        TestSupport.fingerTap(root, view);
    }

    /** The shown view whose text is the given one, or null. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The root view of the dialog on screen now. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected String string(int id) {
        return app.getString(id);
    }
}
