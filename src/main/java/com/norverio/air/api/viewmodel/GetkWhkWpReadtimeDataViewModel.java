package com.norverio.air.api.viewmodel;

/**
 * Real-time efficiency chart data.
 */
public class GetkWhkWpReadtimeDataViewModel {


}
