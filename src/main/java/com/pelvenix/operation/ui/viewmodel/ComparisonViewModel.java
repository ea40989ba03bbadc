package com.pelvenix.operation.ui.viewmodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.util.ChartUtils;

/**
 * Chart data comparing the chosen years period by period (months or quarters), built from a map
 * year -> [period, value] pairs.
 */
public abstract class ComparisonViewModel {
    private final List<String> allYearList = new ArrayList<>();
    private final List<String> columnArray = new ArrayList<>();
    private final List<List<Float>> yArray = new ArrayList<>();
    private final List<String> xTextArray = new ArrayList<>();
    private final List<Integer> colorArray = new ArrayList<>();

    /**
     * Each period becomes one column holding a value per chosen year with data; a period without a
     * pair stays 0 and pairs outside 1..periods are skipped.
     */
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
        for (String year : com.norverio.air.ui.viewmodel.ComparisonViewModel.chosenOrDefault(allYearList, chooseYearList)) {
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
        yArray.addAll(com.norverio.air.ui.viewmodel.ComparisonViewModel.perPeriod(yearValues, periods));
    }

    private static double toDouble(Object value) {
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
     * Every year that has data, oldest first.
     */
    public List<String> getAllYearList() {
        return allYearList;
    }

    /**
     * The chosen years that have data.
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
