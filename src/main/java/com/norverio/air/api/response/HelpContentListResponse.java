/*
 * Carries the articles under one help title as a list of title-and-content entries under the key
 * list. The envelope uses field names that match error_code and error_msg directly.
 */
package com.norverio.air.api.response;

import java.util.List;

/**
 * Articles of a help title.
 */
public class HelpContentListResponse {

    private String error_code;
    private String error_msg;
    /**
     * Matched to the JSON key list. It is null when that key is absent.
     */
    private List<HelpContent> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<HelpContent> getList() {
        return list;
    }

    public void setList(List<HelpContent> list) {
        this.list = list;
    }

    public static class HelpContent {

        private String title;
        /**
         * Has no setter, so only deserialisation fills the article body.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

    }
}
