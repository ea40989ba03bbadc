package com.pelvenix.operation.api.response;

/**
 * The common reply envelope: error_code (0 is success), error_msg and the data payload.
 */
public class BaseResponse<T> {
    private int error_code;
    private String error_msg;
    private T data;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public T getData() {
        return data;
    }
}
