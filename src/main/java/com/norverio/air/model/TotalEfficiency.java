package com.norverio.air.model;

/**
 * Total efficiency of a plant.
 */
public class TotalEfficiency {


}
