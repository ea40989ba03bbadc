package com.norverio.air.api.response;

/**
 * Orders waiting for confirmation.
 */
public class WaitForConfirmedResponse {


}
