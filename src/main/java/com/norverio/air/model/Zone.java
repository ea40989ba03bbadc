/*
 * Holds a zone's name and windowsId as Gson maps them from JSON keys of the same names.
 */
package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;

public class Zone {
    @SerializedName("name")
    private String name;

    @SerializedName("windowsId")
    private String windowsId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWindowsId() {
        return windowsId;
    }

    public void setWindowsId(String windowsId) {
        this.windowsId = windowsId;
    }
}
