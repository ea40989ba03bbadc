package com.norverio.air.api.response;

/**
 * RS485 settings of a device.
 */
public class RS485Response {


}
