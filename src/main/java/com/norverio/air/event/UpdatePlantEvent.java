package com.norverio.air.event;

import com.norverio.air.model.Plant_java;

/**
 * 电站修改信息
 */
public class UpdatePlantEvent {

    Plant_java plantJava;

    public Plant_java getPlantJava() {
        return plantJava;
    }

    public void setPlantJava(Plant_java plantJava) {
        this.plantJava = plantJava;
    }
}
