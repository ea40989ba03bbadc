/*
 * Reply whose data stays a raw Gson JsonObject for callers to read, beside the error code and
 * message.
 */
package com.pelvenix.operation.api.response;

import com.google.gson.JsonObject;

public class RS485Response {
    private String error_code;
    private String error_msg;
    private JsonObject data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public JsonObject getData() {
        return data;
    }
}
