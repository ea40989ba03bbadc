/*
 * Passes the comparison's year map, or null when the comparison is null, to the parent together
 * with the chosen years and a period count of 4.
 */
package com.pelvenix.operation.ui.viewmodel;

import com.norverio.air.model.QuarterComparison;

import java.util.List;

/**
 * The four quarters of each chosen year.
 */
public class QuarterComparisonViewModel extends ComparisonViewModel {

    public QuarterComparisonViewModel(QuarterComparison comparison, List<String> chooseYearList) {
        super(comparison == null ? null : comparison.getMap(), chooseYearList, 4);
    }
}
