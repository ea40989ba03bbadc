package com.norverio.air.api.viewmodel;

/**
 * Month efficiency chart data.
 */
public class GetkWhkWpData_YearViewModel {


}
