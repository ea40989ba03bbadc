package com.norverio.air.api.response;

/**
 * Year energy of a storage plant.
 */
public class GetStoreYearDataResponse {


    public static class ChartYearData {


    }

    public static class Totail {


    }
}
