package com.pelvenix.operation.event;

public class StartActivityEvent {
    private int action;

    public int getAction() {
        return action;
    }
    public StartActivityEvent(int action) {
        this.action = action;
    }
}
