/*
 * Declares login callbacks: a start hook, a failure hook with a message string, and a success hook
 * with no data.
 */
package com.norverio.air.ui.view;

public interface ILoginView extends IView {

    void loginStarted();

    void loginFailed(String e);

    void loginSuccess();
}
