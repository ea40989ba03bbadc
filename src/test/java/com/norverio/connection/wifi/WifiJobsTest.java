/*
 * Exercises WifiDataController against a ModbusDevice reached over UDP on 127.0.0.1. Each test
 * joins the device's Wi-Fi, starts a read or write through the connect screen or directly through
 * the controller, and waits for results. WifiEvents records the type of each result the controller
 * reports, in order, so most assertions compare that list. The failures shown here all surface as
 * WifiDataController.TIME_OUT, and WifiService.TIMEOUT_KEY shortens the socket wait where the
 * device is stopped.
 */
package com.norverio.connection.wifi;

import android.app.Activity;

import com.norverio.connection.LocalTestBase;
import com.norverio.connection.R;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.wifi.bean.WifiInverterPowerBean;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import stubdevice.ModbusDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Wi-Fi local connection: WifiDataController over UDP to the stand-in device on 127.0.0.1.
 */
public class WifiJobsTest extends LocalTestBase {
    /**
     * Created fresh for each test and stopped after it, so one test's results do not show up in
     * another test's list.
     */
    private WifiEvents events;

    @Before
    public void listen() {
        events = new WifiEvents();
    }

    @After
    public void stopListening() {
        events.stop();
    }

    @Test
    public void connectTypeWifi_showsLivePowerAndEnergy() throws Exception {
        joinDeviceWifi(103);
        Activity connect = openConnectType(3);
        click(connect, connect.getString(R.string.local_connect_wifi));

        // Five lines read from the device: current power first, then energy figures, each
        // formatted with its unit.
        String expected = "3200 W\n12.50 kWh\n320.00 kWh\n4100.00 kWh\n15200.00 kWh";
        await(() -> find(connect.getWindow().getDecorView(), expected) != null);
        // The screen's read takes exactly two jobs: power first and generation data second.
        assertEquals(Arrays.asList("UDP_GRID_INVERTER_CURRPOWER", "UDP_GRID_INVERTER_GENERATIONDATA"), events.types);
    }

    @Test
    public void connectTypeWifi_silentDevice_showsTheReadErrorInPlaceOfTheOldValues() throws Exception {
        joinDeviceWifi(103);
        Activity connect = openConnectType(3);
        click(connect, connect.getString(R.string.local_connect_wifi));
        await(() -> find(connect.getWindow().getDecorView(), "3200 W\n12.50 kWh\n320.00 kWh\n4100.00 kWh\n15200.00 kWh") != null);

        device.stop();
        // A 300 ms socket time-out makes the read fail quickly once the device is stopped.
        System.setProperty(WifiService.TIMEOUT_KEY, "300");
        click(connect, connect.getString(R.string.local_connect_wifi));
        await(() -> find(connect.getWindow().getDecorView(), app.getString(R.string.local_data_error)) != null);
        // The failed read adds one TIME_OUT after the two earlier results, and the screen replaces
        // the old values with the read error.
        assertEquals(Arrays.asList("UDP_GRID_INVERTER_CURRPOWER", "UDP_GRID_INVERTER_GENERATIONDATA", WifiDataController.TIME_OUT),
                events.types);

        // A user's second read of the same value is no resend: it ends in the error too, also when
        // the 5 s time-out of the SDK ends it while the socket still waits, as on a device.
        System.clearProperty(WifiService.TIMEOUT_KEY);
        click(connect, connect.getString(R.string.local_connect_wifi));
        // Back on the default time-out, the second read must still end as the fourth result, a
        // TIME_OUT.
        await(() -> events.types.size() == 4);
        assertEquals(WifiDataController.TIME_OUT, events.types.get(3));
    }

    @Test
    public void writeChain_sendsEachFrameAfterThePreviousReply() throws Exception {
        joinDeviceWifi(301);
        // The three values become a chain of three writes, each sent only after the previous reply
        // arrives.
        WifiDataController.getInstance().writeAcFeature("0005", "0064", "00320014");

        await(() -> events.types.contains("UDP_AC_WRITE_FEATURE3"));
        assertEquals(Arrays.asList("UDP_AC_WRITE_FEATURE1", "UDP_AC_WRITE_FEATURE2", "UDP_AC_WRITE_FEATURE3"), events.types);
        // 0005 lands as 5 and 0064 as 100; the eight-digit 00320014 fills two registers, 0x32 and
        // 0x14.
        assertEquals(5, device.get(0x3309));
        assertEquals(100, device.get(0x3311));
        assertEquals(0x32, device.get(0x331A));
        assertEquals(0x14, device.get(0x331B));
    }

    @Test
    public void notOnDeviceWifi_nothingSent_failureReported() {
        WifiDataController.getInstance().writeAcPF("000100020003");
        // Nothing has joined the device's Wi-Fi, so no frame is sent; running the main looper
        // delivers the TIME_OUT and the not-available toast.
        idle();

        assertEquals(Collections.singletonList(WifiDataController.TIME_OUT), events.types);
        assertTrue(ShadowToast.showedToast(app.getString(R.string.local_the_current_wifi_is_not_available)));
    }

    @Test
    public void exceptionReply_reportedAsFailure_notParsedNorFollowedUp() throws Exception {
        joinDeviceWifi(103);
        // The power is seeded with 0064 so the test can show that the exception reply leaves it at
        // 100.
        WifiInverterPowerBean.getInstance().setCurrPower("0064");
        WifiDataController.getInstance().sendWifiInstructions("UDP_GRID_INVERTER_CURRPOWER", "01030FFF0001");

        await(() -> !events.types.isEmpty());
        // settle lets any follow-up run; comparing as a set allows repeated TIME_OUT results but
        // no other type.
        TestSupport.settle();
        assertEquals(Collections.singleton(WifiDataController.TIME_OUT), new HashSet<>(events.types));
        assertEquals("100", WifiInverterPowerBean.getInstance().getCurrPower());
        assertEquals(app.getString(R.string.local_wifi_error_code02), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badCrcReply_rejected() {
        String reply = new ModbusDevice().answer(BleUtils.sendData("010301130001"));
        // The reply's final byte is replaced with 00, which breaks its CRC, and the reply is fed
        // straight in without a socket; the rejection is already recorded when the next line runs.
        WifiDataController.getInstance().sendUDPInstructionsSucccess("UDP_GRID_INVERTER_CURRPOWER",
                reply.substring(0, reply.length() - 2) + "00");

        assertEquals(Collections.singletonList(WifiDataController.TIME_OUT), events.types);
    }

    @Test
    public void noReply_timesOut() throws Exception {
        joinDeviceWifi(103);
        // The device stops before the request is sent, so only the shortened time-out ends it.
        device.stop();
        System.setProperty(WifiService.TIMEOUT_KEY, "300");
        WifiDataController.getInstance().sendWifiInstructions("UDP_GRID_INVERTER_CURRPOWER", "010301130001");

        await(() -> !events.types.isEmpty());
        assertEquals(Collections.singletonList(WifiDataController.TIME_OUT), events.types);
    }
}
