/*
 * Pairs one page of plants with the total page count. Both are set once in the constructor, and
 * the list is kept by reference.
 */
package com.pelvenix.operation.ui.viewmodel;

import com.pelvenix.operation.model.Plant_java;
import java.util.List;

public class Plant_javaViewModel {
    private List<Plant_java> plant_javaList;
    private int totalPage;

    public Plant_javaViewModel(List<Plant_java> plant_javaList, int totalPage) {
        this.plant_javaList = plant_javaList;
        this.totalPage = totalPage;
    }

    public List<Plant_java> getPlant_javaList() {
        return plant_javaList;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
