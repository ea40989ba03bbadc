package com.pelvenix.operation.widget;

import com.google.gson.JsonElement;

/**
 * Response of a device-parameter query: the usual error code and message and the raw JSON data.
 */
public class JsonData {

    private String error_code;
    private String error_msg;
    private JsonElement data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public JsonElement getData() {
        return data;
    }
}
