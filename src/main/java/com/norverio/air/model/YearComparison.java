package com.norverio.air.model;

import java.util.List;
import java.util.Map;

/**
 * Energy per year (year -> [year, value] pairs).
 */
public class YearComparison {

    private Map<String,List<Object[]>> map;

    public Map<String,List<Object[]>> getMap() {
        return map;
    }
}
