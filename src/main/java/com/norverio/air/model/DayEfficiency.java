package com.norverio.air.model;

/**
 * Day efficiency of a plant.
 */
public class DayEfficiency {


}
