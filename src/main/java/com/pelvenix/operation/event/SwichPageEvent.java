package com.pelvenix.operation.event;

public class SwichPageEvent {
    private int position;

    public int getPosition() {
        return position;
    }
    public SwichPageEvent(int position) {
        this.position = position;
    }
}
