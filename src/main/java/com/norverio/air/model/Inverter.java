/*
 * Serializable snapshot of one inverter: identity strings, status text and three double figures.
 * Only serial number, name and type have setters; the other fields are read-only here.
 */
package com.norverio.air.model;

import java.io.Serializable;

/**
 * An inverter of a plant with its state and current figures.
 */
public class Inverter implements Serializable {

    private String deviceSN;
    private String deviceName;
    /**
     * deviceType, deviceStatus, powerNow, eToday and eTotal have no setter, so they keep Java
     * defaults (null or 0.0) unless something outside this class fills them.
     */
    private String deviceType;
    private String deviceStatus;
    private String type;
    private double powerNow;
    private double eToday;
    private double eTotal;

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getPowerNow() {
        return powerNow;
    }

    public double geteToday() {
        return eToday;
    }

    public double geteTotal() {
        return eTotal;
    }
}
