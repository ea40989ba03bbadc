/*
 * Collects the plant settings entered for an end user and turns them into the form fields of a
 * create request. Callers set only the fields they need, then call getRequestMap, which copies
 * every non-null field under a key equal to its field name, and the result feeds the proxy
 * create-plant call. All values are strings and pass through without any check or conversion.
 */
package com.pelvenix.operation.api.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The request that creates a plant for an end user.
 */
public class ProxyCreatePlantBean {
    /**
     * Every field starts null and stays so until its setter runs; a null field is not sent.
     */
    private String plantname;
    private String type;
    private String useType;
    private String address;
    private String foreignRemark;
    private String latitude;
    private String longitude;
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String tzoneid;
    /**
     * Power, prices, coordinates and times are kept as text exactly as set, so their format is the
     * caller's to get right.
     */
    private String power;
    private String systempower;
    private String defaultStorePrice;
    private String exchangerateformoney;
    private String averagePrice;
    private String peakPrice;
    /**
     * Start and end times for peak and valley are separate fields; nothing here checks that they
     * pair up or that an end follows its start.
     */
    private String peakStartTime;
    private String peakEndTime;
    private String valleyPrice;
    private String valleyStartTime;
    private String valleyEndTime;
    private String currencyName;
    private String deviceSn;
    private String bindSn;
    private String bindInverterPower;
    private String isSajDevice;

    public void setPlantname(String plantname) {
        this.plantname = plantname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setForeignRemark(String foreignRemark) {
        this.foreignRemark = foreignRemark;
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

    public void setPower(String power) {
        this.power = power;
    }

    public void setSystempower(String systempower) {
        this.systempower = systempower;
    }

    public void setDefaultStorePrice(String defaultStorePrice) {
        this.defaultStorePrice = defaultStorePrice;
    }

    public void setExchangerateformoney(String exchangerateformoney) {
        this.exchangerateformoney = exchangerateformoney;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setPeakPrice(String peakPrice) {
        this.peakPrice = peakPrice;
    }

    public void setPeakStartTime(String peakStartTime) {
        this.peakStartTime = peakStartTime;
    }

    public void setPeakEndTime(String peakEndTime) {
        this.peakEndTime = peakEndTime;
    }

    public void setValleyPrice(String valleyPrice) {
        this.valleyPrice = valleyPrice;
    }

    public void setValleyStartTime(String valleyStartTime) {
        this.valleyStartTime = valleyStartTime;
    }

    public void setValleyEndTime(String valleyEndTime) {
        this.valleyEndTime = valleyEndTime;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setBindSn(String bindSn) {
        this.bindSn = bindSn;
    }

    public void setBindInverterPower(String bindInverterPower) {
        this.bindInverterPower = bindInverterPower;
    }

    public void setIsSajDevice(String isSajDevice) {
        this.isSajDevice = isSajDevice;
    }

    /**
     * The form fields of the request, named as the server reads them. Unset fields are left out,
     * since a form field map may hold no null value.
     */
    public Map<String, String> getRequestMap() {
        // A new map on each call, so a caller may add its own entries without touching the bean,
        // and later setter calls do not change a map already returned.
        Map<String, String> map = new HashMap<>();
        // Keys match the field names letter for letter. For example, with only plantname set to
        // Roof A and power to 5, the map ends with two entries, plantname=Roof A and power=5.
        put(map, "plantname", plantname);
        put(map, "type", type);
        put(map, "useType", useType);
        put(map, "address", address);
        put(map, "foreignRemark", foreignRemark);
        put(map, "latitude", latitude);
        put(map, "longitude", longitude);
        put(map, "countryCode", countryCode);
        put(map, "provinceCode", provinceCode);
        put(map, "cityCode", cityCode);
        put(map, "countyCode", countyCode);
        put(map, "tzoneid", tzoneid);
        put(map, "power", power);
        put(map, "systempower", systempower);
        put(map, "defaultStorePrice", defaultStorePrice);
        put(map, "exchangerateformoney", exchangerateformoney);
        put(map, "averagePrice", averagePrice);
        put(map, "peakPrice", peakPrice);
        put(map, "peakStartTime", peakStartTime);
        put(map, "peakEndTime", peakEndTime);
        put(map, "valleyPrice", valleyPrice);
        put(map, "valleyStartTime", valleyStartTime);
        put(map, "valleyEndTime", valleyEndTime);
        put(map, "currencyName", currencyName);
        put(map, "deviceSn", deviceSn);
        put(map, "bindSn", bindSn);
        put(map, "bindInverterPower", bindInverterPower);
        put(map, "isSajDevice", isSajDevice);
        // When no setter has run, an empty map is returned, not null.
        return map;
    }

    /**
     * Only null is dropped; an empty or blank string is still put and reaches the request as an
     * empty field. A repeated key would overwrite, but each key here is used once.
     */
    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
