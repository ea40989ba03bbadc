/*
 * Declares logout callbacks; the success hook receives a boxed Boolean, so null is possible
 * alongside true and false.
 */
package com.norverio.air.ui.view;

public interface ILoginOutView extends  IView{
    void loginOutStarted();
    void loginOutFailed();
    void loginOutSuccess(Boolean isLoginOut);
}
