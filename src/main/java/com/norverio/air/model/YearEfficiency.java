package com.norverio.air.model;

/**
 * Year efficiency of a plant.
 */
public class YearEfficiency {


}
