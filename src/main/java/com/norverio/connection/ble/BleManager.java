/*
 * Keeps one process-wide instance that owns the scan callback, the single BluetoothGatt connection
 * and the request in flight. connect closes any earlier link; the GATT callback then finds the
 * configured service, turns on notifications through the 0x2902 descriptor and only after that
 * marks the link connected. writeBleData turns a hex frame into bytes, starts the reply timeout
 * and sends the bytes in 20-byte chunks, each after the previous write is reported. Notified bytes
 * build up until the Modbus function code shows the frame is whole, and the hex reply is then
 * posted on the main thread.
 */
package com.norverio.connection.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * BLE transport of the local connection: scans for the device, connects over GATT, writes one
 * Modbus-RTU frame at a time to the write characteristic and collects the reply from the notify
 * characteristic. Each complete reply (hex text, CRC included) is posted on EventBus as a
 * NotifyDataEvent; no reply within the timeout posts a timeout event.
 * <p>
 * Settings (system properties): connection.ble.service, connection.ble.write,
 * connection.ble.notify (the UUIDs, defaults below) and connection.ble.timeout (reply wait in
 * ms, default 5000).
 */
@SuppressLint("MissingPermission")
public class BleManager {
    public static final String SERVICE_KEY = "connection.ble.service";
    public static final String WRITE_KEY = "connection.ble.write";
    public static final String NOTIFY_KEY = "connection.ble.notify";
    public static final String TIMEOUT_KEY = "connection.ble.timeout";
    public static final String DEFAULT_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String DEFAULT_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String DEFAULT_NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb";
    /**
     * Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE to it
     * makes the peripheral send notifications.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Bytes per write when the link keeps the default MTU.
     */
    private static final int CHUNK = 20;

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static BleManager instance;

    /**
     * Main-looper handler, so the timeout, later chunks and all listener and EventBus posts run on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Bytes of the reply collected so far; reset on each new write, on timeout and once a whole
     * frame is taken.
     */
    private final ByteArrayOutputStream reply = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private ScanCallback scanCallback;
    private ConnectListener connectListener;
    private boolean connected;
    /**
     * Frame being sent and the offset of its next chunk; null when nothing is left to send.
     */
    private byte[] pending;
    private int pendingOffset;
    /**
     * Type of the device's communication module: 0x01 a BLE-only module, 0x02 Wi-Fi, 0x03 4G.
     */
    private int bleType;

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Late bytes of the abandoned reply are dropped so they cannot join the next frame.
            reply.reset();
            EventBus.getDefault().post(NotifyDataEvent.timeout());
        }
    };

    public interface ScanListener {
        void onDeviceFound(BluetoothDevice device, String name);
    }

    public interface ConnectListener {
        void onConnected();

        void onDisconnected();
    }

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public static UUID getServiceUuid() {
        // The property is read on every call, so a changed value applies to the next lookup; a
        // malformed value makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(System.getProperty(SERVICE_KEY, DEFAULT_SERVICE));
    }

    public static UUID getWriteUuid() {
        return UUID.fromString(System.getProperty(WRITE_KEY, DEFAULT_WRITE));
    }

    public static UUID getNotifyUuid() {
        return UUID.fromString(System.getProperty(NOTIFY_KEY, DEFAULT_NOTIFY));
    }

    private static long getTimeout() {
        // A value that is not a whole number makes Long.parseLong throw NumberFormatException
        // inside writeBleData.
        return Long.parseLong(System.getProperty(TIMEOUT_KEY, "5000"));
    }

    private static BluetoothAdapter getAdapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * Starts a scan; each device seen with a name is reported once per result. False when
     * Bluetooth is off or missing.
     */
    public boolean startScan(Context context, final ScanListener listener) {
        BluetoothAdapter adapter = getAdapter(context);
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        // Stopping first keeps at most one scan callback registered, since the field only
        // remembers the latest one.
        stopScan(context);
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                // The advertised name is preferred and the cached device name is the fallback;
                // devices with neither are not reported.
                String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                if (name == null) {
                    name = device.getName();
                }
                if (name != null) {
                    listener.onDeviceFound(device, name);
                }
            }
        };
        scanner.startScan(scanCallback);
        return true;
    }

    public void stopScan(Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        if (scanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
    }

    public void connect(Context context, BluetoothDevice device, ConnectListener listener) {
        // Any earlier link is closed first because the manager tracks only one gatt. The
        // application context keeps the connection from holding an activity.
        disconnect();
        connectListener = listener;
        // autoConnect false asks for a direct connection attempt now rather than waiting in the
        // background for the device.
        gatt = device.connectGatt(context.getApplicationContext(), false, gattCallback);
    }

    public void disconnect() {
        handler.removeCallbacks(timeoutTask);
        connected = false;
        writeCharacteristic = null;
        pending = null;
        if (gatt != null) {
            // disconnect ends the link and close releases the client; the field is then cleared,
            // so a closed gatt is not reused.
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public int getBleType() {
        return bleType;
    }

    public void setBleType(int bleType) {
        this.bleType = bleType;
    }

    /**
     * Writes one frame (hex text, CRC included, as from BleUtils.sendData) and waits for its reply.
     */
    public void writeBleData(String frame) {
        // A new request cancels the previous timeout and drops any partial reply before anything
        // else.
        handler.removeCallbacks(timeoutTask);
        reply.reset();
        if (!connected || gatt == null || writeCharacteristic == null) {
            AppLog.e("ble write while not connected: " + frame);
            // The failure is posted rather than sent directly, so subscribers get it on the main
            // thread after this call has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(NotifyDataEvent.failure());
                }
            });
            return;
        }
        AppLog.d("ble write: " + frame);
        // The timeout starts before the first chunk, so it covers sending as well as waiting for
        // the reply.
        handler.postDelayed(timeoutTask, getTimeout());
        pending = BleUtils.hexToBytes(frame);
        pendingOffset = 0;
        writeNextChunk();
    }

    /**
     * Writes the next chunk of the pending frame; the rest follows once the stack reports the write.
     */
    private void writeNextChunk() {
        if (gatt == null || writeCharacteristic == null || pending == null || pendingOffset >= pending.length) {
            pending = null;
            return;
        }
        // For example, a 45-byte frame goes out as 20, 20 and 5 bytes. The offset may pass the
        // length after the last chunk, which the check above treats as done.
        byte[] chunk = Arrays.copyOfRange(pending, pendingOffset, Math.min(pending.length, pendingOffset + CHUNK));
        pendingOffset += CHUNK;
        if (Build.VERSION.SDK_INT >= 33) {
            // Write without response. On API 33 and later the value is passed in the call; older
            // releases set it on the characteristic first.
            gatt.writeCharacteristic(writeCharacteristic, chunk, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        } else {
            writeCharacteristic.setValue(chunk);
            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            gatt.writeCharacteristic(writeCharacteristic);
        }
    }

    /**
     * Adds received bytes to the pending reply and posts it once a whole frame is in: a read reply
     * is 5 + byte count bytes, a write reply 8, an exception 5.
     */
    void onNotify(byte[] value) {
        reply.write(value, 0, value.length);
        byte[] data = reply.toByteArray();
        // The shortest frame, an exception reply, is 5 bytes: address, function, code and 2 CRC
        // bytes.
        if (data.length < 5) {
            return;
        }
        int function = data[1] & 0xFF;
        int expected;
        // A function code with bit 0x80 set marks an exception reply, e.g. 0x83 for a failed read.
        if ((function & 0x80) != 0) {
            expected = 5;
        } else if (function == 0x05 || function == 0x06 || function == 0x0F || function == 0x10) {
            expected = 8;
        } else {
            // For example, 01 03 28 gives byte count 0x28 = 40, so the frame is 3 header bytes +
            // 40 data bytes + 2 CRC bytes = 45 and may span several notifications.
            expected = 5 + (data[2] & 0xFF);
        }
        if (data.length < expected) {
            return;
        }
        handler.removeCallbacks(timeoutTask);
        // Any bytes past the expected length in this buffer are discarded with the reset.
        reply.reset();
        final String hex = BleUtils.bytesToHex(Arrays.copyOf(data, expected));
        AppLog.d("ble reply: " + hex);
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new NotifyDataEvent(hex));
            }
        });
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // connected stays false until service discovery and notification setup have
                // finished.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A drop clears the flag, but any pending timeout is left scheduled and still
                // fires.
                connected = false;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (connectListener != null) {
                            connectListener.onDisconnected();
                        }
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(getServiceUuid());
            if (service == null) {
                AppLog.e("ble service not found: " + getServiceUuid());
                // A link without the expected service or characteristics is ended instead of being
                // reported as connected.
                g.disconnect();
                return;
            }
            writeCharacteristic = service.getCharacteristic(getWriteUuid());
            BluetoothGattCharacteristic notify = service.getCharacteristic(getNotifyUuid());
            if (writeCharacteristic == null || notify == null) {
                AppLog.e("ble characteristics not found");
                g.disconnect();
                return;
            }
            g.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor descriptor = notify.getDescriptor(CCCD);
            if (descriptor != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    g.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    g.writeDescriptor(descriptor);
                }
                // With a descriptor, readiness waits for onDescriptorWrite; without one, the link
                // is ready at once.
                return;
            }
            onNotificationsReady();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Only the CCCD write counts as notification setup.
            if (CCCD.equals(descriptor.getUuid())) {
                onNotificationsReady();
            }
        }

        /** The link counts as connected once notifications are set up; the listener hears it on the main thread. */
        private void onNotificationsReady() {
            connected = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (connectListener != null) {
                        connectListener.onConnected();
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, final int status) {
            if (getWriteUuid().equals(characteristic.getUuid())) {
                // Chunks after the first are written from the main thread, one per reported write.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            writeNextChunk();
                        } else {
                            // On failure the rest of the frame is dropped, and the still-armed
                            // timeout then posts the timeout event.
                            pending = null;
                        }
                    }
                });
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            if (getNotifyUuid().equals(characteristic.getUuid())) {
                onNotify(characteristic.getValue());
            }
        }

        /**
         * Android 13 and later hand the value over separately.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            if (getNotifyUuid().equals(characteristic.getUuid())) {
                onNotify(value);
            }
        }
    };
}
