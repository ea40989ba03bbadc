package com.norverio.connection.ble.bean.GridDataBean;

/**
 * One stored fault record: its number (1 the newest) and the fault code.
 */
public class BleErrorDataList {
    private int number;
    private String errorCode;

    public BleErrorDataList(int number, String errorCode) {
        this.number = number;
        this.errorCode = errorCode;
    }

    public int getNumber() {
        return number;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
