/*
 * Hands a year energy record's axes to EnergyViewModel; a null record yields an empty chart.
 */
package com.norverio.air.ui.viewmodel;

import com.norverio.air.model.YearEnergy;

/**
 * Chart data of year energy.
 */
public class YearEnergyViewModel extends EnergyViewModel {

    public YearEnergyViewModel(YearEnergy energy) {
        super(energy == null ? null : energy.getXAxis(), energy == null ? null : energy.getYAxis());
    }
}
