package com.pelvenix.operation.ui.view;

/**
 * Password login callbacks; failure carries the server's message, or "" when there is none.
 */
public interface ILoginView extends IView {

    void loginStarted();

    void loginFailed(String e);

    void loginSuccess();
}
