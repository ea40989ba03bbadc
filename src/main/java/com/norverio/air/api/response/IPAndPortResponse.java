package com.norverio.air.api.response;

/**
 * Server address a device reports to.
 */
public class IPAndPortResponse {


}
