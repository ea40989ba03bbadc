package com.norverio.connection.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.norverio.connection.common.base.ConnectionSDK;

/**
 * State of the phone's Wi-Fi as the local connection needs it.
 */
public class WiFiManager {

    /**
     * True when Wi-Fi is on and the phone is joined to the device's network: the SSID chosen in
     * WifiDataController, or any network when none was chosen.
     */
    public static boolean isMyWifiMode() {
        Context context = ConnectionSDK.getAppContext();
        if (context == null) {
            return false;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return false;
        }
        String ssid = info.getSSID().replace("\"", "");
        if (ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return false;
        }
        String wanted = WifiDataController.getInstance().getWifiSSID();
        return wanted == null || wanted.isEmpty() || wanted.equals(ssid);
    }
}
