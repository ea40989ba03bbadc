package com.norverio.air.api.bean;

/**
 * A device serial number checked for a new plant: its type, the plant type it belongs in, whether
 * it is bound already, and the rated power entered for it.
 */
public class CheckInverterDeviceSnBean {

    public enum PLANTTYPE {
        GRID, STORAGE, COUPLING
    }

    private String deviceSn;
    private int deviceType;
    private PLANTTYPE plantType;
    private int isBinded;
    private String ratedPower;

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public PLANTTYPE getPlantType() {
        return plantType;
    }

    public int getIsBinded() {
        return isBinded;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }
}
