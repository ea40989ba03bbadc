/*
 * Carries an error code, a message and a list of notices. Each notice pairs kind and status with
 * an alarm id, an order number, a title, a creation date and content.
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class GetNoticeInfoResponse {
    private String error_code;
    private String error_msg;
    private List<DataBean> data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every field, including noticeKind and status, is a String, so callers compare text
         * rather than numbers, and any field left unset returns null.
         */
        private String noticeKind;
        private String alarmId;
        private String orderNo;
        private String title;
        private String createDate;
        private String content;
        private String status;

        public String getNoticeKind() {
            return noticeKind;
        }

        public String getAlarmId() {
            return alarmId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }
    }
}
