/*
 * Carries a plant record for editing: name and address, a name-and-code pair for each place level,
 * coordinates, time zone id, type, system power, currency and rate, and two serial lists. The
 * envelope fields are named error_code and error_msg directly instead of through SerializedName.
 * Only the inner DataBean implements Serializable, so the record can go through Java serialization
 * while the wrapper cannot.
 */
package com.norverio.air.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * A plant with its location, prices and devices, as the edit screens read it.
 */
public class GetPlantInfoResponse {

    /**
     * These field names match the JSON keys literally, so renaming them would stop Gson from
     * filling them.
     */
    private String error_code;
    private String error_msg;
    /**
     * A single object rather than a list; it is null when the key is missing.
     */
    private DataBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Java serialization needs every field to be serializable: Strings, primitives and
     * List<String> qualify, since Gson builds an ArrayList for a List field by default. A field of
     * a non-serializable type would make writing fail with NotSerializableException. With no
     * serialVersionUID declared, the JVM derives one from the class shape, so changing the fields
     * changes it.
     */
    public static class DataBean implements java.io.Serializable {

        private String plantuid;
        private String plantname;
        private String address;
        /**
         * Each place level pairs a display name with a code. Province and county names have only
         * getters, so only deserialisation sets them, while their codes can be changed.
         */
        private String country;
        private String countryCode;
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;
        /**
         * Primitive doubles default to 0.0 when absent, so a missing location reads as 0,0.
         */
        private double latitude;
        private double longitude;
        /**
         * Held as the server's text; it is not converted to a time zone object here.
         */
        private String tzoneid;
        /**
         * Defaults to 0 when the key is missing; no values are interpreted in this class.
         */
        private int type;
        private double systempower;
        private String currencyName;
        /**
         * Stored as sent, next to currencyName; no conversion is done here.
         */
        private double exchangerateformoney;
        private int isSajDevice;
        /**
         * Null when absent. It has a setter, so the list can be replaced before the record is
         * passed on.
         */
        private List<String> snList;
        /**
         * Unlike snList it has only a getter, so deserialisation alone fills it.
         */
        private List<String> relateSnList;

        public String getPlantuid() {
            return plantuid;
        }

        public void setPlantuid(String plantuid) {
            this.plantuid = plantuid;
        }

        public String getPlantname() {
            return plantname;
        }

        public void setPlantname(String plantname) {
            this.plantname = plantname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getTzoneid() {
            return tzoneid;
        }

        public void setTzoneid(String tzoneid) {
            this.tzoneid = tzoneid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getSystempower() {
            return systempower;
        }

        public void setSystempower(double systempower) {
            this.systempower = systempower;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public double getExchangerateformoney() {
            return exchangerateformoney;
        }

        public void setExchangerateformoney(double exchangerateformoney) {
            this.exchangerateformoney = exchangerateformoney;
        }

        public int getIsSajDevice() {
            return isSajDevice;
        }

        public void setIsSajDevice(int isSajDevice) {
            this.isSajDevice = isSajDevice;
        }

        public List<String> getSnList() {
            return snList;
        }

        public void setSnList(List<String> snList) {
            this.snList = snList;
        }

        public List<String> getRelateSnList() {
            return relateSnList;
        }

    }
}
