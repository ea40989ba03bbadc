/*
 * Reply with the device's base information in data as a DeviceInfoBean; data stays null when the
 * key is absent.
 */
package com.pelvenix.operation.api.response;

import com.pelvenix.operation.api.bean.DeviceInfoBean;

public class DeviceBaseInfoResponse {
    private String error_code;
    private String error_msg;
    private DeviceInfoBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DeviceInfoBean getData() {
        return data;
    }
}
