/*
 * Carries the help center's titles as a list of entries that pair an id with a name. The envelope
 * fields match the error_code and error_msg keys by their own names.
 */
package com.norverio.air.api.response;

import java.util.List;

/**
 * Titles of the help center.
 */
public class HelpTitleResponse {

    private String error_code;
    private String error_msg;
    /**
     * Matched to the key list, as in the articles answer. It is null if missing.
     */
    private List<HelpHeader> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<HelpHeader> getList() {
        return list;
    }

    public void setList(List<HelpHeader> list) {
        this.list = list;
    }

    public static class HelpHeader {

        /**
         * A string id. Both it and the name have setters, so entries can also be built by hand.
         */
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
