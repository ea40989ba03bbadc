package com.norverio.connection.net.response;

/**
 * Asset information of a device, as the cloud keeps it.
 */
public class InverterConfigBean {
}
