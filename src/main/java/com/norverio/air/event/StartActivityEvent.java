package com.norverio.air.event;

/**
 * Asks the main screen to open a screen; the action tells which.
 */
public class StartActivityEvent {

    private final int action;

    public StartActivityEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
