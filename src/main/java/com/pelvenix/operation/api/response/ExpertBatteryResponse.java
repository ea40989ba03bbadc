/*
 * Wraps an error code, a message and a PowerBattery data object in one reply.
 */
package com.pelvenix.operation.api.response;

public class ExpertBatteryResponse {
    private String error_code;
    private String error_msg;
    private PowerBattery data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public PowerBattery getData() {
        return data;
    }

    /**
     * Declares no fields, so a data value of this type carries nothing that can be read through
     * getters.
     */
    public static class PowerBattery {
    }
}
