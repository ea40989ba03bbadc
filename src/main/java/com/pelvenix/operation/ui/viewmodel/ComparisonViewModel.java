package com.pelvenix.operation.ui.viewmodel;

import java.util.List;
import java.util.Map;

/**
 * Chart data comparing the chosen years period by period (months or quarters), built from a map
 * year -> [period, value] pairs, as the owners' side builds it.
 */
public abstract class ComparisonViewModel extends com.norverio.air.ui.viewmodel.ComparisonViewModel {

    protected ComparisonViewModel(Map<String, List<Object[]>> map, List<String> chooseYearList, int periods) {
        super(map, chooseYearList, periods);
    }
}
