/*
 * Carries a reply's error_code and error_msg as strings plus a list of Description entries, each
 * pairing a descriptionId with its display text.
 */
package com.norverio.air.api.response;

import java.util.List;

/**
 * Handling descriptions to pick from for a new alarm state.
 */
public class AlarmDescriptionResponse {

    private String error_code;
    private String error_msg;
    /**
     * Stays null unless the reply supplies it or setList replaces it, so the entries can be
     * swapped after parsing.
     */
    private List<Description> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<Description> getList() {
        return list;
    }

    public void setList(List<Description> list) {
        this.list = list;
    }

    public static class Description {

        private String descriptionId;
        private String description;

        public String getDescriptionId() {
            return descriptionId;
        }

        public String getDescription() {
            return description;
        }

    }
}
