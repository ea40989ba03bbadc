package com.norverio.air.model;

/**
 * Parameters of an inverter.
 */
public class InverterDevice {


}
