package com.pelvenix.operation.event;

/**
 * Event carrying one integer action code, fixed at construction.
 */
public class StartActivityEvent {
    private int action;

    public StartActivityEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
