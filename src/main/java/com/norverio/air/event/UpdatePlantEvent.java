/*
 * Event carrying one Plant through a getter and setter; there is no constructor argument, so it
 * starts null.
 */
package com.norverio.air.event;

import com.norverio.air.model.Plant;

/**
 * 电站修改信息
 */
public class UpdatePlantEvent {

    Plant plantJava;

    public Plant getPlantJava() {
        return plantJava;
    }

    public void setPlantJava(Plant plantJava) {
        this.plantJava = plantJava;
    }
}
