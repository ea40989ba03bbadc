package com.pelvenix.operation.ui.callback;

/**
 * Hands a picked object on with its position.
 */
public interface SendObjectCallBack {
    void sendPropertyCallback(Object object, double latitude, double longitude);
}
