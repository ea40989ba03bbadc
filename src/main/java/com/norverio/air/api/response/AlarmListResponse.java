/*
 * Carries a reply's error_code and error_msg as strings and a list of the shared model type
 * AlarmEvent, which other code can use as is.
 */
package com.norverio.air.api.response;

import com.norverio.air.model.AlarmEvent;
import java.util.List;

/**
 * One page of a plant's alarms.
 */
public class AlarmListResponse {

    private String error_code;
    private String error_msg;
    private List<AlarmEvent> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<AlarmEvent> getList() {
        return list;
    }

    public void setList(List<AlarmEvent> list) {
        this.list = list;
    }
}
