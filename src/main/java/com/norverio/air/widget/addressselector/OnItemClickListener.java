package com.norverio.air.widget.addressselector;

/**
 * Called when an entry is chosen. tab is the level chosen (0 province, 1 city, 2 area); the
 * entries of the levels below it are null.
 */
public interface OnItemClickListener {
    void itemClick(AddressSelector addressSelector, CityInterface province, CityInterface city,
                   CityInterface area, int tab, int position);
}
