package com.norverio.air.api.response;

/**
 * Yearly figures of a storage plant.
 */
public class StoreYearResponse {


    public static class StoreYear {


    }
}
