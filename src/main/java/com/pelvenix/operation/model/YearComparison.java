package com.pelvenix.operation.model;

import java.util.List;
import java.util.Map;

/**
 * Per year, its [year, energy] pair.
 */
public class YearComparison {
    private Map<String, List<Object[]>> map;

    public Map<String, List<Object[]>> getMap() {
        return map;
    }
}
