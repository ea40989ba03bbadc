/*
 * Carries an inverter's base information as a DeviceInfoBean under the deviceBaseInfo key, next to
 * snake_case error fields; all three are read-only.
 */
package com.norverio.air.api.response;

import com.norverio.air.api.bean.DeviceInfoBean;

/**
 * Base information of an inverter.
 */
public class InverterBaseInfoResponse {

    private String error_code;
    private String error_msg;
    private DeviceInfoBean deviceBaseInfo;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DeviceInfoBean getDeviceBaseInfo() {
        return deviceBaseInfo;
    }
}
