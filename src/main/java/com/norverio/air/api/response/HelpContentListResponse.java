package com.norverio.air.api.response;

import java.util.List;

/**
 * Articles of a help title.
 */
public class HelpContentListResponse {

    private String error_code;
    private String error_msg;
    private List<HelpContent> list;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public List<HelpContent> getList() {
        return list;
    }

    public void setList(List<HelpContent> list) {
        this.list = list;
    }

    public static class HelpContent {

        private String title;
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

        public void setContent(String content) {
            this.content = content;
        }

    }
}
