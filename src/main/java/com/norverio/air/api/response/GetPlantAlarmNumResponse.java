package com.norverio.air.api.response;

/**
 * Number of open alarms of a plant.
 */
public class GetPlantAlarmNumResponse {

    private String errorCode;
    private String errorMsg;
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
