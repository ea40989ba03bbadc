/*
 * Builds its screen in code, stores gotoType in both BleDataManager and WifiDataController, then
 * waits for the user to pick Bluetooth or Wi-Fi. The Bluetooth path is a small state machine held
 * in nowMode: connect, write the device-information request, write the module request from the
 * handler of its reply, then open a device screen chosen by device family and gotoType. The Wi-Fi
 * path sends one power instruction and waits for a WifiNotifyDataEvent with the generation data or
 * a timeout. Both paths get their replies through EventBus, so registering in initViews and
 * unregistering in onDestroy bound when either can update this screen.
 */
package com.norverio.connection.net.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleAcInitActivity;
import com.norverio.connection.ble.activity.BleBasicInfoActivity;
import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.ble.activity.BleStoreInitActivity;
import com.norverio.connection.common.base.AuthManager;
import com.norverio.connection.common.base.BaseActivity;
import com.norverio.connection.common.base.ConnectionSDK;
import com.norverio.connection.common.bean.User;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.utils.CommonUtils;
import com.norverio.connection.widget.toast.ToastUtils;
import com.norverio.connection.wifi.WiFiManager;
import com.norverio.connection.wifi.WifiDataController;
import com.norverio.connection.wifi.bean.WifiInverterPowerBean;
import com.norverio.connection.wifi.event.WifiNotifyDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashSet;
import java.util.Set;

/**
 * Local connection to a device, by Bluetooth or by the device's Wi-Fi. gotoType says where the
 * user came from: 1 a signed-in user's "remotely" row, 2 and 3 the local-connect entry of the
 * login page (2 with the administrator password, 3 with the installer one; the installer does not
 * get the communication-system settings).
 * <p>
 * Bluetooth: scans, connects to the chosen device, reads its information (0x8F00) and module
 * (0x8F28) and opens its home, or the first setup for AC-coupled and storage devices reached
 * from the login page. Wi-Fi: with the phone on the device's network, reads the live power and
 * the energy totals through WifiDataController and shows them here.
 */
public class ConnectTypeActivity extends BaseActivity {
    /**
     * Intent key for gotoType; initViews falls back to 1, the signed-in case, when the extra is
     * absent.
     */
    private static final String EXTRA_GOTO_TYPE = "GOTO_TYPE";
    /**
     * Request code matched in onRequestPermissionsResult, so only this screen's Bluetooth
     * permission request restarts the scan.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    /**
     * Holds one clickable row per found device; emptied at the start of each scan.
     */
    private LinearLayout deviceList;
    private TextView tvWifiData;
    /**
     * Addresses already listed in this scan, so a device the scanner reports again adds no second
     * row.
     */
    private final Set<String> found = new HashSet<>();
    /**
     * Step of the Bluetooth read in progress: "BLE_DEVICE_INFO" while waiting for the first reply,
     * "BLE_MODULE_INFO" for the second, and empty when none runs, in which case onNotifyDataEvent
     * ignores replies and onDisconnected shows no failure.
     */
    private String nowMode = "";

    /**
     * From the login page: no cloud user.
     */
    public static void launch(Activity context, int gotoType) {
        Intent intent = new Intent(context, ConnectTypeActivity.class);
        intent.putExtra(EXTRA_GOTO_TYPE, gotoType);
        context.startActivity(intent);
    }

    /**
     * From a signed-in user's screen; the user's cloud session is kept for the SDK. Both user
     * screens pass false as the last argument, which this screen does not read.
     */
    public static void launch(Context context, String baseUrl, String appProjectName, int gotoType, String userTypeEN,
                              String cloudUserType, String userUid, String token, boolean reserved) {
        // Fills the user kept by AuthManager with the caller's session before the screen opens;
        // the intent itself carries only gotoType.
        ConnectionSDK.getInstance().initUserData(baseUrl, appProjectName);
        User user = AuthManager.getInstance().getUser();
        user.setUserTypeEN(userTypeEN);
        user.setCloudUserType(cloudUserType);
        user.setUserUid(userUid);
        user.setToken(token);
        Intent intent = new Intent(context, ConnectTypeActivity.class);
        intent.putExtra(EXTRA_GOTO_TYPE, gotoType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * The whole view tree is built here in code; tvWifiData and deviceList are kept in fields
     * because the Wi-Fi reply and the scan callback fill them later.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        int gotoType = getIntent().getIntExtra(EXTRA_GOTO_TYPE, 1);
        // Both managers keep gotoType; openDevice reads it back from BleDataManager to decide
        // whether the first-setup screens apply.
        BleDataManager.getInstance().setGotoType(gotoType);
        WifiDataController.getInstance().setGotoType(gotoType);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.local_choose_connect_type);
        root.addView(title);
        Button ble = new Button(this);
        ble.setText(R.string.local_connect_bluetooth);
        ble.setOnClickListener(v -> startBle());
        root.addView(ble);
        Button wifi = new Button(this);
        wifi.setText(R.string.local_connect_wifi);
        wifi.setOnClickListener(v -> startWifi());
        root.addView(wifi);
        tvWifiData = new TextView(this);
        root.addView(tvWifiData);
        ScrollView scrollView = new ScrollView(this);
        deviceList = new LinearLayout(this);
        deviceList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(deviceList);
        root.addView(scrollView);
        setContentView(root);
        // Registered after the views the subscribers write to exist.
        EventBus.getDefault().register(this);
    }

    /**
     * From Android 12 (API 31) scanning and connecting need the runtime Bluetooth permissions; on
     * older versions a BLE scan needs fine location instead.
     */
    private String[] blePermissions() {
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    private void startBle() {
        // Asks for the whole set again as soon as any one is missing and returns; the scan starts
        // only on a later call with all granted, normally from onRequestPermissionsResult.
        for (String permission : blePermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, blePermissions(), REQUEST_PERMISSIONS);
                return;
            }
        }
        // Clears the rows and the address set so a new scan starts from an empty list.
        found.clear();
        deviceList.removeAllViews();
        // A false result from startScan is taken as Bluetooth being off and only toasts; no scan
        // runs then.
        if (!BleManager.getInstance().startScan(this, this::onDeviceFound)) {
            ToastUtils.showShort(R.string.local_open_bluetooth);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; startBle checks every permission again before it
        // scans, and nothing happens if the user denied.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startBle();
        }
    }

    private void onDeviceFound(final BluetoothDevice device, String name) {
        // HashSet.add returns false for an address already present, which ends the call for repeat
        // sightings.
        if (!found.add(device.getAddress())) {
            return;
        }
        TextView row = new TextView(this);
        // 12 dp converted to pixels and truncated by the cast: density 2.625 gives 31.5, so 31 px
        // on each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setText(name + "\n" + device.getAddress());
        // The lambda captures this row's device, so a click connects to the device shown in that
        // row.
        row.setOnClickListener(v -> connect(device));
        deviceList.addView(row);
    }

    private void connect(BluetoothDevice device) {
        // Scanning stops before connecting and BleDataManager is cleared so no values of a
        // previously read device stay in its bean.
        BleManager.getInstance().stopScan(this);
        BleDataManager.getInstance().clear();
        showProgress();
        BleManager.getInstance().connect(this, device, new BleManager.ConnectListener() {
            @Override
            public void onConnected() {
                // Set before the write so the reply is not dropped by the empty-mode check in
                // onNotifyDataEvent, and is stored as device information.
                nowMode = "BLE_DEVICE_INFO";
                BleManager.getInstance().writeBleData(BleUtils.sendData("01038F00001D"));
            }

            @Override
            public void onDisconnected() {
                // Hides progress on every disconnect but warns only if a read was still running;
                // after the last reply or an error nowMode is already empty, so those disconnects
                // stay silent.
                hideProgress();
                if (!nowMode.isEmpty()) {
                    nowMode = "";
                    ToastUtils.showShort(R.string.local_connect_failed);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataEvent(NotifyDataEvent event) {
        // Replies outside a running read, such as after an error or after the module reply, are
        // ignored.
        if (nowMode.isEmpty()) {
            return;
        }
        // Timeout and failure events carry null data; either, or an error-code reply, ends the
        // read, and nowMode is cleared before disconnect so onDisconnected adds no second toast.
        if (event.getData() == null || BleUtils.isErrorCode(event.getData())) {
            nowMode = "";
            hideProgress();
            ToastUtils.showShort(R.string.local_data_error);
            BleManager.getInstance().disconnect();
            return;
        }
        if ("BLE_DEVICE_INFO".equals(nowMode)) {
            // The second request is written from this handler only after the first reply is
            // stored, so the two reads never overlap.
            BleDataManager.getInstance().getGridDeviceBean().setDeviceInfoBean(false, event.getData());
            nowMode = "BLE_MODULE_INFO";
            BleManager.getInstance().writeBleData(BleUtils.sendData("01038F280016"));
        } else if ("BLE_MODULE_INFO".equals(nowMode)) {
            // Cleared first so the device screen opened below and any later disconnect see no read
            // running.
            nowMode = "";
            hideProgress();
            BleDataManager.getInstance().getGridDeviceBean().setModuleInfo(event.getData());
            // The module type and serial come from the bean the two replies filled, so
            // setModuleInfo must run before these reads.
            BleManager.getInstance().setBleType(Integer.parseInt(BleDataManager.getInstance().getGridDeviceBean().getModuleType()));
            AuthManager.getInstance().getUser().setDeviceSn(BleDataManager.getInstance().getGridDeviceBean().getDeviceSn());
            openDevice();
        }
    }

    /**
     * Only gotoType 2 or 3 reaches the setup screens: family 3 opens BleAcInitActivity, family 4
     * BleStoreInitActivity, any other family BleBasicInfoActivity; with gotoType 1, family 4 still
     * opens BleBasicInfoActivity.
     */
    private void openDevice() {
        int family = BleUtils.getDeviceType();
        boolean fromLogin = BleDataManager.getInstance().getGotoType() != 1;
        if (fromLogin && family == 3) {
            BleAcInitActivity.launch(this);
        } else if (fromLogin && family == 4) {
            BleStoreInitActivity.launch(this);
        } else {
            BleBasicInfoActivity.launch(this);
        }
    }

    /**
     * Requires the phone to be on the device's network; the old grid values are cleared before the
     * power instruction so the page shows only this read's results.
     */
    private void startWifi() {
        if (!WiFiManager.isMyWifiMode()) {
            ToastUtils.showShort(R.string.local_the_current_wifi_is_not_available);
            return;
        }
        showProgress();
        WifiDataController.getInstance().clearGrid();
        WifiDataController.getInstance().sendWifiInstructions("UDP_GRID_INVERTER_CURRPOWER", "010301130001");
    }

    /**
     * The power reply is followed by the generation reply, which completes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiNotifyDataEvent(WifiNotifyDataEvent event) {
        // A timeout ends the wait whichever request was pending.
        if (WifiDataController.TIME_OUT.equals(event.getDataType())) {
            hideProgress();
            // The values shown before are no longer the device's: the read failed.
            tvWifiData.setText(R.string.local_data_error);
            return;
        }
        // The power reply and any other data type are skipped; progress stays up until the
        // generation data, which follows the power reply, arrives.
        if (!"UDP_GRID_INVERTER_GENERATIONDATA".equals(event.getDataType())) {
            return;
        }
        hideProgress();
        // The text is built from the WifiInverterPowerBean instance: current power with the W
        // format, then today, month, year and total energy, each with the kWh format.
        WifiInverterPowerBean bean = WifiInverterPowerBean.getInstance();
        tvWifiData.setText(String.format(getString(R.string.local_inverter_detail_w), CommonUtils.checkEmpty(bean.getCurrPower()))
                + "\n" + String.format(getString(R.string.local_inverter_detail_kwh), CommonUtils.checkEmpty(bean.getTodayEnergy()))
                + "\n" + String.format(getString(R.string.local_inverter_detail_kwh), CommonUtils.checkEmpty(bean.getMonthEnergy()))
                + "\n" + String.format(getString(R.string.local_inverter_detail_kwh), CommonUtils.checkEmpty(bean.getYearEnergy()))
                + "\n" + String.format(getString(R.string.local_inverter_detail_kwh), CommonUtils.checkEmpty(bean.getTotalEnergy())));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match initViews and stops any scan still running, so neither EventBus nor
        // the scanner reaches this destroyed screen.
        EventBus.getDefault().unregister(this);
        BleManager.getInstance().stopScan(this);
    }
}
