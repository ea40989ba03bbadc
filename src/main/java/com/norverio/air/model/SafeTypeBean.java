/*
 * Holds one entry made of a device type, a country code, a code, an English country name and a
 * type name, and renders itself as the English country name followed by the type name in brackets.
 * It is Serializable, and its values are stored as given, with no checks.
 */
package com.norverio.air.model;

import java.io.Serializable;

public class SafeTypeBean implements Serializable {

    private String deviceType;
    private String countryCode;
    private String safeCode;
    private String countryEn;
    private String safeTypeName;

    /**
     * There is no no-argument constructor, so each instance needs all its values up front.
     * Argument order matters because all six parameters are Strings: swapping two compiles without
     * error and stores the values in the wrong fields.
     */
    public SafeTypeBean(String deviceType,String countryCode,String safeCode,String countryEn,String countryCh,String safeTypeName){
        this.deviceType=deviceType;
        this.countryCode=countryCode;
        this.safeCode=safeCode;
        this.countryEn=countryEn;
        this.safeTypeName=safeTypeName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSafeCode() {
        return safeCode;
    }

    public void setSafeCode(String safeCode) {
        this.safeCode = safeCode;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public String getSafeTypeName() {
        return safeTypeName;
    }

    public void setSafeTypeName(String safeTypeName) {
        this.safeTypeName = safeTypeName;
    }

    /**
     * Example: countryEn "Spain" and safeTypeName "Type A" give "Spain(Type A)". A null field
     * prints as the text "null", e.g. "Spain(null)".
     */
    public String toString(){
        return countryEn+"("+safeTypeName+")";
    }
}
