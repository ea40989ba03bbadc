/*
 * Reads only the snake_case error fields of a user registration answer.
 */
package com.norverio.air.api.response;

/**
 * Answer of a user registration.
 */
public class RegisterUserResponse {

    private String error_code;
    private String error_msg;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
