/*
 * Mutable holder for a multi-series chart: the x labels, one y value list per series, and an sn
 * list and a colour list per series. The setters keep the caller's lists as they are, with no copy
 * and no checks.
 */
package com.pelvenix.operation.ui.viewmodel;

import java.util.List;

public class DayEfficiencyViewModel {
    private List<String> xArray;
    /**
     * Nothing ties the number of series to snArray or colorArray, or the length of each series to
     * xArray.
     */
    private List<List<Float>> yArray;
    private List<String> snArray;
    private List<Integer> colorArray;

    public List<String> getxArray() {
        return xArray;
    }

    public void setxArray(List<String> xArray) {
        this.xArray = xArray;
    }

    public List<List<Float>> getyArray() {
        return yArray;
    }

    public void setyArray(List<List<Float>> yArray) {
        this.yArray = yArray;
    }

    public List<String> getSnArray() {
        return snArray;
    }

    public void setSnArray(List<String> snArray) {
        this.snArray = snArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }

    public void setColorArray(List<Integer> colorArray) {
        this.colorArray = colorArray;
    }
}
