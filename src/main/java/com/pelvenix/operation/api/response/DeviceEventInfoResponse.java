/*
 * Reply whose data is a list of ErrorDataList entries rather than a single object; a missing list
 * stays null, not empty.
 */
package com.pelvenix.operation.api.response;

import com.pelvenix.operation.model.ErrorDataList;
import java.util.List;

public class DeviceEventInfoResponse {
    private String error_code;
    private String error_msg;
    private List<ErrorDataList> data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<ErrorDataList> getData() {
        return data;
    }
}
