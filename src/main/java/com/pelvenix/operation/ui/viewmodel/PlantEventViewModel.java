/*
 * Snapshot of a PlantEvent. The constructor copies five values once and exposes them read-only, so
 * later changes to the event do not show up here.
 */
package com.pelvenix.operation.ui.viewmodel;

import com.norverio.air.model.PlantEvent;

/**
 * A plant event as the event list shows it.
 */
public class PlantEventViewModel {
    private String name;
    private String datetime;
    private String number;
    private String content;
    private String solutionText;

    /**
     * event must not be null, or the first getter call on it throws NullPointerException.
     */
    public PlantEventViewModel(PlantEvent event) {
        // name is taken from the event's device SN.
        this.name = event.getDeviceSN();
        this.datetime = event.getEventTime();
        this.number = event.getEventNO();
        this.content = event.getText();
        this.solutionText = event.getSolutionText();
    }

    public String getName() {
        return name;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }

    public String getSolutionText() {
        return solutionText;
    }
}
