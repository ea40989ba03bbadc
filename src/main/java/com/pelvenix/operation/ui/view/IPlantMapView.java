package com.pelvenix.operation.ui.view;

/**
 * The plant map screen that the plant location list belongs to.
 */
public interface IPlantMapView extends IView {

    /**
     * Centres the map on a plant of the list.
     */
    void moveToPosition(double latitude, double longitude);
}
