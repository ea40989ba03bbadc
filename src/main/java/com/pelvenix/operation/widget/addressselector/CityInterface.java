package com.pelvenix.operation.widget.addressselector;

/**
 * An entry of the address selector: a province, city or area.
 */
public interface CityInterface {
    String getCityName();

    String getCityCode();
}
