package com.pelvenix.operation.ui.viewmodel;

import java.util.List;

public class DayEfficiencyViewModel {
    private List<String> xArray;
    private List<List<Float>> yArray;
    private List<String> snArray;
    private List<Integer> colorArray;

    public List<String> getxArray() {
        return xArray;
    }

    public List<List<Float>> getyArray() {
        return yArray;
    }

    public List<String> getSnArray() {
        return snArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }
    public DayEfficiencyViewModel(List<String> xArray, List<List<Float>> yArray, List<String> snArray, List<Integer> colorArray) {
        this.xArray = xArray;
        this.yArray = yArray;
        this.snArray = snArray;
        this.colorArray = colorArray;
    }
}
