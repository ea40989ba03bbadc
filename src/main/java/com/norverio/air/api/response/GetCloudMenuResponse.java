package com.norverio.air.api.response;

/**
 * Cloud menu of the user.
 */
public class GetCloudMenuResponse {


}
