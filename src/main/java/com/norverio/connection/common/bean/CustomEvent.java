package com.norverio.connection.common.bean;

/**
 * EventBus event identified by a number, e.g. 11 after the device cleared its data or restarted.
 */
public class CustomEvent {
    private int type;

    public CustomEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
