/*
 * Holds a device type string, which can be replaced through its setter, and an SN_MOD string that
 * can only be read.
 */
package com.norverio.air.api.bean;

/**
 * Base information of a device.
 */
public class DeviceInfoBean {

    private String deviceType;
    private String SN_MOD;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSN_MOD() {
        return SN_MOD;
    }
}
