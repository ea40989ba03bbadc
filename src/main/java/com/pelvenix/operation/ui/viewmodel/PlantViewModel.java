/*
 * Holds one Plant_java by reference with no null check. The getter returns that same instance.
 */
package com.pelvenix.operation.ui.viewmodel;

import com.pelvenix.operation.model.Plant_java;

public class PlantViewModel {
    private Plant_java plant_java;

    public PlantViewModel(Plant_java plant_java) {
        this.plant_java = plant_java;
    }

    public Plant_java getPlant_java() {
        return plant_java;
    }
}
