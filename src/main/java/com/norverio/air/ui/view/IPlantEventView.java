/*
 * Declares plant-event callbacks: the success hook receives a list of PlantEventViewModel, and the
 * failure hook receives the Throwable.
 */
package com.norverio.air.ui.view;

import com.norverio.air.ui.viewmodel.PlantEventViewModel;

import java.util.List;

public interface IPlantEventView extends IView {
    void getPlantEventsStarted();
    void getPlantEventsSuccess(List<PlantEventViewModel> plantEvents);
    void getPlantEventsFailed(Throwable e);
}
