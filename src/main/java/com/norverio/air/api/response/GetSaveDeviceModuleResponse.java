package com.norverio.air.api.response;

/**
 * Answer of binding a card to a device.
 */
public class GetSaveDeviceModuleResponse {


}
