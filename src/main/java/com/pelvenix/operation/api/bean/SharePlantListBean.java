/*
 * One page of a plant list answer: the server's error code and message, the plants, and the total
 * number of pages.
 */
package com.pelvenix.operation.api.bean;

import com.pelvenix.operation.model.Plant_java;
import java.util.List;

public class SharePlantListBean {
    private String error_code;
    private String error_msg;
    private List<Plant_java> data;
    private int totalPage;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<Plant_java> getData() {
        return data;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
