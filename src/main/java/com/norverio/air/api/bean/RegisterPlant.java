/*
 * Collects the plant form as 36 string fields with plain getters and setters and turns them into
 * request parameters. getRequestMap walks every field in a fixed list and passes each one to put,
 * which adds an entry only when the value is non-null. An untouched field is therefore left out of
 * the request rather than sent empty. The bean does no parsing or checking: numbers, codes, times
 * and coordinates travel as whatever text was set.
 */
package com.norverio.air.api.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Form of a new or changed plant; getRequestMap sends every field that is set.
 */
public class RegisterPlant {

    /**
     * Each field is null until its setter runs, and put skips nulls, so the field is absent from
     * the map until then.
     */
    private String address;
    private String averagePrice;
    private String bindInverterPower;
    private String bindSn;
    private String cityCode;
    private String countryCode;
    /**
     * countyCode sits beside countryCode and provinceCode as its own key; the two similar
     * spellings are different parameters.
     */
    private String countyCode;
    private String currencyName;
    private String defaultStorePrice;
    /**
     * deviceSn and deviceSnArr are separate values; setting one does not fill the other, and when
     * both are set both keys are sent.
     */
    private String deviceSn;
    private String deviceSnArr;
    private String exchangerateformoney;
    private String foreignRemark;
    /**
     * isInstallMeter and isSajDevice are strings, not booleans, so the caller picks the exact text
     * to send.
     */
    private String isInstallMeter;
    private String isSajDevice;
    private String latitude;
    private String longitude;
    private String moduleSn;
    /**
     * The peak and valley times and prices are free text; nothing here checks that a start comes
     * before its end or that a price parses.
     */
    private String peakEndTime;
    private String peakPrice;
    private String peakStartTime;
    private String plantname;
    private String plantuid;
    /**
     * power, powerArr, relatePowerArr and systempower are independent strings; no sum of them, or
     * match between them, is computed here.
     */
    private String power;
    private String powerArr;
    private String priceId;
    private String provinceCode;
    private String relatePowerArr;
    private String relateSnArr;
    private String systempower;
    private String type;
    private String tzoneid;
    private String useType;
    private String valleyEndTime;
    private String valleyPrice;
    private String valleyStartTime;

    /**
     * Getters return the stored reference as it is, null when the setter was never called.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Setters store the value without checks: null drops the key from the next map, while an empty
     * string counts as set and is sent as an empty parameter.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getBindInverterPower() {
        return bindInverterPower;
    }

    public void setBindInverterPower(String bindInverterPower) {
        this.bindInverterPower = bindInverterPower;
    }

    public String getBindSn() {
        return bindSn;
    }

    public void setBindSn(String bindSn) {
        this.bindSn = bindSn;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getDefaultStorePrice() {
        return defaultStorePrice;
    }

    public void setDefaultStorePrice(String defaultStorePrice) {
        this.defaultStorePrice = defaultStorePrice;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceSnArr() {
        return deviceSnArr;
    }

    public void setDeviceSnArr(String deviceSnArr) {
        this.deviceSnArr = deviceSnArr;
    }

    public String getExchangerateformoney() {
        return exchangerateformoney;
    }

    public void setExchangerateformoney(String exchangerateformoney) {
        this.exchangerateformoney = exchangerateformoney;
    }

    public String getForeignRemark() {
        return foreignRemark;
    }

    public void setForeignRemark(String foreignRemark) {
        this.foreignRemark = foreignRemark;
    }

    public String getIsInstallMeter() {
        return isInstallMeter;
    }

    public void setIsInstallMeter(String isInstallMeter) {
        this.isInstallMeter = isInstallMeter;
    }

    public String getIsSajDevice() {
        return isSajDevice;
    }

    public void setIsSajDevice(String isSajDevice) {
        this.isSajDevice = isSajDevice;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getModuleSn() {
        return moduleSn;
    }

    public void setModuleSn(String moduleSn) {
        this.moduleSn = moduleSn;
    }

    public String getPeakEndTime() {
        return peakEndTime;
    }

    public void setPeakEndTime(String peakEndTime) {
        this.peakEndTime = peakEndTime;
    }

    public String getPeakPrice() {
        return peakPrice;
    }

    public void setPeakPrice(String peakPrice) {
        this.peakPrice = peakPrice;
    }

    public String getPeakStartTime() {
        return peakStartTime;
    }

    public void setPeakStartTime(String peakStartTime) {
        this.peakStartTime = peakStartTime;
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

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPowerArr() {
        return powerArr;
    }

    public void setPowerArr(String powerArr) {
        this.powerArr = powerArr;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getRelatePowerArr() {
        return relatePowerArr;
    }

    public void setRelatePowerArr(String relatePowerArr) {
        this.relatePowerArr = relatePowerArr;
    }

    public String getRelateSnArr() {
        return relateSnArr;
    }

    public void setRelateSnArr(String relateSnArr) {
        this.relateSnArr = relateSnArr;
    }

    public String getSystempower() {
        return systempower;
    }

    public void setSystempower(String systempower) {
        this.systempower = systempower;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTzoneid() {
        return tzoneid;
    }

    public void setTzoneid(String tzoneid) {
        this.tzoneid = tzoneid;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getValleyEndTime() {
        return valleyEndTime;
    }

    public void setValleyEndTime(String valleyEndTime) {
        this.valleyEndTime = valleyEndTime;
    }

    public String getValleyPrice() {
        return valleyPrice;
    }

    public void setValleyPrice(String valleyPrice) {
        this.valleyPrice = valleyPrice;
    }

    public String getValleyStartTime() {
        return valleyStartTime;
    }

    /**
     * The last setter; the class has no method that clears all fields, so reusing a form means
     * setting each value again, null included.
     */
    public void setValleyStartTime(String valleyStartTime) {
        this.valleyStartTime = valleyStartTime;
    }

    /**
     * Builds the parameters from the current field values. For example, after setPlantname("A")
     * and setPower("5") with every other field null, the map holds two entries, plantname=A and
     * power=5. A new field needs its own put line here, or its value is never sent.
     */
    public Map<String, String> getRequestMap() {
        // A new HashMap on every call, so the result does not follow later setter calls and the
        // caller may change it freely; its iteration order is not the order listed here.
        Map<String, String> map = new HashMap<>();
        // Each key is spelled exactly like its field, including lower-case keys such as plantname,
        // tzoneid and exchangerateformoney; renaming a field does not change its key.
        put(map, "address", address);
        put(map, "averagePrice", averagePrice);
        put(map, "bindInverterPower", bindInverterPower);
        put(map, "bindSn", bindSn);
        put(map, "cityCode", cityCode);
        put(map, "countryCode", countryCode);
        put(map, "countyCode", countyCode);
        put(map, "currencyName", currencyName);
        put(map, "defaultStorePrice", defaultStorePrice);
        put(map, "deviceSn", deviceSn);
        put(map, "deviceSnArr", deviceSnArr);
        put(map, "exchangerateformoney", exchangerateformoney);
        put(map, "foreignRemark", foreignRemark);
        put(map, "isInstallMeter", isInstallMeter);
        put(map, "isSajDevice", isSajDevice);
        put(map, "latitude", latitude);
        put(map, "longitude", longitude);
        put(map, "moduleSn", moduleSn);
        put(map, "peakEndTime", peakEndTime);
        put(map, "peakPrice", peakPrice);
        put(map, "peakStartTime", peakStartTime);
        put(map, "plantname", plantname);
        put(map, "plantuid", plantuid);
        put(map, "power", power);
        put(map, "powerArr", powerArr);
        put(map, "priceId", priceId);
        put(map, "provinceCode", provinceCode);
        put(map, "relatePowerArr", relatePowerArr);
        put(map, "relateSnArr", relateSnArr);
        put(map, "systempower", systempower);
        put(map, "type", type);
        put(map, "tzoneid", tzoneid);
        put(map, "useType", useType);
        put(map, "valleyEndTime", valleyEndTime);
        put(map, "valleyPrice", valleyPrice);
        put(map, "valleyStartTime", valleyStartTime);
        // The map holds between 0 and 36 entries, one per non-null field; with nothing set it is
        // empty, never null.
        return map;
    }

    /**
     * Static helper that keeps null values out of the map; it needs no bean state.
     */
    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) {
            // All keys are distinct, so no entry is overwritten.
            map.put(key, value);
        }
    }
}
