/*
 * Serves a ModbusDevice to the app as a Robolectric BLE peripheral. advertise enables the shadow
 * adapter, names the remote device and adds it as a scan result. It also installs an interceptor,
 * so serve runs when the app opens a GATT connection. serve adds the service and wraps the app's
 * GATT callback. The wrapper forwards four callbacks and collects written chunks in a buffer kept
 * for the whole connection, and every complete request gets its reply as notifications. The
 * connection itself is reported only once the main looper runs.
 */
package com.norverio.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norverio.connection.ble.BleManager;
import com.norverio.connection.utils.BleUtils;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.UUID;

import stubdevice.ModbusDevice;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test glue: the stand-in device (stubs/stubdevice) as a BLE peripheral through Robolectric's
 * Bluetooth shadows. The scan finds it by name; a GATT connection offers the service with its
 * write and notify characteristics; written chunks are joined into one Modbus frame for
 * ModbusDevice.answer, whose reply comes back as notifications of 20 bytes at most. A null
 * device never answers.
 */
public final class BlePeripheral {
    public static final String ADDRESS = "00:11:22:33:44:55";

    /**
     * Returns the remote device so that a caller can also reach it directly, but tests find it
     * through the scan.
     */
    public static BluetoothDevice advertise(Context context, final ModbusDevice device, String name) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice remote = adapter.getRemoteDevice(ADDRESS);
        shadowOf(remote).setName(name);
        // Runs when the app connects GATT to this device, and gets the app's own BluetoothGatt.
        shadowOf(remote).setGattConnectionInterceptor(gatt -> serve(gatt, device));
        // A null scan record, RSSI -50 and timestamp 0; the scan finds the device through its
        // shadow name and address.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(remote, null, -50, 0));
        return remote;
    }

    private static void serve(BluetoothGatt gatt, final ModbusDevice device) {
        final ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(BleManager.getServiceUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BleManager.getNotifyUuid(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The standard Client Characteristic Configuration descriptor, which a client writes to
        // turn notifications on.
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(BleManager.getWriteUuid(),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        // The app's callback is captured before it is replaced; the wrapper passes events on to it
        // and sends replies to it.
        final BluetoothGattCallback app = shadow.getGattCallback();
        final ByteArrayOutputStream frame = new ByteArrayOutputStream();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                // Chunks build up in the buffer across writes until a whole request is there.
                frame.write(c.getValue(), 0, c.getValue().length);
                byte[] f = frame.toByteArray();
                // Waits for a full Modbus RTU request. A plain request is 8 bytes. A
                // write-multiple request (function 0x10) is 9 bytes plus the byte count at index
                // 6. For example, a byte count of 16 needs 25 bytes, so 20-byte and then 5-byte
                // chunks are answered only after the second. A null device never answers, and its
                // buffer just keeps growing.
                if (device == null || f.length < 8 || (f[1] == 0x10 && f.length < 9 + (f[6] & 0xFF))) {
                    return;
                }
                // The buffer is cleared before answering, so that the next request starts empty.
                frame.reset();
                byte[] reply = BleUtils.hexToBytes(device.answer(BleUtils.bytesToHex(f)));
                // A 45-byte reply goes out as notifications of 20, 20 and 5 bytes, each one
                // delivered before this write callback returns.
                for (int i = 0; i < reply.length; i += 20) {
                    app.onCharacteristicChanged(g, notify, Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20)));
                }
            }
        });
        // The connection is posted rather than reported directly. The app therefore hears of it
        // only when the test runs the main looper, after the interceptor has returned.
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(ADDRESS));
    }

    private BlePeripheral() {
    }
}
