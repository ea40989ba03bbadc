/*
 * Read-only holder of an error code, an error message and a data payload, all kept as strings, so
 * data comes in as unparsed text.
 */
package com.pelvenix.operation.model;

public class InverterDevice {
    private String error_code;
    private String error_msg;
    private String data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getData() {
        return data;
    }
}
