package com.norverio.connection.wifi.bean;

/**
 * Device information read over the Wi-Fi local connection: the info reply frame (hex text).
 */
public class WifiAcDeviceInfoBean {
    private String data;

    public WifiAcDeviceInfoBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
