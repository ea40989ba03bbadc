/*
 * Read-only answer of a share list: error code and message as text, plus the entries in data,
 * which stays null if the answer had none.
 */
package com.pelvenix.operation.api.bean;

import java.util.List;

public class VisitorListBean {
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

    /**
     * One share entry: the target user's name and head image, the date as preformatted text, the
     * plant name and the permission name.
     */
    public static class DataBean {
        private String shareId;
        private String targetUserName;
        private String targetUserHead;
        private String shareDateStr;
        private String plantName;
        private String sharePermissionName;

        public String getShareId() {
            return shareId;
        }

        public String getTargetUserName() {
            return targetUserName;
        }

        public String getTargetUserHead() {
            return targetUserHead;
        }

        public String getShareDateStr() {
            return shareDateStr;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getSharePermissionName() {
            return sharePermissionName;
        }
    }
}
