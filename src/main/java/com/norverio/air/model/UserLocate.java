/*
 * Holds a user's resolved location as plain strings: adCode, province, areas, a UTC zone, country
 * name, city, street and coordinates. Nothing is parsed or validated, and a field never set stays
 * null. The class is Serializable, so an instance can be written out with Java serialization.
 */
package com.norverio.air.model;

import java.io.Serializable;

public class UserLocate implements Serializable {
    private String adCode;
    private String province;
    private String areas;
    private String zoneUTC;
    private String countryName;
    private String localcity;
    private String street;
    /**
     * Coordinates are stored as text, so their precision and format stay exactly as the caller
     * supplied them.
     */
    private String latitude;
    private String longitude;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getZoneUTC() {
        return zoneUTC;
    }

    public void setZoneUTC(String zoneUTC) {
        this.zoneUTC = zoneUTC;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLocalcity() {
        return localcity;
    }

    public void setLocalcity(String localcity) {
        this.localcity = localcity;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Unlike every other setter here, this one returns this, so it is the only one that can start
     * or continue a chained call.
     */
    public UserLocate setStreet(String street) {
        this.street = street;
        return this;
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

    /**
     * Prints six of the nine fields. adCode, province and areas are left out, so two instances
     * that differ only in those print the same text. A null field shows as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "UserLocate{" +
                "zoneUTC='" + zoneUTC + '\'' +
                ", countryName='" + countryName + '\'' +
                ", localcity='" + localcity + '\'' +
                ", street='" + street + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
