/*
 * Mutable row bean that pairs the source Inverter with display values that callers fill in through
 * setters. No field is derived from another here, and none is validated. The double and int fields
 * read as 0 until they are set, and the String fields read as null.
 */
package com.pelvenix.operation.ui.viewmodel;

import com.pelvenix.operation.model.Inverter;

/**
 * One row of the plant's inverter list.
 */
public class InverterViewModel {
    /**
     * Kept next to the copied values. Setting a new Inverter does not refresh name, the status
     * fields or the figures, so callers must set those as well.
     */
    private Inverter inverter;
    private String name;
    private String deviceStatus;
    private String deviceStatusHot;
    private String batteryDirection;
    /**
     * Raw doubles with no rounding or unit conversion here. Any formatting is left to whatever
     * shows the row.
     */
    private double runningPower;
    private double eToday;
    private double eTotal;
    private double profit;
    /**
     * A separate String. None of the number fields carries a unit of its own.
     */
    private String unit;
    private String warrantyDate;
    /**
     * picture is a String and inverterPic is an int. The two are set independently, and either may
     * be left unset.
     */
    private String picture;
    private int inverterPic;

    public Inverter getInverter() {
        return inverter;
    }

    public void setInverter(Inverter inverter) {
        this.inverter = inverter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceStatusHot() {
        return deviceStatusHot;
    }

    public void setDeviceStatusHot(String deviceStatusHot) {
        this.deviceStatusHot = deviceStatusHot;
    }

    public String getBatteryDirection() {
        return batteryDirection;
    }

    public void setBatteryDirection(String batteryDirection) {
        this.batteryDirection = batteryDirection;
    }

    public double getRunningPower() {
        return runningPower;
    }

    public void setRunningPower(double runningPower) {
        this.runningPower = runningPower;
    }

    /**
     * These accessors keep the lower-case e of the field name, so callers must write geteToday,
     * seteToday, geteTotal and seteTotal exactly.
     */
    public double geteToday() {
        return eToday;
    }

    public void seteToday(double eToday) {
        this.eToday = eToday;
    }

    public double geteTotal() {
        return eTotal;
    }

    public void seteTotal(double eTotal) {
        this.eTotal = eTotal;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWarrantyDate() {
        return warrantyDate;
    }

    public void setWarrantyDate(String warrantyDate) {
        this.warrantyDate = warrantyDate;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getInverterPic() {
        return inverterPic;
    }

    public void setInverterPic(int inverterPic) {
        this.inverterPic = inverterPic;
    }
}
