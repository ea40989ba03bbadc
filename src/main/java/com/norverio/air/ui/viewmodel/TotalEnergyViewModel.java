/*
 * Hands a total energy record's axes to EnergyViewModel, which sums the values; null gives empty
 * lists and sum "0".
 */
package com.norverio.air.ui.viewmodel;

import com.norverio.air.model.TotalEnergy;

/**
 * Chart data of total energy.
 */
public class TotalEnergyViewModel extends EnergyViewModel {

    public TotalEnergyViewModel(TotalEnergy energy) {
        super(energy == null ? null : energy.getXAxis(), energy == null ? null : energy.getYAxis());
    }
}
