/*
 * Serializable, read-only country record with its code, name and zone code as strings; there are
 * no setters, so the class never assigns them.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class CountryStore implements Serializable {
    private String code;
    private String countryName;
    private String zoneCode;

    public String getCode() {
        return code;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getZoneCode() {
        return zoneCode;
    }
}
