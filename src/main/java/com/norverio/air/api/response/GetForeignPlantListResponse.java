/*
 * Holds the reply's error code and message, read from error_code and error_msg, with one page of
 * PlantBean records in data and the page count in totalPage.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import com.norverio.air.model.PlantBean;
import java.util.List;

/**
 * One page of the user's plants.
 */
public class GetForeignPlantListResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * An int, so a reply without totalPage leaves 0 here rather than null.
     */
    private int totalPage;
    private List<PlantBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<PlantBean> getData() {
        return data;
    }

    public void setData(List<PlantBean> data) {
        this.data = data;
    }
}
