package com.norverio.air.event;

/**
 * Asks the main screen to show the plant tab with this index.
 */
public class ChangeAcOrStorePlantTabEvent {

    private final int index;

    public ChangeAcOrStorePlantTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
