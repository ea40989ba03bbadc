/*
 * Carries one page of the user's notices. Alongside the error envelope, totalPage gives the page
 * count, and data holds this page's entries. Unlike the single-notice answer, each entry carries
 * an id and a hasRead flag but no status.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's notices.
 */
public class GetNoticeListResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * A primitive int, so a missing key leaves 0, and a pager that loops while page < totalPage
     * then fetches nothing further.
     */
    private int totalPage;
    /**
     * Holds only the entries of the requested page. It is null when the key is absent.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Has a setter, so the id can be set on an entry built outside deserialisation.
         */
        private String id;
        private String title;
        private String content;
        private String createDate;
        /**
         * Kept as a string rather than a boolean, so callers compare text. With no setter, only
         * deserialisation fills it.
         */
        private String hasRead;
        private String noticeKind;
        private String alarmId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getHasRead() {
            return hasRead;
        }

        public String getNoticeKind() {
            return noticeKind;
        }

        public String getAlarmId() {
            return alarmId;
        }

        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

    }
}
