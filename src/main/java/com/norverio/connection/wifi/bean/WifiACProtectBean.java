package com.norverio.connection.wifi.bean;

/**
 * Last WifiACProtectBean reply of the Wi-Fi local connection, kept as the reply frame (hex text) until
 * clear() or the next reply.
 */
public class WifiACProtectBean {
    private static WifiACProtectBean instance;
    private String protectParam;

    public static synchronized WifiACProtectBean getInstance() {
        if (instance == null) {
            instance = new WifiACProtectBean();
        }
        return instance;
    }

    public void setProtectParam(String data) {
        this.protectParam = data;
    }

    public String getProtectParam() {
        return protectParam;
    }

    public void clear() {
        protectParam = null;
    }
}
