/*
 * Carries one notice, wrapped in the usual string error code and message. The notice arrives
 * inside a data list rather than as a single object, and each entry holds title, content, creation
 * date, kind, status and alarm id, all as strings.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One notice.
 */
public class GetNoticeInfoResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Even a single notice comes as a list, so the caller must pick an element. It is null when
     * the key is missing.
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

        private String title;
        private String content;
        private String createDate;
        private String noticeKind;
        /**
         * Kind and status are free text; this class enforces no set of values on either.
         */
        private String status;
        /**
         * Carried as text; nothing here checks that it is set or that it names an existing alarm.
         */
        private String alarmId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getNoticeKind() {
            return noticeKind;
        }

        public String getStatus() {
            return status;
        }

        public String getAlarmId() {
            return alarmId;
        }

        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

    }
}
