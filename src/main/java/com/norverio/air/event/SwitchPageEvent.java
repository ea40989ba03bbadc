package com.norverio.air.event;

/**
 * Asks the main screen to switch to the page at this position.
 */
public class SwitchPageEvent {

    private final int position;

    public SwitchPageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
