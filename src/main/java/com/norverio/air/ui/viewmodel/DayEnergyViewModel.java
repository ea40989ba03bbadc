/*
 * Hands a day energy record's x and y axes to EnergyViewModel; a null record yields an empty
 * chart.
 */
package com.norverio.air.ui.viewmodel;

import com.norverio.air.model.DayEnergy;

/**
 * Chart data of day energy.
 */
public class DayEnergyViewModel extends EnergyViewModel {

    public DayEnergyViewModel(DayEnergy energy) {
        super(energy == null ? null : energy.getXAxis(), energy == null ? null : energy.getYAxis());
    }
}
