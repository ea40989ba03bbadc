/*
 * Reads only the snake_case error code and message returned by a plant registration request.
 */
package com.norverio.air.api.response;

import com.google.gson.JsonObject;

/**
 * Answer of a plant registration.
 */
public class RegisterPlantJsonObject {

    private String error_code;
    private String error_msg;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
