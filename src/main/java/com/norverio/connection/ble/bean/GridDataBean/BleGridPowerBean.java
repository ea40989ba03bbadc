package com.norverio.connection.ble.bean.GridDataBean;

/**
 * One row of energy history: the period (day, month or year) and its energy in kWh.
 */
public class BleGridPowerBean {
    private String time;
    private String energy;

    public BleGridPowerBean(String time, String energy) {
        this.time = time;
        this.energy = energy;
    }

    public String getTime() {
        return time;
    }

    public String getEnergy() {
        return energy;
    }
}
