package com.norverio.air.api.response;

/**
 * Real-time data of a storage plant.
 */
public class GetStoreRealTimeResponse {


}
