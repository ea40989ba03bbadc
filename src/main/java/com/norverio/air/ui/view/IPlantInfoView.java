/*
 * Declares plant-info callbacks: the success hook receives a Plant model, and the failure hook
 * receives the Throwable.
 */
package com.norverio.air.ui.view;

import com.norverio.air.model.Plant;

public interface IPlantInfoView extends IView {
    void getPlantInfoStart();
    void getPlantInfoSuccess(Plant plant);
    void getPlantInfoFailed(Throwable e);
}
