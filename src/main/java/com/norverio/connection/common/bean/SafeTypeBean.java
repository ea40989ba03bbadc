package com.norverio.connection.common.bean;

/**
 * One safety standard: the country code and safety code as the device reports them, and a name.
 */
public class SafeTypeBean {
    private String countryCode;
    private String safeCode;
    private String safeTypeName;

    public SafeTypeBean(String countryCode, String safeCode, String safeTypeName) {
        this.countryCode = countryCode;
        this.safeCode = safeCode;
        this.safeTypeName = safeTypeName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getSafeCode() {
        return safeCode;
    }

    public String getSafeTypeName() {
        return safeTypeName;
    }
}
