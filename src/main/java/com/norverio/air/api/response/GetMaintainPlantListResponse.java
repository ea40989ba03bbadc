package com.norverio.air.api.response;

/**
 * Plants under maintenance.
 */
public class GetMaintainPlantListResponse {


}
