package com.pelvenix.operation.ui.callback;

/**
 * Reports the filter picked in the plant list pop-ups: the running state or the plant type.
 */
public interface PlantSelectCallBack {
    void selectRunningPlantCallback(int position, String status_select);

    void selectPlantTypeCallback(int position, String plantType);
}
