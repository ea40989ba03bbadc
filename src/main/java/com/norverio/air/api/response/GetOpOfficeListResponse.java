package com.norverio.air.api.response;

/**
 * One page of service offices.
 */
public class GetOpOfficeListResponse {


}
