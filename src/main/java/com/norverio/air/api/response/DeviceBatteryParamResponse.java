package com.norverio.air.api.response;

/**
 * Battery parameters of a device.
 */
public class DeviceBatteryParamResponse {


    public static class DeviceBattery {


    }
}
