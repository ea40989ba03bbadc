package com.norverio.air.api.response;

/**
 * An operation order as its owner sees it.
 */
public class GetOrderDetailReceiveResponse {


}
