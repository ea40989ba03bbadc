package com.norverio.connection.wifi.bean;

/**
 * Device information read over the Wi-Fi local connection: the info reply frame (hex text).
 */
public class StoreDeviceInfoBean {
    private String data;

    public StoreDeviceInfoBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
