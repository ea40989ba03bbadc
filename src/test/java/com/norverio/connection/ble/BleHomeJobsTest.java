/*
 * Each test connects through connectBle with a device type and then reads values from the home
 * screen and its tabs, checking them against the device's preset registers. One test advertises
 * with no device, so the connection opens but no request is ever answered. Row texts come from
 * LocalTestBase.row, and the history lists are checked against today's date through Calendar.
 */
package com.norverio.connection.ble;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.connection.BlePeripheral;
import com.norverio.connection.LocalTestBase;
import com.norverio.connection.R;
import com.norverio.connection.ble.activity.BleBasicInfoActivity;
import com.norverio.connection.common.base.AuthManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device home reached over Bluetooth from the connection-type screen: live power and energy
 * history, device and module information, fault records.
 */
public class BleHomeJobsTest extends LocalTestBase {

    @Test
    public void bluetoothConnect_readsDeviceAndModuleThenOpensHome() {
        // After the connect reads, this type opens BleBasicInfoActivity.
        Activity home = connectBle(103);

        assertTrue(home instanceof BleBasicInfoActivity);
        assertEquals(2, BleManager.getInstance().getBleType());
        // The serial number comes from the device's registers and is kept on the app's user.
        assertEquals("R5TEST0000000001", AuthManager.getInstance().getUser().getDeviceSn());
    }

    @Test
    public void bluetoothConnect_noReply_reportsDataErrorAndDisconnects() {
        // With a null device the peripheral takes writes but never sends a notification.
        BlePeripheral.advertise(app, null, "INV-BLE");
        Activity connect = openConnectType(2);
        click(connect, app.getString(R.string.local_connect_bluetooth));
        click(connect, "INV-BLE\n" + BlePeripheral.ADDRESS);
        // The GATT link is up even though nothing has answered yet.
        assertTrue(BleManager.getInstance().isConnected());

        // Six seconds is enough for the app's wait for a reply to run out: it shows the data-error
        // toast, disconnects and opens no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(app.getString(R.string.local_data_error), ShadowToast.getTextOfLatestToast());
        assertFalse(BleManager.getInstance().isConnected());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void powerTab_showsLivePowerThenMonthYearAndTotalHistory() {
        Activity home = connectBle(103);

        assertEquals("3200 W", text(home, R.id.tv_now_power));
        assertEquals("12.50 kWh", text(home, R.id.tv_e_today));
        assertEquals("4100.00 kWh", text(home, R.id.tv_e_year));
        assertEquals("15200.00 kWh", text(home, R.id.tv_total));
        // Only the form of the update time is checked, because it holds the current clock.
        assertTrue(text(home, R.id.tv_update_time).matches("Remote control update time: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        View live = home.findViewById(R.id.tv_now_power);
        View detail = home.findViewById(R.id.view_power_info_detail);
        assertTrue(live.isShown());
        // The detail panel is hidden until See more is clicked.
        assertFalse(detail.isShown());

        RecyclerView history = home.findViewById(R.id.recyclerView);
        click(home, "See more");
        // The month view has one row per day so far: on the 14th, 14 rows.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), history.getAdapter().getItemCount());
        View firstRow = history.getChildAt(0);
        // The first row must be laid out with a height; it is not enough that the adapter has it.
        assertTrue(firstRow != null && firstRow.isShown() && firstRow.getHeight() > 0);
        assertFalse(home.findViewById(R.id.swipeRefreshLayout1).isShown());
        assertFalse(live.isShown());
        assertTrue(row(history, 0).endsWith(" 10.00 kWh"));
        home.findViewById(R.id.tv_date_year).performClick();
        idle();
        TextView month = home.findViewById(R.id.tv_date_month), year = home.findViewById(R.id.tv_date_year);
        assertEquals("Year", year.getText().toString());
        // The selected tab differs from the other in text color and in the first pixel of its
        // background bitmap.
        assertNotEquals(month.getCurrentTextColor(), year.getCurrentTextColor());
        assertNotEquals(((BitmapDrawable) month.getBackground()).getBitmap().getPixel(0, 0),
                ((BitmapDrawable) year.getBackground()).getBitmap().getPixel(0, 0));
        // The year view has one row per month so far: in March, 3 rows.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, history.getAdapter().getItemCount());
        home.findViewById(R.id.tv_date_total).performClick();
        idle();
        // The total view lists six years, and the last row is the current year.
        assertEquals(6, history.getAdapter().getItemCount());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + " 3050.00 kWh", row(history, 5));

        // Exit brings back the live values and hides the detail panel again.
        home.findViewById(R.id.tv_date_exit).performClick();
        idle();
        assertTrue(live.isShown());
        assertFalse(detail.isShown());
    }

    @Test
    public void infoTab_showsDeviceAndModule() {
        Activity home = connectBle(103);
        click(home, home.getString(R.string.local_device_info));

        ListView rows = home.findViewById(R.id.lv_basic_info);
        // Eight rows; the checked rows hold the model at index 2, the control version at 5 and the
        // module serial at 6.
        assertEquals(8, rows.getAdapter().getCount());
        assertEquals(home.getString(R.string.local_device_pc) + " R5-5K-T2", row(rows, 2));
        assertEquals(home.getString(R.string.local_control_version) + " V1.04", row(rows, 5));
        assertEquals(home.getString(R.string.local_module_sn) + " WIFIMOD000000001", row(rows, 6));
    }

    @Test
    public void faultTab_listsTheStoredRecords() {
        Activity home = connectBle(103);
        click(home, home.getString(R.string.local_device_error));

        RecyclerView records = home.findViewById(R.id.event_recyclerview);
        assertEquals(3, records.getAdapter().getItemCount());
        // Row 1 of the three fault records, read as its texts joined by blanks.
        assertEquals("2 " + home.getString(R.string.local_error_code) + " 34", row(records, 1));
    }

    @Test
    public void r6_readsLiveValuesFromItsOwnBlock_hidesHistory_countsFaultsThere() {
        // This type reads its live values elsewhere, yet it shows the same power, today and total
        // figures, and a month figure as well.
        Activity home = connectBle(603);

        assertEquals("3200 W", text(home, R.id.tv_now_power));
        assertEquals("12.50 kWh", text(home, R.id.tv_e_today));
        assertEquals("320.00 kWh", text(home, R.id.tv_e_month));
        assertEquals("15200.00 kWh", text(home, R.id.tv_total));
        // This type has no history, so See more is gone.
        assertEquals(View.GONE, home.findViewById(R.id.bnt_see_more).getVisibility());
        assertFalse(home.findViewById(R.id.view_power_info_detail).isShown());

        click(home, home.getString(R.string.local_device_error));
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.event_recyclerview)).getAdapter().getItemCount());
    }
}
