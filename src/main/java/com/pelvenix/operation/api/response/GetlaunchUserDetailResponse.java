/*
 * Reply describing one user: an error code and message plus a DataBean with a name, a head string,
 * a history order count and a score.
 */
package com.pelvenix.operation.api.response;

public class GetlaunchUserDetailResponse {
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
        private String name;
        /**
         * historyOrderNum and score are primitives, so a key absent from the reply leaves 0 and
         * 0.0, which a reader cannot tell apart from a real zero.
         */
        private int historyOrderNum;
        private double score;
        private String head;

        public String getName() {
            return name;
        }

        public int getHistoryOrderNum() {
            return historyOrderNum;
        }

        public double getScore() {
            return score;
        }

        public String getHead() {
            return head;
        }
    }
}
