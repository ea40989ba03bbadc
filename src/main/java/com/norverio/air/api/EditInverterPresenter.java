/*
 * Presenter contract for inverter editing: a password comparison plus the inherited unsubcrible.
 */
package com.norverio.air.api;

public interface EditInverterPresenter extends BasePresenter{
    void comparepassword(String passkey, String password, String userId);

}
