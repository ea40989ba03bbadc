/*
 * Carries the count of a plant's open alarms as a plain int in data, next to the string error code
 * and message.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Number of open alarms of a plant.
 */
public class GetPlantAlarmNumResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * A missing data key leaves 0, which reads the same as zero alarms.
     */
    private int data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
