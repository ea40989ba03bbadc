/*
 * Event carrying one integer action code, fixed at construction.
 */
package com.pelvenix.operation.event;

public class CustomEvent {
    private int action;

    public CustomEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
