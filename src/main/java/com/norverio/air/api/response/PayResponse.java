/*
 * Carries a payment-server answer whose error code is an int, unlike the string codes elsewhere,
 * with a payload of type T under two keys, data and date.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the payment server: an int code and a payload.
 */
public class PayResponse<T> {

    /**
     * An int field: Gson parses a quoted numeric code such as "0" into 0, but a non-numeric string
     * makes it throw JsonSyntaxException.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Gson can build T only when the response is parsed with a TypeToken that names the type;
     * without one the payload comes back as a map.
     */
    private T data;
    /**
     * Read from its own date key, separately from data, and has no setter.
     */
    private T date;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getDate() {
        return date;
    }
}
