package com.norverio.air.api.viewmodel;

/**
 * Quarter comparison of a storage plant.
 */
public class StoreQuarterComparisonViewModel {


}
