package com.norverio.connection.ble.activity;

import com.norverio.connection.ble.bean.GridDataBean.BleGridDeviceInfoBean;

/**
 * State of the BLE session: the connected device's information and the entry the user came from
 * (the gotoType passed to ConnectTypeActivity).
 */
public class BleDataManager {
    private static BleDataManager instance;
    private BleGridDeviceInfoBean gridDeviceBean = new BleGridDeviceInfoBean();
    private int gotoType;

    public static synchronized BleDataManager getInstance() {
        if (instance == null) {
            instance = new BleDataManager();
        }
        return instance;
    }

    public BleGridDeviceInfoBean getGridDeviceBean() {
        return gridDeviceBean;
    }

    /**
     * The same device information, under the name the setting pages use.
     */
    public BleGridDeviceInfoBean getBleDeviceInfo() {
        return gridDeviceBean;
    }

    public int getGotoType() {
        return gotoType;
    }

    public void setGotoType(int gotoType) {
        this.gotoType = gotoType;
    }

    /**
     * Forgets the device of the previous connection.
     */
    public void clear() {
        gridDeviceBean = new BleGridDeviceInfoBean();
    }
}
