/*
 * Passes the comparison's year map, or null when the comparison is null, to the parent together
 * with the chosen years and a period count of 12.
 */
package com.pelvenix.operation.ui.viewmodel;

import com.pelvenix.operation.model.MonthComparison;

import java.util.List;

/**
 * The twelve months of each chosen year.
 */
public class MonthComparisonViewModel extends ComparisonViewModel {

    public MonthComparisonViewModel(MonthComparison comparison, List<String> chooseYearList) {
        super(comparison == null ? null : comparison.getMap(), chooseYearList, 12);
    }
}
