package com.norverio.air.api.response;

/**
 * Envelope with an int error code and a typed payload.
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

    public void setData(T data) {
        this.data = data;
    }
}
