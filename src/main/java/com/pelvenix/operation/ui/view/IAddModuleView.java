package com.pelvenix.operation.ui.view;

/**
 * Callbacks of adding a load-monitoring module to a plant.
 */
public interface IAddModuleView extends IView {

    void addModuleStart();

    void addModuleSuccess();

    void addModuleFailed(String errorMsg);
}
