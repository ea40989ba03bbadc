/*
 * Hands a month energy record's axes to EnergyViewModel, which sums the values; null gives empty
 * lists and sum "0".
 */
package com.norverio.air.ui.viewmodel;

import com.norverio.air.model.MonthEnergy;

/**
 * Chart data of month energy.
 */
public class MonthEnergyViewModel extends EnergyViewModel {

    public MonthEnergyViewModel(MonthEnergy energy) {
        super(energy == null ? null : energy.getXAxis(), energy == null ? null : energy.getYAxis());
    }
}
