package com.norverio.air.api.response;

/**
 * One page of operation orders.
 */
public class OpOrderListResponse {


}
