/*
 * Carries an error code, a message and a list of province areas kept under provincesList rather
 * than data; each area holds a code, a parentCode and a name.
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class GetProvincesListResponse {
    private String error_code;
    private String error_msg;
    private List<Provinces_area> provincesList;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<Provinces_area> getProvincesList() {
        return provincesList;
    }

    public static class Provinces_area {
        /**
         * code and parentCode are Strings, unlike the int ids in the province list reply, so any
         * linking of entries compares text.
         */
        private String code;
        private String parentCode;
        private String name;

        public String getCode() {
            return code;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getName() {
            return name;
        }
    }
}
