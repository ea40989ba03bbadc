package com.norverio.air.api.response;

/**
 * One operation order.
 */
public class OpOrderResponse {


}
