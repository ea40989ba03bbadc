package com.norverio.air.api.response;

/**
 * Day efficiency of a plant.
 */
public class GetkWhkWpData_DayResponse {


    public static class EfficiencyData {


    }
}
