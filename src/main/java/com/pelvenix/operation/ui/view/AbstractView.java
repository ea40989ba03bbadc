package com.pelvenix.operation.ui.view;

/**
 * A view that shows a loading state around a request and the error that ended it.
 */
public interface AbstractView extends IView {

    void showGetStarted();

    void showGetFinish();

    void showGetError(Throwable e);
}
