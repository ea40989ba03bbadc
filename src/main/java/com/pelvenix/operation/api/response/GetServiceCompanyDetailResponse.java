/*
 * Carries an error code, a message and one data object describing a service company: name, order
 * count, score, head, founding date, address and introduction.
 */
package com.pelvenix.operation.api.response;

public class GetServiceCompanyDetailResponse {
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
         * historyOrderNum is an int and score a double, so unset values read 0 and 0.0 and can't
         * be told apart from real zeros.
         */
        private int historyOrderNum;
        private double score;
        /**
         * head and foundationDate are plain Strings; nothing here parses a date or loads anything
         * from head.
         */
        private String head;
        private String foundationDate;
        private String address;
        private String introduction;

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

        public String getFoundationDate() {
            return foundationDate;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
