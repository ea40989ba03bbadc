package com.norverio.air.api.response;

/**
 * Monthly figures of a storage plant.
 */
public class StoreMonthResponse {


    public static class StoreMonth {


    }
}
