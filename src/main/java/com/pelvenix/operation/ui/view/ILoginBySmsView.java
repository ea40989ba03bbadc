package com.pelvenix.operation.ui.view;

/**
 * SMS login callbacks plus the password retrieval.
 */
public interface ILoginBySmsView extends IView {

    void smsLoginStarted();
    void smsLoginFailed(String e);
    void smsLoginSuccess();
    /**
     * The password was reset; receives the server's message.
     */
    void opRetrievePwd(String msg);
    void opRetrievePwdField();
}
