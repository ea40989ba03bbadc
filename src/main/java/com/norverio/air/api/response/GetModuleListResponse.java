/*
 * Carries the server's list of load-monitoring modules, with a string error code and message and a
 * data list whose entries give a module serial, uid and update date. Gson fills the fields by
 * reflection: SerializedName maps the snake_case envelope keys, and the other fields are matched
 * by their own names under Gson's default policy.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The load-monitoring modules of a plant.
 */
public class GetModuleListResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Gson leaves this null when the JSON has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String moduleSn;
        private String moduleUid;
        /**
         * Kept as the server's text; nothing here parses it into a date.
         */
        private String updateDate;

        public String getModuleSn() {
            return moduleSn;
        }

        public void setModuleSn(String moduleSn) {
            this.moduleSn = moduleSn;
        }

        public String getModuleUid() {
            return moduleUid;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

    }
}
