package com.norverio.connection.wifi.bean;

/**
 * Last WifiACModeBean reply of the Wi-Fi local connection, kept as the reply frame (hex text) until
 * clear() or the next reply.
 */
public class WifiACModeBean {
    private static WifiACModeBean instance;
    private String aCModeParam;

    public static synchronized WifiACModeBean getInstance() {
        if (instance == null) {
            instance = new WifiACModeBean();
        }
        return instance;
    }

    public void setACModeParam(String data) {
        this.aCModeParam = data;
    }

    public String getACModeParam() {
        return aCModeParam;
    }

    public void clear() {
        aCModeParam = null;
    }
}
