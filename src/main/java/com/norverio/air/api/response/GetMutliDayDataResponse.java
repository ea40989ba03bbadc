package com.norverio.air.api.response;

/**
 * Day power curve of a plant.
 */
public class GetMutliDayDataResponse {


    public static class StoreChartPower {


    }

    public static class Totail {


    }
}
