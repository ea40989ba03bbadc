/*
 * Carries an error code, a message and a data object that pairs a list of branch entries with
 * paging information. Callers page through results by reading getData().getPaging() next to
 * getData().getList().
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class GetBranchResponse {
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
        private List<ListBean> list;
        private PagingBean paging;

        public List<ListBean> getList() {
            return list;
        }

        public PagingBean getPaging() {
            return paging;
        }

        public static class ListBean {
            /**
             * Each entry holds a branchname and a number, both as text.
             */
            private String branchname;
            private String number;

            public String getBranchname() {
                return branchname;
            }

            public String getNumber() {
                return number;
            }
        }

        public static class PagingBean {
            /**
             * pageNow is a String while pageTotal is an int, so a check for more pages must parse
             * pageNow first; for example, "2" must become 2 before the test 2 < pageTotal.
             */
            private String pageNow;
            private int pageTotal;

            public String getPageNow() {
                return pageNow;
            }

            public int getPageTotal() {
                return pageTotal;
            }
        }
    }
}
