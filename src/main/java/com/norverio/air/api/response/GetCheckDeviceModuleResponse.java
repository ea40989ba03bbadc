package com.norverio.air.api.response;

/**
 * Check of a card and device pair.
 */
public class GetCheckDeviceModuleResponse {


}
