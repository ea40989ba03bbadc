/*
 * Immutable address-selector entry: the constructor sets all four fields once, and after that
 * there are only getters.
 */
package com.pelvenix.operation.model;

import com.pelvenix.operation.widget.addressselector.CityInterface;

/**
 * A province, city or area entry of the address selector; level 0, 1 or 2 is its tab.
 */
public class CityImpl implements CityInterface {
    private int level;
    /**
     * parentCode is stored as given; nothing here checks it against the cityCode of any other
     * entry.
     */
    private String parentCode;
    private String cityName;
    private String cityCode;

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

    /**
     * Only the name and the code belong to CityInterface; level and parentCode are extra getters
     * outside it.
     */
    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }
}
