/*
 * Maps one row of the device_sn table through ORMLite, which needs the empty constructor to
 * rebuild rows; id stays 0 until an insert lets the database generate it.
 */
package com.norverio.connection.common.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A device serial number remembered in the local "saj_sn_db" database.
 */
@DatabaseTable(tableName = "device_sn")
public class DeviceSnBean {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String deviceSn;

    public DeviceSnBean() {
    }

    public DeviceSnBean(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getId() {
        return id;
    }

    public String getDeviceSn() {
        return deviceSn;
    }
}
