package com.norverio.connection.wifi.bean;

/**
 * Last WifiACHotspotBean reply of the Wi-Fi local connection, kept as the reply frame (hex text) until
 * clear() or the next reply.
 */
public class WifiACHotspotBean {
    private static WifiACHotspotBean instance;
    private String hotspotParam;

    public static synchronized WifiACHotspotBean getInstance() {
        if (instance == null) {
            instance = new WifiACHotspotBean();
        }
        return instance;
    }

    public void setHotspotParam(String data) {
        this.hotspotParam = data;
    }

    public String getHotspotParam() {
        return hotspotParam;
    }

    public void clear() {
        hotspotParam = null;
    }
}
