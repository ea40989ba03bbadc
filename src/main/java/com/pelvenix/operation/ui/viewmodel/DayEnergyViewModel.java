/*
 * Passes a DayEnergy's axes to EnergyViewModel. A null DayEnergy gives an empty chart whose sum
 * stays "0".
 */
package com.pelvenix.operation.ui.viewmodel;

import com.pelvenix.operation.model.DayEnergy;

public class DayEnergyViewModel extends EnergyViewModel {

    public DayEnergyViewModel(DayEnergy energy) {
        super(energy == null ? null : energy.getXAxis(), energy == null ? null : energy.getYAxis());
    }
}
