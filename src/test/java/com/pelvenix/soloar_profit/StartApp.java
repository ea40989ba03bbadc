/*
 * Starts the app the way a device would and records what ends up on screen. The launch intent
 * comes from the package manager, so it follows the manifest. The main looper then runs in 500 ms
 * steps, and each activity the current screen or the application starts is built in turn. Once the
 * steps end, collectTexts walks the last screen's views to gather their texts, and its decor view
 * is drawn into a bitmap.
 */
package com.pelvenix.soloar_profit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): Robolectric creates the Application named in the manifest, then
 * this starts the launcher activity the manifest names, lets the main looper run, prints the
 * activity on screen with its visible texts and writes a PNG of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    /** The app talks to the stand-in cloud server on this machine (README). */
    @BeforeClass
    public static void cloud() {
        // This must run before Robolectric creates the Application, because the app reads the
        // server address at that point; TestSupport starts the server only once per JVM.
        TestSupport.cloud();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent's component names the launcher activity class, which is loaded by name so
        // that no screen class is fixed here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume; tasks it posts with a
        // delay wait for the looper to be advanced.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Ten rounds of 500 ms give the app five seconds of looper time, so the launcher's delayed
        // start is covered; each round follows at most one newly started screen.
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            // The application is checked first and then the current screen; after a new screen is
            // built, later rounds check that newest one.
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                // No start this round, so the remaining rounds keep advancing the clock in case a
                // later delayed start is still due.
                continue;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("On screen: " + activity.getClass().getName());
        System.out.println("Texts: " + texts);
        // If layout left a zero size, it falls back to 480x800, because Bitmap.createBitmap throws
        // on a width or height of zero.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This path is relative to the working directory, and FileOutputStream throws if the
        // target directory does not exist.
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * Pre-order depth-first walk: a view that isShown reports as hidden (itself or an ancestor not
     * visible) is skipped with its whole subtree. An empty TextView contributes its hint instead,
     * so an empty name field with a hint still shows up.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
