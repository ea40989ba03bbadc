package com.norverio.connection.wifi.bean;

import com.norverio.connection.utils.BleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Live power and energy of the inverter reached over the Wi-Fi local connection. The setters take
 * the reply frames (hex text): values start at character 6, energies are in 0.01 kWh.
 */
public class WifiInverterPowerBean {
    private static WifiInverterPowerBean instance;
    private String currPower;
    private String todayEnergy;
    private String monthEnergy;
    private String yearEnergy;
    private String totalEnergy;
    private List<String> yearPVlist = new ArrayList<>();
    private List<String> monthPVlist = new ArrayList<>();
    private List<String> totalPVlist = new ArrayList<>();

    public static synchronized WifiInverterPowerBean getInstance() {
        if (instance == null) {
            instance = new WifiInverterPowerBean();
        }
        return instance;
    }

    /**
     * Four hex digits of power in W.
     */
    public void setCurrPower(String power) {
        currPower = BleUtils.unit16TO10_int(power);
    }

    /**
     * Today (one register), then month, year and total (two registers each).
     */
    public void setBasicGenerationInfo(String data) {
        todayEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_int(data.substring(6, 10)));
        monthEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_long(data.substring(10, 18)));
        yearEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_long(data.substring(18, 26)));
        totalEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_long(data.substring(26, 34)));
    }

    public void setYearPVlist(String data) {
        yearPVlist = parseList(data);
    }

    public void setMonthPVlist(String data) {
        monthPVlist = parseList(data);
    }

    public void setTotalPVlist(String data) {
        totalPVlist = parseList(data);
    }

    /**
     * One energy value per register of a read reply.
     */
    private List<String> parseList(String data) {
        List<String> list = new ArrayList<>();
        int count = Integer.parseInt(data.substring(4, 6), 16) / 2;
        for (int i = 0; i < count; i++) {
            list.add(BleUtils.set2PointData(BleUtils.unit16TO10_int(data.substring(6 + i * 4, 10 + i * 4))));
        }
        return list;
    }

    public String getCurrPower() {
        return currPower;
    }

    public String getTodayEnergy() {
        return todayEnergy;
    }

    public String getMonthEnergy() {
        return monthEnergy;
    }

    public String getYearEnergy() {
        return yearEnergy;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public List<String> getYearPVlist() {
        return yearPVlist;
    }

    public List<String> getMonthPVlist() {
        return monthPVlist;
    }

    public List<String> getTotalPVlist() {
        return totalPVlist;
    }
}
