/*
 * Declares map-screen callbacks for loading and searching plants, both of which deliver a
 * Plant_javaViewModel, plus a command to move to a coordinate.
 */
package com.norverio.air.ui.view;

import com.norverio.air.ui.viewmodel.Plant_javaViewModel;

public interface IPlantMapView extends IView {
    void getPlantsStarted();
    void getPlantsSuccess(Plant_javaViewModel plants);
    void getPlantsFailed(Throwable e);
    /**
     * The coordinates are plain doubles in latitude-then-longitude order, so swapping them still
     * compiles.
     */
    void moveToPosition(double latitude, double longitude);
    void searchPlantSuccess(Plant_javaViewModel plants);
    void searchPlantFailed(Throwable e);
}
