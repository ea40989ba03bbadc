/*
 * Holds a reply's error_code and error_msg with a list of TakeEventData rows, each recording a
 * processTime, processStatus, description, operator and remark as strings.
 */
package com.norverio.air.api.response;

import java.util.List;

/**
 * One page of an alarm's handling records.
 */
public class AlarmTakeRecordResponse {

    private String error_code;
    private String error_msg;
    /**
     * Null by default; setList is the only way outside reflection to fill or replace it.
     */
    private List<TakeEventData> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<TakeEventData> getList() {
        return list;
    }

    public void setList(List<TakeEventData> list) {
        this.list = list;
    }

    /**
     * Rows cannot be changed from outside, since all five fields have getters and no setters;
     * processStatus is kept as text with no mapping to states here.
     */
    public static class TakeEventData {

        private String processTime;
        private String processStatus;
        private String description;
        private String operator;
        private String remark;

        public String getProcessTime() {
            return processTime;
        }

        public String getProcessStatus() {
            return processStatus;
        }

        public String getDescription() {
            return description;
        }

        public String getOperator() {
            return operator;
        }

        public String getRemark() {
            return remark;
        }

    }
}
