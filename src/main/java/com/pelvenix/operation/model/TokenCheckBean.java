package com.pelvenix.operation.model;

/**
 * Only the error code of any reply is read, to spot an expired token (10004).
 */
public class TokenCheckBean {
    private String error_code;

    public String getError_code() {
        return error_code;
    }
}
