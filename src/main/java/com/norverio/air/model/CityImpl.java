/*
 * Immutable place entry for the address selector: the constructor fixes all four values,
 * CityInterface is served by name and code, and level and parentCode are extra getters for code
 * that uses this class directly.
 */
package com.norverio.air.model;

import com.norverio.air.widget.addressselector.CityInterface;

/**
 * A province, city or area for the address selector; level 0, 1 or 2.
 */
public class CityImpl implements CityInterface {

    /**
     * The class comment gives levels 0, 1 or 2, but the constructor accepts any int.
     */
    private final int level;
    private final String parentCode;
    private final String cityName;
    private final String cityCode;

    public CityImpl(int level, String parentCode, String cityName, String cityCode) {
        this.level = level;
        this.parentCode = parentCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public int getLevel() {
        return level;
    }

    public String getParentCode() {
        return parentCode;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }
}
