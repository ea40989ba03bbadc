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

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
