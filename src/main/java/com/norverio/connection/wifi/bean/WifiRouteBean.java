package com.norverio.connection.wifi.bean;

/**
 * Last WifiRouteBean reply of the Wi-Fi local connection, kept as the reply frame (hex text) until
 * clear() or the next reply.
 */
public class WifiRouteBean {
    private static WifiRouteBean instance;
    private String wifiRouteBean1;
    private String wifiRouteBean2;

    public static synchronized WifiRouteBean getInstance() {
        if (instance == null) {
            instance = new WifiRouteBean();
        }
        return instance;
    }

    public void setWifiRouteBean1(String data) {
        this.wifiRouteBean1 = data;
    }

    public String getWifiRouteBean1() {
        return wifiRouteBean1;
    }

    public void setWifiRouteBean2(String data) {
        this.wifiRouteBean2 = data;
    }

    public String getWifiRouteBean2() {
        return wifiRouteBean2;
    }

    public void clear() {
        wifiRouteBean1 = null;
        wifiRouteBean2 = null;
    }
}
