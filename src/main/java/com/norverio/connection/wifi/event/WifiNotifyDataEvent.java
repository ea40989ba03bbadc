package com.norverio.connection.wifi.event;

/**
 * A Wi-Fi reply (hex text) and the data type of the instruction it answers, or TIME_OUT.
 */
public class WifiNotifyDataEvent {
    private String data;
    private String dataType;

    public WifiNotifyDataEvent(String data, String dataType) {
        this.data = data;
        this.dataType = dataType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
