/*
 * Gathers the fields of a plant registration or edit and turns them into form fields, skipping any
 * left null. Setters may run in any order and more than once, with the last value kept;
 * getRequestMap then copies each non-null field under a key equal to its field name into a fresh
 * map.
 */
package com.pelvenix.operation.api.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The plant registration or edit request.
 */
public class RegisterPlant {
    /**
     * plantuid is sent only when a caller sets it; the bean never fills it on its own.
     */
    private String plantuid;
    private String plantname;
    private String type;
    private String address;
    private String latitude;
    private String longitude;
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String tzoneid;
    private String systempower;
    private String exchangerateformoney;
    private String currencyName;
    /**
     * Each ...Arr field is one string; the bean neither joins nor splits it, so the caller passes
     * the whole value in the form the server reads.
     */
    private String deviceSnArr;
    private String powerArr;
    private String relateSnArr;
    private String relatePowerArr;
    private String isSajDevice;
    /**
     * The flag fields are strings too, and their accepted values are not checked here.
     */
    private String isInstallMeter;
    private String moduleSn;

    public void setPlantuid(String plantuid) {
        this.plantuid = plantuid;
    }

    public void setPlantname(String plantname) {
        this.plantname = plantname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setTzoneid(String tzoneid) {
        this.tzoneid = tzoneid;
    }

    public void setSystempower(String systempower) {
        this.systempower = systempower;
    }

    public void setExchangerateformoney(String exchangerateformoney) {
        this.exchangerateformoney = exchangerateformoney;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setDeviceSnArr(String deviceSnArr) {
        this.deviceSnArr = deviceSnArr;
    }

    public void setPowerArr(String powerArr) {
        this.powerArr = powerArr;
    }

    public void setRelateSnArr(String relateSnArr) {
        this.relateSnArr = relateSnArr;
    }

    public void setRelatePowerArr(String relatePowerArr) {
        this.relatePowerArr = relatePowerArr;
    }

    public void setIsSajDevice(String isSajDevice) {
        this.isSajDevice = isSajDevice;
    }

    public void setIsInstallMeter(String isInstallMeter) {
        this.isInstallMeter = isInstallMeter;
    }

    public void setModuleSn(String moduleSn) {
        this.moduleSn = moduleSn;
    }

    /**
     * The form fields of the request, named as the server reads them. Unset fields are left out,
     * since a form field map may hold no null value.
     */
    public Map<String, String> getRequestMap() {
        // Each call builds a new map, so adding entries to the result leaves the bean and earlier
        // results as they were.
        Map<String, String> map = new HashMap<>();
        // For example, with plantuid and plantname set and the rest null, the map holds just those
        // two keys; with nothing set it is empty, never null.
        put(map, "plantuid", plantuid);
        put(map, "plantname", plantname);
        put(map, "type", type);
        put(map, "address", address);
        put(map, "latitude", latitude);
        put(map, "longitude", longitude);
        put(map, "countryCode", countryCode);
        put(map, "provinceCode", provinceCode);
        put(map, "cityCode", cityCode);
        put(map, "countyCode", countyCode);
        put(map, "tzoneid", tzoneid);
        put(map, "systempower", systempower);
        put(map, "exchangerateformoney", exchangerateformoney);
        put(map, "currencyName", currencyName);
        put(map, "deviceSnArr", deviceSnArr);
        put(map, "powerArr", powerArr);
        put(map, "relateSnArr", relateSnArr);
        put(map, "relatePowerArr", relatePowerArr);
        put(map, "isSajDevice", isSajDevice);
        put(map, "isInstallMeter", isInstallMeter);
        put(map, "moduleSn", moduleSn);
        return map;
    }

    /**
     * Same rule as in ProxyCreatePlantBean: a null value is left out, while an empty string still
     * goes in as an empty field.
     */
    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
