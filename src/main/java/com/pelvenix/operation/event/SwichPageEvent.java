package com.pelvenix.operation.event;

/**
 * Event carrying one integer page position, fixed at construction.
 */
public class SwichPageEvent {
    private int position;

    public SwichPageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
