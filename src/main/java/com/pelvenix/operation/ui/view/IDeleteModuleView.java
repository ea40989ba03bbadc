package com.pelvenix.operation.ui.view;

/**
 * Callbacks of removing a load-monitoring module from a plant.
 */
public interface IDeleteModuleView extends IView {

    void deleteModuleStart();

    void deleteModuleSuccess();

    void deleteModuleFailed(String msg);
}
