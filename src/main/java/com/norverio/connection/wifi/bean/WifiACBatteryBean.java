package com.norverio.connection.wifi.bean;

/**
 * Last WifiACBatteryBean reply of the Wi-Fi local connection, kept as the reply frame (hex text) until
 * clear() or the next reply.
 */
public class WifiACBatteryBean {
    private static WifiACBatteryBean instance;
    private String batteryParam;

    public static synchronized WifiACBatteryBean getInstance() {
        if (instance == null) {
            instance = new WifiACBatteryBean();
        }
        return instance;
    }

    public void setBatteryParam(String data) {
        this.batteryParam = data;
    }

    public String getBatteryParam() {
        return batteryParam;
    }

    public void clear() {
        batteryParam = null;
    }
}
