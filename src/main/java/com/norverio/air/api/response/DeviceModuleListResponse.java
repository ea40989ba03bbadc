package com.norverio.air.api.response;

/**
 * The modules of a device.
 */
public class DeviceModuleListResponse {


}
