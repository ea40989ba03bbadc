package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.model.Plant_java;

/**
 * Share and delete callbacks plus a plain update hook.
 */
public interface IPlantOperationView extends IView {
    void sharePlantStarted();
    /**
     * Success receives the share type that was asked for.
     */
    void sharePlantSuccess(String shareLink);
    void sharePlantFailed(Throwable e);
    void deletePlantStarted();
    void deletePlantSuccess(Plant_java plant);
    void deletePlantFailed(Throwable e);
    /**
     * Pushes an updated Plant to the view, with no started or failed pair.
     */
    void updatePlant(Plant_java plant);
}
