/*
 * Serializable snapshot of one inverter. It holds identity, plant, owner and status strings, plus
 * three doubles for the current power, the energy of today and the total energy.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class Inverter implements Serializable {
    private String deviceSN;
    private String deviceName;
    /**
     * deviceType has a getter but no setter, as does deviceStatus, so code outside the class can
     * only read them.
     */
    private String deviceType;
    /**
     * type is a separate field from deviceType, and of the two it is the only one with a setter.
     */
    private String type;
    private String plantID;
    private String owner;
    private String deviceStatus;
    /**
     * The three numbers default to 0.0 when they are never filled, and none of them has a setter.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlantID() {
        return plantID;
    }

    public void setPlantID(String plantID) {
        this.plantID = plantID;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getDeviceStatus() {
        return deviceStatus;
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
