package com.norverio.air.api.response;

/**
 * Device brands for an operation order.
 */
public class GetDeviceBrandResponse {


}
