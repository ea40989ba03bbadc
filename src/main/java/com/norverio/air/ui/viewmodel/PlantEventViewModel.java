package com.norverio.air.ui.viewmodel;

import com.norverio.air.model.PlantEvent;

/**
 * One event of a plant for the event list.
 */
public class PlantEventViewModel {

    private final PlantEvent plantEvent;

    public PlantEventViewModel(PlantEvent plantEvent) {
        this.plantEvent = plantEvent;
    }

    public PlantEvent getPlantEvent() {
        return plantEvent;
    }
}
