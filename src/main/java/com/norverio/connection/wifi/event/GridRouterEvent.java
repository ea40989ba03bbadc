package com.norverio.connection.wifi.event;

/**
 * Reply to a grid inverter's router read or write (hex text).
 */
public class GridRouterEvent {
    private String data;

    public GridRouterEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
