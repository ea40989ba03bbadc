package com.norverio.air.api.Impview;

/**
 * Callbacks of binding a phone number to the account: the SMS code check, then the update.
 */
public interface ImpLoginToken {

    void getLoginTokenStart();

    void updatePhone();

    void updatePhoneField(Throwable e);

    void thirdBindphone();

    void thirdBindphoneField(Throwable e);

    void checkPhoneValid();

    void checkPhoneValidFail(String msg);
}
