/*
 * A presenter contract with one method, unsubcrible, which EditInverterPresenter extends.
 */
package com.norverio.air.api;

public interface BasePresenter {
    void unsubcrible();
}
