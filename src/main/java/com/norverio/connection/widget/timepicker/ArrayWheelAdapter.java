/*
 * A read-only view of a list for WheelView that turns each item into text.
 */
package com.norverio.connection.widget.timepicker;

import java.util.List;

/**
 * Items of a WheelView, shown by their toString().
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        // An index outside the list returns "" instead of throwing.
        return index >= 0 && index < items.size() ? String.valueOf(items.get(index)) : "";
    }
}
