/*
 * One page of OpRecord entries with the reply's error code and message and a totalPage count;
 * totalPage is an int, so an absent key reads as 0.
 */
package com.pelvenix.operation.api.response;

import com.pelvenix.operation.model.OpRecord;
import java.util.List;

public class GetlaunchUserOpRecordResponse {
    private String error_code;
    private String error_msg;
    private List<OpRecord> data;
    private int totalPage;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<OpRecord> getData() {
        return data;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
