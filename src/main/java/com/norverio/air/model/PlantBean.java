/*
 * Holds one plant's summary as read from JSON by Gson: name and ids, power and electricity
 * figures, income totals, environmental totals and contact details. Each @SerializedName key
 * equals its Java field name, so a JSON key maps straight to the field of the same name. The
 * accessors only read or write their field and do no checks or conversions. The class is
 * Serializable, so an instance can be written out with Java serialization.
 */
package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills these fields directly by reflection, so the setters matter only to code that builds
 * or edits a bean by hand. A key missing from the JSON leaves a double or int at 0 and a String at
 * null.
 */
public class PlantBean implements Serializable {
    @SerializedName("totalPlantTreeNum")
    private double totalPlantTreeNum;
    @SerializedName("plantname")
    private String plantname;
    @SerializedName("systempower")
    private double systempower;
    @SerializedName("todayElectricity")
    private double todayElectricity;
    @SerializedName("totalElectricity")
    private double totalElectricity;
    @SerializedName("type")
    private int type;
    @SerializedName("shareId")
    private String shareId;
    @SerializedName("runningState")
    private int runningState;
    @SerializedName("address")
    private String address;
    @SerializedName("createDateStr")
    private String createDateStr;
    @SerializedName("currencyName")
    private String currencyName;
    @SerializedName("nowPower")
    private double nowPower;
    @SerializedName("plantuid")
    private String plantuid;
    @SerializedName("projectpic")
    private String projectpic;
    @SerializedName("todayGridIncome")
    private double todayGridIncome;
    @SerializedName("todaySystemIncome")
    private double todaySystemIncome;
    @SerializedName("totalDifferencesIncome")
    private double totalDifferencesIncome;
    @SerializedName("totalGridIncome")
    private double totalGridIncome;
    @SerializedName("totalReduceCo2")
    private double totalReduceCo2;
    @SerializedName("totalSellIncome")
    private double totalSellIncome;
    @SerializedName("totalSystemIncome")
    private double totalSystemIncome;


    /**
     * Contact fields read from the same JSON object; either one is null when its key is absent.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public double getNowPower() {
        return nowPower;
    }

    public void setNowPower(double nowPower) {
        this.nowPower = nowPower;
    }

    public String getPlantname() {
        return plantname;
    }

    public void setPlantname(String plantname) {
        this.plantname = plantname;
    }

    public String getPlantuid() {
        return plantuid;
    }

    public void setPlantuid(String plantuid) {
        this.plantuid = plantuid;
    }

    public String getProjectpic() {
        return projectpic;
    }

    public void setProjectpic(String projectpic) {
        this.projectpic = projectpic;
    }

    public int getRunningState() {
        return runningState;
    }

    public void setRunningState(int runningState) {
        this.runningState = runningState;
    }

    public double getSystempower() {
        return systempower;
    }

    public void setSystempower(double systempower) {
        this.systempower = systempower;
    }

    public double getTodayElectricity() {
        return todayElectricity;
    }

    public void setTodayElectricity(double todayElectricity) {
        this.todayElectricity = todayElectricity;
    }

    public double getTodayGridIncome() {
        return todayGridIncome;
    }

    public void setTodayGridIncome(double todayGridIncome) {
        this.todayGridIncome = todayGridIncome;
    }

    public double getTodaySystemIncome() {
        return todaySystemIncome;
    }

    public void setTodaySystemIncome(double todaySystemIncome) {
        this.todaySystemIncome = todaySystemIncome;
    }

    public double getTotalDifferencesIncome() {
        return totalDifferencesIncome;
    }

    public void setTotalDifferencesIncome(double totalDifferencesIncome) {
        this.totalDifferencesIncome = totalDifferencesIncome;
    }

    public double getTotalElectricity() {
        return totalElectricity;
    }

    public void setTotalElectricity(double totalElectricity) {
        this.totalElectricity = totalElectricity;
    }

    public double getTotalGridIncome() {
        return totalGridIncome;
    }

    public void setTotalGridIncome(double totalGridIncome) {
        this.totalGridIncome = totalGridIncome;
    }

    public double getTotalPlantTreeNum() {
        return totalPlantTreeNum;
    }

    public void setTotalPlantTreeNum(double totalPlantTreeNum) {
        this.totalPlantTreeNum = totalPlantTreeNum;
    }

    public double getTotalReduceCo2() {
        return totalReduceCo2;
    }

    public void setTotalReduceCo2(double totalReduceCo2) {
        this.totalReduceCo2 = totalReduceCo2;
    }

    public double getTotalSellIncome() {
        return totalSellIncome;
    }

    public void setTotalSellIncome(double totalSellIncome) {
        this.totalSellIncome = totalSellIncome;
    }

    public double getTotalSystemIncome() {
        return totalSystemIncome;
    }

    /**
     * The parameter is an int, which Java widens to the double field, so a value set through this
     * setter is always a whole number. Example: passing 12 stores 12.0. A value parsed by Gson
     * goes straight into the field and keeps its fraction, e.g. 12.5.
     */
    public void setTotalSystemIncome(int totalSystemIncome) {
        this.totalSystemIncome = totalSystemIncome;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
