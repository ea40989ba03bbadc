package com.norverio.air.api.response;

/**
 * Total energy of a storage plant.
 */
public class GetStoreTotailDataResponse {


    public static class ChartTotailData {


    }

    public static class Totail {


    }
}
