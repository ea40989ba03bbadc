package com.norverio.air.event;

/**
 * Asks the shared plant screen to show the tab with this index.
 */
public class ChangeAcOrStoreSharePlantTabEvent {

    private final int index;

    public ChangeAcOrStoreSharePlantTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
