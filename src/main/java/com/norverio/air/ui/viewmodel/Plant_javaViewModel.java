package com.norverio.air.ui.viewmodel;

import com.norverio.air.model.Plant;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of plants for the plant lists and the map.
 */
public class Plant_javaViewModel {

    private final List<Plant> plant_javaList = new ArrayList<>();

    public Plant_javaViewModel(List<Plant> plants) {
        if (plants != null) {
            plant_javaList.addAll(plants);
        }
    }

    public List<Plant> getPlant_javaList() {
        return plant_javaList;
    }
}
