/*
 * Read-only holder of one device serial, null until filled.
 */
package com.pelvenix.operation.api.bean;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {
    private String deviceSn;

    public String getDeviceSn() {
        return deviceSn;
    }
}
