package com.norverio.air.api.response;

/**
 * Kinds of operation orders.
 */
public class OperationTypeResponse {


}
