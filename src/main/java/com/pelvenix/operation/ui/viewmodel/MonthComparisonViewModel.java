package com.pelvenix.operation.ui.viewmodel;

import java.util.List;

public class MonthComparisonViewModel {
    private List<String> xTextArray;
    private List<List<Float>> yArray;
    private List<Integer> colorArray;
    private List<String> columnArray;
    private List<String> allYearList;

    public List<String> getxTextArray() {
        return xTextArray;
    }

    public void setxTextArray(List<String> xTextArray) {
        this.xTextArray = xTextArray;
    }

    public List<List<Float>> getyArray() {
        return yArray;
    }

    public void setyArray(List<List<Float>> yArray) {
        this.yArray = yArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }

    public void setColorArray(List<Integer> colorArray) {
        this.colorArray = colorArray;
    }

    public List<String> getColumnArray() {
        return columnArray;
    }

    public void setColumnArray(List<String> columnArray) {
        this.columnArray = columnArray;
    }

    public List<String> getAllYearList() {
        return allYearList;
    }

    public void setAllYearList(List<String> allYearList) {
        this.allYearList = allYearList;
    }
}
