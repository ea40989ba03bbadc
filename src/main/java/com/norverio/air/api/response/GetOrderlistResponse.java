package com.norverio.air.api.response;

/**
 * One page of the user's orders.
 */
public class GetOrderlistResponse {


}
