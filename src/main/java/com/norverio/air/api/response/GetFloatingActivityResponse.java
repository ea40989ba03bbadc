/*
 * Holds the reply's error code and message, read from error_code and error_msg. It also holds a
 * DataBean whose slides list gives, for each entry, a pictureUrl and its skip settings.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The floating activity button of the main screen.
 */
public class GetFloatingActivityResponse {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private DataBean data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if the reply has no slides key; an empty JSON array gives an empty list instead.
         */
        private List<SlidesBean> slides;

        public List<SlidesBean> getSlides() {
            return slides;
        }

        public static class SlidesBean {

            private String pictureUrl;
            /**
             * isSkip and skipType are ints, so a missing key reads as 0; skipPage and skipUrl are
             * strings that stay null when absent.
             */
            private int isSkip;
            private int skipType;
            private String skipPage;
            private String skipUrl;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public int getIsSkip() {
                return isSkip;
            }

            public int getSkipType() {
                return skipType;
            }

            public String getSkipPage() {
                return skipPage;
            }

            public String getSkipUrl() {
                return skipUrl;
            }

        }
    }
}
