/*
 * Holds an inverter's serial, its rated power as text, a numeric device type and a plant kind;
 * only the rated power has a setter.
 */
package com.pelvenix.operation.api.bean;

import java.io.Serializable;

public class CheckInverterDeviceSnBean implements Serializable {
    private String deviceSn;
    private String ratedPower;
    private int deviceType;
    private PLANTTYPE plantType;

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public PLANTTYPE getPlantType() {
        return plantType;
    }

    /**
     * The plant kinds a bean can carry in plantType.
     */
    public enum PLANTTYPE {
        GRID, STORE, COUPLING
    }
}
