/*
 * Base of the local-connection tests, with state shared per test. app is set before each test.
 * device may be built and preloaded by a test before connectBle, which creates one only when none
 * exists. next takes the app's next started intent, builds that activity through its full setup
 * and records its controller. closeAll then destroys those controllers newest first, lets pending
 * replies settle, disconnects BLE, stops the device and clears the Wi-Fi system properties. The
 * static helpers find and click views by their exact text and read list rows through the list's
 * adapter.
 */
package com.norverio.connection;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.connection.ble.BleManager;
import com.norverio.connection.net.activity.ConnectTypeActivity;
import com.norverio.connection.wifi.WifiService;
import com.norverio.connection.wifi.event.WifiNotifyDataEvent;
import com.pelvenix.soloar_profit.TestSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubdevice.ModbusDevice;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Common steps of the local-connection tests: the app started with the stand-in cloud, the
 * stand-in device, the screens opened as the program opens them, and the main looper run while
 * the device answers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class LocalTestBase {
    /**
     * The application under test, taken fresh from Robolectric before each test.
     */
    protected Application app;
    /**
     * Stays null unless a test or connectBle or joinDeviceWifi sets it; closeAll stops it only
     * when it is set.
     */
    protected ModbusDevice device;
    /**
     * Controllers in the order next built them; closeAll reverses the list in place.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void cloud() {
        TestSupport.cloud();
    }

    @Before
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
        // Grants the scan, connect and fine-location permissions, so that the app's permission
        // checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void closeAll() {
        // Reversing the list destroys later screens before the screens that opened them.
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) {
            // A screen the program has already destroyed is left alone, since it cannot be driven
            // through the lifecycle again.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // A reply still to come would reach the next test.
        TestSupport.settle();
        BleManager.getInstance().disconnect();
        if (device != null) {
            device.stop();
        }
        // System properties last for the whole JVM, so host, port and timeout overrides would
        // otherwise carry into the next test.
        System.clearProperty(WifiService.HOST_KEY);
        System.clearProperty(WifiService.PORT_KEY);
        System.clearProperty(WifiService.TIMEOUT_KEY);
    }

    /** The login page's local connect: ConnectTypeActivity.launch(activity, gotoType). */
    protected ConnectTypeActivity openConnectType(int gotoType) {
        // A bare Activity plays the login page, because launch only needs a context to start from.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectTypeActivity.launch(login, gotoType);
        // launch only starts an intent; next builds the activity from it.
        return (ConnectTypeActivity) next();
    }

    /** Chooses Bluetooth, picks the stand-in from the scan and returns the screen opened next. */
    protected Activity connectBle(int deviceType) {
        // Keeps a device that the test built and preloaded, so that the pages read its registers.
        if (device == null) {
            device = new ModbusDevice(deviceType);
        }
        BlePeripheral.advertise(app, device, "INV-BLE");
        ConnectTypeActivity connect = openConnectType(2);
        click(connect, app.getString(R.string.local_connect_bluetooth));
        // Each scan row shows the name and the address on two lines, and the click matches that
        // whole text.
        click(connect, "INV-BLE\n" + BlePeripheral.ADDRESS);
        idle();
        // The screen the app opens once the connection reads succeed; it differs with deviceType.
        return next();
    }

    /** Puts the phone on the device's Wi-Fi and starts the stand-in's UDP side. */
    protected void joinDeviceWifi(int deviceType) throws Exception {
        // Always a new, started device; any device set before this call is replaced.
        device = new ModbusDevice(deviceType);
        device.start();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        // The shadow connection info reports SSID INV-WIFI, so the app sees the phone joined to
        // that network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("INV-WIFI");
        shadowOf(wifi).setConnectionInfo(info);
    }

    protected Activity next() {
        // Consumes the intent, so each started screen is returned once; if no screen was started,
        // the assertion fails.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, resume and makes the activity visible, as a real launch
            // would.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper, and a frame so that lists lay out their rows. */
    protected static void idle() {
        // Advancing the paused clock 20 ms runs tasks that fall due within that span; longer
        // delays stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (replies over UDP come from another thread). */
    protected void await(BooleanSupplier condition) {
        TestSupport.waitUntil("the device's replies", condition);
    }

    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    protected static void click(View root, String text) {
        View view = find(root, text);
        // Fails the test with the searched text when no view shows it.
        assertNotNull("no view showing " + text, view);
        view.performClick();
        idle();
    }

    protected static View find(View view, String text) {
        // Exact whole-text match. Buttons are TextViews too. The search is depth first, so the
        // first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of one list row as the list's adapter shows it, joined by blanks. */
    protected static String row(View list, int position) {
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
            // A fresh holder is created and bound instead of reading a laid-out child, so
            // positions off screen can be read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            row = holder.itemView;
        } else {
            // A null convertView makes the adapter build a new row view.
            row = ((ListView) list).getAdapter().getView(position, null, (ListView) list);
        }
        // Trimming drops the last blank: texts giving "2 ", "Error code " and "34 " become "2
        // Error code 34".
        return texts(row).trim();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        // The loop test also checks the type, so a view that is neither a TextView nor a ViewGroup
        // adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Data types of the Wi-Fi replies and failures, in order. */
    public static class WifiEvents {
        public final List<String> types = new ArrayList<>();

        public WifiEvents() {
            // Collects from construction on, from the app-wide default EventBus.
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(WifiNotifyDataEvent event) {
            types.add(event.getDataType());
        }

        /**
         * Must be called at the end of a test; the default bus is static, and a registered
         * collector would keep receiving events in later tests.
         */
        public void stop() {
            EventBus.getDefault().unregister(this);
        }
    }
}
