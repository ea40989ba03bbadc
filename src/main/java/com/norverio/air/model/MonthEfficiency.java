package com.norverio.air.model;

/**
 * Month efficiency of a plant.
 */
public class MonthEfficiency {


}
