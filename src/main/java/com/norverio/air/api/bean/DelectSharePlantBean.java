/*
 * Carries the error code, the message and the shareId the answer names; all three fields have
 * getters only.
 */
package com.norverio.air.api.bean;

/**
 * Answer of removing a shared plant.
 */
public class DelectSharePlantBean {

    private String error_code;
    private String error_msg;
    private String shareId;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getShareId() {
        return shareId;
    }
}
