/*
 * Declares callbacks for sharing and deleting a plant, plus updatePlant, which hands the
 * implementer a Plant model. The share success hook receives the link as a string.
 */
package com.norverio.air.ui.view;

import com.norverio.air.model.Plant;

public interface IPlantOperationView extends IView {
    void sharePlantStarted();
    void sharePlantSuccess(String shareLink);
    void sharePlantFailed(Throwable e);
    void deletePlantStarted();
    void deletePlantSuccess();
    void deletePlantFailed(Throwable e);
    void updatePlant(Plant plant);
}
