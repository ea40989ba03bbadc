/*
 * Callback with one method that hands a boolean result back to the caller.
 */
package com.norverio.connection.common.bean;

public interface CustomCallBack {
    void customCallback(boolean isResult);
}
