/*
 * Declares callbacks for closing a push message from a notification; none of them carry data.
 */
package com.norverio.air.ui.view;

public interface IPaymentResultView  extends IView{

    void closePushMessageFormNotifyStart();

    void closePushMessageFormNotifySuccess();

    void closePushMessageFormNotifyFail();
}
