/*
 * Serializable record of one alarm, holding its id, code, name, level, state and time, the serial
 * of the device that raised it, and the name and uid of its plant. Every field is a plain get/set
 * pair with no checks, so null or any other string passes through unchanged.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class AlarmEvent implements Serializable {
    private String alarmId;
    private String alarmCode;
    private String alarmName;
    private String alarmLevel;
    private String alarmState;
    /**
     * alarmTime, like alarmLevel and alarmState, is kept exactly as the string it was given;
     * nothing here parses it or checks its range.
     */
    private String alarmTime;
    private String deviceSn;
    private String plantName;
    private String plantUid;
    /**
     * sharePlant is the only field that is not a string, and it is false until it is set.
     */
    private boolean sharePlant;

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

    public String getPlantUid() {
        return plantUid;
    }

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }

    /**
     * This boolean getter takes the is prefix, so the pair reads isSharePlant and setSharePlant.
     */
    public boolean isSharePlant() {
        return sharePlant;
    }

    public void setSharePlant(boolean sharePlant) {
        this.sharePlant = sharePlant;
    }
}
