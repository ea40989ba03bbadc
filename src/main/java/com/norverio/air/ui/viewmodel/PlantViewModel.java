package com.norverio.air.ui.viewmodel;

import com.norverio.air.model.Plant;

/**
 * One plant for the plant list screen; the plant is null when none was found.
 */
public class PlantViewModel {

    private final Plant plant;

    public PlantViewModel(Plant plant) {
        this.plant = plant;
    }

    public Plant getPlant() {
        return plant;
    }
}
