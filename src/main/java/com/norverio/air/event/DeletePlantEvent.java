package com.norverio.air.event;

import com.norverio.air.model.Plant_java;

/**
 * 删除电站
 */
public class DeletePlantEvent {

    Plant_java plant_java;

    public DeletePlantEvent(Plant_java plant_java) {
        this.plant_java = plant_java;
    }

    public Plant_java getPlant_java() {
        return plant_java;
    }

    public void setPlant_java(Plant_java plant_java) {
        this.plant_java = plant_java;
    }
}
