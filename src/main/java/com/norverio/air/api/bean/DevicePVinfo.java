package com.norverio.air.api.bean;

/**
 * PV input details of a device.
 */
public class DevicePVinfo {


}
