/*
 * Wraps a list of PlantBean under data, beside an error code and message; data stays null until it
 * is set or filled, so callers must check it.
 */
package com.norverio.air.api.bean;

import com.norverio.air.model.PlantBean;
import java.util.List;

/**
 * Plants shared with the user.
 */
public class SharePlantListBean {

    private String error_code;
    private String error_msg;
    private List<PlantBean> data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<PlantBean> getData() {
        return data;
    }

    public void setData(List<PlantBean> data) {
        this.data = data;
    }
}
