package com.norverio.air.api.response;

/**
 * Check of a device serial number.
 */
public class GetCheckSNResponse {


}
