/*
 * A plant load reports started, then either one plant's view model or the Throwable that stopped
 * it.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.ui.viewmodel.PlantViewModel;

/**
 * Callbacks of loading a single plant.
 */
public interface IPlantListView extends IView {

    void getPlantsStarted();

    void getSinglePlantsSuccess(PlantViewModel plantViewModel);

    void getPlantsFailed(Throwable e);
}
