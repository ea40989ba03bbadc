package com.norverio.air.api.response;

/**
 * Year energy of a plant.
 */
public class GetMutliYearDataResponse {


    public static class ChartYearData {


    }

    public static class Totail {


    }
}
