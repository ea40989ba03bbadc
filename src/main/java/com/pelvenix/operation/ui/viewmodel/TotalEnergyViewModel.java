/*
 * Passes a TotalEnergy's axes to EnergyViewModel. A null TotalEnergy gives an empty chart whose
 * sum stays "0".
 */
package com.pelvenix.operation.ui.viewmodel;

import com.pelvenix.operation.model.TotalEnergy;

public class TotalEnergyViewModel extends EnergyViewModel {

    public TotalEnergyViewModel(TotalEnergy energy) {
        super(energy == null ? null : energy.getXAxis(), energy == null ? null : energy.getYAxis());
    }
}
