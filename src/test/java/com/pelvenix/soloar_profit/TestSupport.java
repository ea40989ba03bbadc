package com.pelvenix.soloar_profit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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

    private TestSupport() {
    }

    /** Call from @BeforeClass: Robolectric creates the Application after it, and the app reads the URL then. */
    public static synchronized CloudServer cloud() {
        if (cloud == null) {
            cloud = CloudServer.start();
        }
        return cloud;
    }

    /** Runs the main looper until the condition holds; the app's network calls finish on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
            return next[0] != null;
        });
        assertNotNull(next[0].getComponent());
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
