/*
 * Reply to a login, holding an error code and message, a token string and a BeanBean with the
 * account's details.
 */
package com.pelvenix.operation.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * The login reply: the token and the account of the user.
 */
public class LoginResponse {
    /**
     * The annotations map the keys error_code and error_msg onto camelCase fields; every other
     * field takes its key from its own name.
     */
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private String token;
    private BeanBean bean;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getToken() {
        return token;
    }

    public BeanBean getBean() {
        return bean;
    }

    /**
     * Account details of the logged-in user: identifiers, names, contact data, type strings and
     * several flags, all read-only through getters.
     */
    public static class BeanBean {
        private String userId;
        private String userUid;
        private String loginName;
        private String name;
        private String phone;
        private String email;
        private String headImg;
        private String userType;
        private String userTypeEN;
        private String cloudUserType;
        private int userIdentify;
        /**
         * ifPhone, ifEmail and ifName are kept as strings while ifCanOrder is an int, so callers
         * must compare the two kinds of flag differently; their values are not checked here.
         */
        private String ifPhone;
        private String ifEmail;
        private String ifName;
        /**
         * ifCanOrder, userIdentify and auditStatus are primitives, so a key missing from the reply
         * reads as 0.
         */
        private int ifCanOrder;
        /**
         * auditStatus and wallet have the same names and types as the data in GetUserInfoResponse.
         */
        private int auditStatus;
        private String wallet;

        public String getUserId() {
            return userId;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserTypeEN() {
            return userTypeEN;
        }

        public String getCloudUserType() {
            return cloudUserType;
        }

        public int getUserIdentify() {
            return userIdentify;
        }

        public String getIfPhone() {
            return ifPhone;
        }

        public String getIfEmail() {
            return ifEmail;
        }

        public String getIfName() {
            return ifName;
        }

        public int getIfCanOrder() {
            return ifCanOrder;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getWallet() {
            return wallet;
        }
    }
}
