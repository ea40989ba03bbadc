/*
 * Turns a year comparison map (year to [period, value] points) into one bar per chosen year, plus
 * the rounded total of those bars. Each bar is the sum of that year's point values. The years come
 * from ComparisonViewModel.chosenOrDefault over the sorted map keys. Chosen years without data are
 * left out of every list.
 */
package com.norverio.air.ui.viewmodel;

import com.norverio.air.model.YearComparison;
import com.norverio.air.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.util.ChartUtils;

/**
 * One column per chosen year with the year's energy, and the total of the chosen years.
 */
public class YearComparisonViewModel {

    private final List<String> allYearList = new ArrayList<>();
    /**
     * The chosen years that had data, in the order they were charted.
     */
    private final List<String> chooseYearList = new ArrayList<>();
    private final List<String> xTextArray = new ArrayList<>();
    private final List<Float> yValueArray = new ArrayList<>();
    private final List<Integer> colorArray = new ArrayList<>();
    private String sum = "0";

    public YearComparisonViewModel(YearComparison comparison, List<String> chooseYears) {
        // Filled before the null check, so colours exist even for an empty chart.
        for (int color : ChartUtils.COLORS) {
            colorArray.add(color);
        }
        Map<String, List<Object[]>> map = comparison == null ? null : comparison.getMap();
        if (map == null) {
            return;
        }
        allYearList.addAll(map.keySet());
        java.util.Collections.sort(allYearList);
        double total = 0;
        // Example with no years chosen: keys 2021 and 2022 hold [[1,10],[2,"5.5"]] and [[1,3]].
        // The order is 2022 then 2021, giving bars of 3 and 15.5 and a sum of 18.5.
        for (String year : ComparisonViewModel.chosenOrDefault(allYearList, chooseYears)) {
            List<Object[]> points = map.get(year);
            if (points == null) {
                continue;
            }
            double yearValue = 0;
            for (Object[] point : points) {
                if (point != null && point.length > 1) {
                    yearValue += ComparisonViewModel.toDouble(point[1]);
                }
            }
            chooseYearList.add(year);
            xTextArray.add(year);
            yValueArray.add((float) yearValue);
            total += yearValue;
        }
        sum = Utils.setRounded(total);
    }

    public List<String> getAllYearList() {
        return allYearList;
    }

    public List<String> getChooseYearList() {
        return chooseYearList;
    }

    public List<String> getxTextArray() {
        return xTextArray;
    }

    public List<Float> getyValueArray() {
        return yValueArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }

    public String getSum() {
        return sum;
    }
}
