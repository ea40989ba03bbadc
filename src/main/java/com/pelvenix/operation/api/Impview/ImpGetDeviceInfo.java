/*
 * Callbacks of a device or plant type lookup that yields a raw Gson JsonObject, and of fetching a
 * device token as text.
 */
package com.pelvenix.operation.api.Impview;

import com.google.gson.JsonObject;

public interface ImpGetDeviceInfo {
    /**
     * Takes no argument, unlike getDeviceOrPlantTypeInfoField.
     */
    void error();
    void getDeviceStart();
    void getDeviceOrPlantTypeInfo(JsonObject result);
    void getDeviceOrPlantTypeInfoField(Throwable throwable);

    void getDeviceToken(String deviceToken);
}
