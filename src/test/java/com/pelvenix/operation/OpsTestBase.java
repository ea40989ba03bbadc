package com.pelvenix.operation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.operation.ui.activity.LoginActivity;
import com.pelvenix.operation.ui.activity.MainActivity;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Common steps of the operations side tests: a freshly seeded stand-in cloud for each test, and a
 * login through the login screen to the main screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class OpsTestBase {
    protected Application app;

    @BeforeClass
    public static void server() {
        TestSupport.cloud();
    }

    @Before
    public void start() {
        TestSupport.freshCloud();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity.currPosition = 0;
        TestSupport.endToastPause();
        ShadowToast.reset();
    }

    @After
    public void close() {
        TestSupport.closeAll();
    }

    /** Logs in on the login screen and returns the main screen it opens. */
    protected MainActivity login(String account, String password) {
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return TestSupport.nextScreen(login, MainActivity.class);
    }

    protected MainActivity loginInstaller() {
        return login("installer", "install123");
    }

    /** Switches a screen with tabs to a tab and returns the view of the page of that type that its pager shows. */
    protected static View tab(FragmentActivity main, int position, Class<? extends Fragment> page) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(position);
        idle();
        return page(main, page);
    }

    /**
     * The view of the (possibly nested) page of that type under the main pager, as the user sees it
     * (the tab host builds unseen copies of the pages in its own container).
     */
    protected static View page(FragmentActivity main, Class<? extends Fragment> type) {
        return fragment(main.getSupportFragmentManager(), type, main.findViewById(R.id.view_pager));
    }

    /** The view of the (possibly nested) fragment of that type, under the given view unless that is null. */
    protected static View fragment(FragmentManager fragments, Class<? extends Fragment> type, View under) {
        View found = find(fragments, type, under);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    private static View find(FragmentManager fragments, Class<? extends Fragment> type, View under) {
        for (Fragment f : fragments.getFragments()) {
            boolean inside = under == null;
            for (Object p = f.getView(); p instanceof View && !inside; p = ((View) p).getParent()) {
                inside = p == under;
            }
            if (inside && type.isInstance(f)) {
                return f.getView();
            }
            View inner = find(f.getChildFragmentManager(), type, under);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lays a list out on a tall screen, so that every row is bound, and returns its row count. */
    protected static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getVisibility() == View.VISIBLE ? list.getChildCount() : 0;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Clicks a view and lets the main looper run what the click posted. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks a view and returns the toast it shows, at once or after the server answered. */
    protected static String toastOf(View view) {
        TestSupport.endToastPause();
        ShadowToast.reset();
        click(view);
        TestSupport.waitUntil("a toast", () -> TestSupport.toast() != null);
        return TestSupport.toast();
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

    protected String string(int id) {
        return app.getString(id);
    }
}
