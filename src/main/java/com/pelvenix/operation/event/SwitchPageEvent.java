package com.pelvenix.operation.event;

public class SwitchPageEvent {
    private int position;

    public int getPosition() {
        return position;
    }
    public SwitchPageEvent(int position) {
        this.position = position;
    }
}
