package com.pelvenix.operation.event;

/**
 * Event carrying one integer page position, fixed at construction.
 */
public class SwitchPageEvent {
    private int position;

    public SwitchPageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
