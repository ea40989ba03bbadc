/*
 * Carries an error code, a message and a data object whose only content is a list of slides, each
 * with a picture URL and skip settings.
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class GetFloatingActivityResponse {
    private String error_code;
    private String error_msg;
    private DataBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SlidesBean> slides;

        public List<SlidesBean> getSlides() {
            return slides;
        }

        public static class SlidesBean {
            private String pictureUrl;
            /**
             * isSkip and skipType are ints. skipPage and skipUrl are separate Strings, so a slide
             * can carry a page, a URL or both, and nothing here chooses between them; unset ints
             * read 0.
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
