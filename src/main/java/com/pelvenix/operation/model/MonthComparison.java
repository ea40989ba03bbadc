package com.pelvenix.operation.model;

import java.util.List;
import java.util.Map;

/**
 * Per year, the [month, energy] pairs.
 */
public class MonthComparison {
    private Map<String, List<Object[]>> map;

    public Map<String, List<Object[]>> getMap() {
        return map;
    }
}
