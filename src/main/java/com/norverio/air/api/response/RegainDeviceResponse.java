package com.norverio.air.api.response;

/**
 * Answer of reading device parameters again.
 */
public class RegainDeviceResponse {


}
