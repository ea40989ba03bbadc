package com.pelvenix.operation.ui.view;

/**
 * The plant map screen that the plant location list belongs to.
 */
public interface IPlantMapView extends IView {
}
