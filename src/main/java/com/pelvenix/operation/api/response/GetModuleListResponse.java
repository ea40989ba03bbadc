/*
 * Carries an error code, a message and a list of module entries, each with a moduleUid, a moduleSn
 * and an updateDate.
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class GetModuleListResponse {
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
        private String moduleUid;
        private String moduleSn;
        /**
         * updateDate is plain text; nothing here parses it, so callers choose how to read the
         * date.
         */
        private String updateDate;

        public String getModuleUid() {
            return moduleUid;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
