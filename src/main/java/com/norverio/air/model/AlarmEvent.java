/*
 * Holds one alarm as plain fields with getters and setters and no logic of its own. Level, state
 * and time are kept as the text they were given, so any ordering, filtering or date handling
 * happens elsewhere. It implements Serializable so a whole alarm can be put into an Intent or
 * Bundle and rebuilt on the receiving screen. Every field is a String or a primitive, so the
 * default serialization can write all of them.
 */
package com.norverio.air.model;

import java.io.Serializable;

/**
 * An alarm of a plant's device, as listed and opened.
 */
public class AlarmEvent implements Serializable {

    private String alarmId;
    private String alarmCode;
    private String alarmName;
    /**
     * Kept as text, so comparisons against a level must use string equality.
     */
    private String alarmLevel;
    private String alarmState;
    /**
     * Not parsed here, so it is shown or sorted exactly as supplied.
     */
    private String alarmTime;
    private String deviceSn;
    private String plantName;
    /**
     * Stays false unless a setter or deserializer sets it.
     */
    private boolean share;

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public String getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(String alarmState) {
        this.alarmState = alarmState;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }
}
