package com.norverio.connection.net.response;

/**
 * Envelope of every cloud reply: error_code "0" is success, error_msg explains a failure and data
 * carries the result.
 */
public class BaseResponse<T> {
    private String error_code;
    private String error_msg;
    private T data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return "0".equals(error_code);
    }
}
