package com.norverio.air.model;

import java.util.List;
import java.util.Map;

/**
 * Energy per month, for each year (year -> [month, value] pairs).
 */
public class MonthComparison {

    private Map<String,List<Object[]>> map;

    public Map<String,List<Object[]>> getMap() {
        return map;
    }
}
