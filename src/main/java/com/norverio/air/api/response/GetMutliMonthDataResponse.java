package com.norverio.air.api.response;

/**
 * Month energy of a plant.
 */
public class GetMutliMonthDataResponse {


    public static class ChartMonthData {


    }

    public static class Totail {


    }
}
