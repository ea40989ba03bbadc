/*
 * Declares SMS-login callbacks, plus an opRetrievePwd pair whose success receives a user id string
 * and whose failure receives nothing.
 */
package com.norverio.air.ui.view;

public interface ILoginBySmsView extends IView {

    void smsLoginStarted();
    void smsLoginFailed(String e);
    void smsLoginSuccess();
    void opRetrievePwd(String userId);
    void opRetrievePwdField();
}
