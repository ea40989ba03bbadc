/*
 * Presenter contract for starting a cloud-link device request; BasePresenter adds unsubscription.
 */
package com.pelvenix.operation.api;

public interface EditInverterPresenter extends BasePresenter{

    void getCloudLinkDevice(String passKey, String token, String deviceSN);
}
