/*
 * Carries an error code, a message and a list of brand entries, each with a String id and a name.
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class GetDeviceBrandResponse {
    private String error_code;
    private String error_msg;
    private List<BrandBean> data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<BrandBean> getData() {
        return data;
    }

    /**
     * The only bean here with setters, so callers can build or change entries themselves; id is a
     * String, not an int.
     */
    public static class BrandBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
