/*
 * Event carrying the Plant to delete. The Plant is passed in at construction and can be replaced
 * by the setter; neither checks for null.
 */
package com.norverio.air.event;

import com.norverio.air.model.Plant;

/**
 * 删除电站
 */
public class DeletePlantEvent {

    Plant plant_java;

    public DeletePlantEvent(Plant plant_java) {
        this.plant_java = plant_java;
    }

    public Plant getPlant_java() {
        return plant_java;
    }

    public void setPlant_java(Plant plant_java) {
        this.plant_java = plant_java;
    }
}
