/*
 * Wraps one alarm record and a list of text-only descriptions in a reply that also reports
 * error_code and error_msg. The AlarmDetail part can be changed through setters for its
 * identifying and display fields. alarmCauses and solutions can only be read, so code that builds
 * an alarm by hand cannot set those two.
 */
package com.norverio.air.api.response;

import java.util.List;

/**
 * One alarm with its handling steps.
 */
public class AlarmDetailResponse {

    private String error_code;
    private String error_msg;
    /**
     * Null until parsing or setData fills it, so a reply without an alarm leaves getData returning
     * null.
     */
    private AlarmDetail data;
    /**
     * This Description is the nested type below, which holds only text, not the id-bearing type of
     * AlarmDescriptionResponse.
     */
    private List<Description> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public AlarmDetail getData() {
        return data;
    }

    public void setData(AlarmDetail data) {
        this.data = data;
    }

    public List<Description> getList() {
        return list;
    }

    public void setList(List<Description> list) {
        this.list = list;
    }

    /**
     * Every field is a String, including alarmLevel, alarmState and alarmTime, so comparing them
     * as numbers or times needs parsing by the caller.
     */
    public static class AlarmDetail {

        private String alarmId;
        private String alarmCode;
        private String alarmName;
        private String alarmLevel;
        private String alarmState;
        private String alarmTime;
        /**
         * There is no setter for alarmCauses or solutions, so only reflection-based
         * deserialization or code inside this class can fill them.
         */
        private String alarmCauses;
        private String solutions;
        private String deviceSn;
        private String plantName;
        private String plantUid;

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

        public String getAlarmCauses() {
            return alarmCauses;
        }

        public String getSolutions() {
            return solutions;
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

    }

    /**
     * Unlike AlarmDescriptionResponse.Description it has no id and no setter, so only
     * reflection-based deserialization can set its text.
     */
    public static class Description {

        private String description;

        public String getDescription() {
            return description;
        }

    }
}
