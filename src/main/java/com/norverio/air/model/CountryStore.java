package com.norverio.air.model;

/**
 * A country that a plant can be registered in.
 */
public class CountryStore {

    private String code;
    private String countryName;
    /**
     * International dialling code without "+", e.g. "86".
     */
    private String phoneCode;

    public String getCode() {
        return code;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
