package com.norverio.connection.net.response;

/**
 * PV power detail of a device, as the cloud lists it.
 */
public class DevicePVinfo {
}
