package com.pelvenix.operation.widget.addressselector;

/**
 * Told of each pick in the address selector. tabPosition is the level picked (0 province, 1 city,
 * 2 area) and position the entry's index; the levels below it are null.
 */
public interface OnItemClickListener {
    void itemClick(AddressSelector selector, CityInterface province, CityInterface city, CityInterface area,
                   int tabPosition, int position);
}
