package com.norverio.air.widget.addressselector;

/**
 * One entry (province, city or area) that the AddressSelector lists.
 */
public interface CityInterface {
    String getCityName();

    String getCityCode();
}
