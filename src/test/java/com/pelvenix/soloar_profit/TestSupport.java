package com.pelvenix.soloar_profit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in cloud server (started once, before the app is created, so
 * every ApiConstants points at it), waiting for the app's background work, and following the app
 * from one screen to the next.
 */
public final class TestSupport {

    private static CloudServer cloud;
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /** How long a wait may last before the test fails; it ends as soon as its condition holds. */
    private static final long WAIT_LIMIT_MS = 180_000;
    /** The app's io work (requests, UDP exchanges) scheduled or running now. */
    private static final AtomicInteger ioWork = new AtomicInteger();

    static {
        // The app's io scheduler, counted: a cached pool as Schedulers.io() is.
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "app-io");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler io = Schedulers.from(task -> {
            ioWork.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioWork.decrementAndGet();
                }
            });
        });
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
    }

    private TestSupport() {
    }

    /** Call from @BeforeClass: Robolectric creates the Application after it, and the app reads the URL then. */
    public static synchronized CloudServer cloud() {
        if (cloud == null) {
            cloud = CloudServer.start();
        }
        return cloud;
    }

    /** Call from @Before where tests change the server: a server seeded afresh, on the same port when it is free. */
    public static synchronized CloudServer freshCloud() {
        if (cloud != null) {
            cloud.stop();
        }
        cloud = CloudServer.start();
        return cloud;
    }

    /** The server's record of the collection whose field equals the value, or null. */
    public static JsonObject record(String collection, String field, String value) {
        for (JsonElement e : records(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the server now holds in a collection of its state (read, not changed). */
    public static synchronized JsonArray records(String collection) {
        try {
            Field state = CloudServer.class.getDeclaredField("state");
            state.setAccessible(true);
            Object st = state.get(cloud);
            Field data = st.getClass().getDeclaredField("data");
            data.setAccessible(true);
            JsonObject all = (JsonObject) data.get(st);
            return all.has(collection) ? all.getAsJsonArray(collection) : new JsonArray();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast, whether plain or shown in a styled view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Destroys, newest first, the screens that nextScreen created. */
    public static void closeAll() {
        // Each side's MainActivity ends the process when destroyed unless a logout is under way.
        com.pelvenix.operation.AppContextB.isLoginOut = true;
        com.norverio.air.AppContextC.isLoginOut = true;
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
        // Requests the closed screens still have under way would answer into the next test.
        settle();
    }

    /** Waits until the app's io work has ended and what it posted back has run on the main looper. */
    public static void settle() {
        waitUntil("the app's requests to end", () -> !busy() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Whether the app has io work or requests under way (their answers are then still to come). */
    private static boolean busy() {
        return ioWork.get() > 0 || requestsRunning() > 0;
    }

    private static int requestsRunning() {
        int running = 0;
        for (Class<?> client : new Class<?>[]{com.pelvenix.operation.api.JsonHttpClient.class,
                com.norverio.air.api.JsonHttpClient.class, com.norverio.connection.net.api.JsonHttpClient.class}) {
            try {
                java.lang.reflect.Field field = client.getDeclaredField("client");
                field.setAccessible(true);
                okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) field.get(null)).dispatcher();
                running += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return running;
    }

    /** Runs the main looper until the condition holds; the app's network calls finish on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_LIMIT_MS;
        while (System.currentTimeMillis() < end) {
            // The app's own delays (the launcher's 500 ms, retries, time-outs) run on the looper's
            // clock. It stands still while the app's io work is under way, which takes no time on a
            // phone, so that how fast this machine is does not count against those delays.
            if (busy()) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the screen that {@code from} starts, checks its class and creates it as Android would. */
    public static <T extends Activity> T nextScreen(Activity from, Class<T> expected) {
        final Intent[] next = new Intent[1];
        waitUntil("a started activity", () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            if (next[0] == null) {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // An intent for another app (a browser, the store) is not a screen of this one.
            if (next[0] != null && next[0].getComponent() == null) {
                next[0] = null;
            }
            return next[0] != null;
        });
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return open(expected, next[0]);
    }

    /** Creates a screen as Android would; closeAll destroys it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Ends both sides' two-second pause between toasts (Utils.toast drops any toast within it). */
    public static void endToastPause() {
        try {
            for (Class<?> utils : new Class<?>[]{com.pelvenix.operation.utils.Utils.class,
                    com.norverio.air.utils.Utils.class}) {
                java.lang.reflect.Field time = utils.getDeclaredField("time");
                time.setAccessible(true);
                time.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The line chart under root that draws the given number of lines, or null. */
    public static LineChartView drawn(View root, int lines) {
        return under(root, LineChartView.class, chart -> chart.getLineChartData().getLines().size() == lines);
    }

    /** The first view of the type under root (root included) that is accepted, or null. */
    public static <T extends View> T under(View root, Class<T> type, Predicate<T> accepted) {
        if (type.isInstance(root) && accepted.test(type.cast(root))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = under(((ViewGroup) root).getChildAt(i), type, accepted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger put down and lifted on the middle of the view, through the root that holds it (a screen, dialog or popup). */
    public static void fingerTap(View root, View view) {
        // a list that a test laid out on a tall screen takes its place on the screen again
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // scrolled to, as a user scrolls a form to its button
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger put down on the view near its top, drawn 400px down and lifted, through the screen.
     * Robolectric draws no frames, so they are drawn here, with the views' own animations, until
     * the refresh spinner has come to rest and started the refresh.
     */
    public static void pullDown(Activity screen, View view) {
        ShadowView.setUseRealViewAnimations(true);
        try {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f, y = at[1] + 20;
            long now = SystemClock.uptimeMillis();
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                screen.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, y + step * 40, 0));
            }
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + 400, 0));
            View window = screen.getWindow().getDecorView();
            Field info = View.class.getDeclaredField("mAttachInfo");
            info.setAccessible(true);
            Object attach = info.get(window);
            Field time = attach.getClass().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
            for (int frame = 0; frame < 30; frame++) {
                shadowOf(Looper.getMainLooper()).idle();
                time.setLong(attach, SystemClock.uptimeMillis());
                window.draw(canvas);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    /** A finger put down and lifted on point {@code point} of line {@code line}, where the laid-out chart draws it. */
    public static void touch(LineChartView chart, int line, int point) {
        PointValue value = chart.getLineChartData().getLines().get(line).getValues().get(point);
        float x = chart.getChartComputator().computeRawX(value.getX()), y = chart.getChartComputator().computeRawY(value.getY());
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}
