/*
 * Serializable, read-only record of one error entry, with its code, time and info text kept as
 * plain strings and reached through getters only.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class ErrorDataList implements Serializable {
    private String errorCode;
    private String errorTime;
    private String errorInfo;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorTime() {
        return errorTime;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
