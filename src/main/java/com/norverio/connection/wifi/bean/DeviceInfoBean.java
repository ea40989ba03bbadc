package com.norverio.connection.wifi.bean;

/**
 * Device information read over the Wi-Fi local connection: the info reply frame (hex text).
 */
public class DeviceInfoBean {
    private String data;

    public DeviceInfoBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
