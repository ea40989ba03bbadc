package com.norverio.air.api.bean;

/**
 * Configuration of an inverter.
 */
public class InverterConfigBean {


}
