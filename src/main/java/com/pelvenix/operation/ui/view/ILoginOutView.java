/*
 * Started comes first, then either a failure with no detail or a success carrying a Boolean.
 */
package com.pelvenix.operation.ui.view;

/**
 * Logout callbacks.
 */
public interface ILoginOutView extends IView {
    void loginOutStarted();
    void loginOutFailed();
    void loginOutSuccess(Boolean isLoginOut);
}
