package com.norverio.air.ui.viewmodel;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.util.ChartUtils;

/**
 * Chart data comparing the chosen years: per period (month, quarter) the value of each chosen year,
 * taken from a map year -> [period, value] pairs.
 */
public abstract class ComparisonViewModel {

    private final List<String> allYearList = new ArrayList<>();
    private final List<String> columnArray = new ArrayList<>();
    private final List<List<Float>> yArray = new ArrayList<>();
    private final List<String> xTextArray = new ArrayList<>();
    private final List<Integer> colorArray = new ArrayList<>();

    protected ComparisonViewModel(Map<String, List<Object[]>> map, List<String> chooseYearList, int periods) {
        for (int i = 1; i <= periods; i++) {
            xTextArray.add(String.valueOf(i));
        }
        for (int color : ChartUtils.COLORS) {
            colorArray.add(color);
        }
        if (map == null) {
            return;
        }
        allYearList.addAll(map.keySet());
        List<List<Float>> yearValues = new ArrayList<>();
        Collections.sort(allYearList);
        for (String year : chosenOrDefault(allYearList, chooseYearList)) {
            List<Object[]> points = map.get(year);
            if (points == null) {
                continue;
            }
            List<Float> values = new ArrayList<>(Collections.nCopies(periods, 0f));
            for (Object[] point : points) {
                if (point == null || point.length < 2) {
                    continue;
                }
                int period = (int) toDouble(point[0]);
                if (period >= 1 && period <= periods) {
                    values.set(period - 1, (float) toDouble(point[1]));
                }
            }
            columnArray.add(year);
            yearValues.add(values);
        }
        yArray.addAll(perPeriod(yearValues, periods));
    }

    /**
     * One column per period, holding the years' values in the order of the given lists.
     */
    private static List<List<Float>> perPeriod(List<List<Float>> yearValues, int periods) {
        List<List<Float>> columns = new ArrayList<>();
        for (int period = 0; period < periods; period++) {
            List<Float> column = new ArrayList<>();
            for (List<Float> values : yearValues) {
                column.add(values.get(period));
            }
            columns.add(column);
        }
        return columns;
    }

    /**
     * The chosen years; with none chosen, the year picker's default: the two latest years, newest
     * first.
     */
    public static List<String> chosenOrDefault(List<String> allYears, List<String> chosen) {
        if (chosen != null && !chosen.isEmpty()) {
            return chosen;
        }
        List<String> latest = new ArrayList<>(allYears.subList(Math.max(0, allYears.size() - 2), allYears.size()));
        Collections.reverse(latest);
        return latest;
    }

    static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Every year the server has data for, oldest first.
     */
    public List<String> getAllYearList() {
        return allYearList;
    }

    /**
     * The chosen years that have data, one bar of each period's column each.
     */
    public List<String> getColumnArray() {
        return columnArray;
    }

    public List<List<Float>> getyArray() {
        return yArray;
    }

    public List<String> getxTextArray() {
        return xTextArray;
    }

    public List<Integer> getColorArray() {
        return colorArray;
    }
}
