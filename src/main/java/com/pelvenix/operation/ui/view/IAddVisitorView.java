package com.pelvenix.operation.ui.view;

/**
 * Callbacks of adding a visitor to a plant.
 */
public interface IAddVisitorView extends IView {

    void requestStart();

    void requestError(String msg);

    void requestFinish();

    void addVisitorSuccess();
}
