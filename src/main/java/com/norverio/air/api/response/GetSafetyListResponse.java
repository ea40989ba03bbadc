package com.norverio.air.api.response;

/**
 * Safety standards a device offers.
 */
public class GetSafetyListResponse {


}
