package com.norverio.air.event;

/**
 * Asks the shared plant screen to switch to the page at this position.
 */
public class SwitchSharePageEvent {

    private final int position;

    public SwitchSharePageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
