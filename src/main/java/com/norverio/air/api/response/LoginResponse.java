/*
 * Carries the login result: the string error envelope, a session token, and a BeanBean holding the
 * account profile. The token has a setter so a stored copy can be replaced after deserialisation,
 * while bean can only be filled by Gson. Most profile flags are kept as strings, so callers test
 * them by comparing text.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Login result: envelope, token and the account.
 */
public class LoginResponse {

    /**
     * SerializedName maps the snake_case keys onto these camelCase fields. Renaming the Java
     * fields is safe as long as the annotations stay.
     */
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Null when the JSON has no token key, so check errorCode and token before storing it.
     */
    private String token;
    /**
     * Filled from the key bean. It has no setter and is null when absent.
     */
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

    public void setToken(String token) {
        this.token = token;
    }

    public BeanBean getBean() {
        return bean;
    }

    /**
     * The account profile. Every field is a String, so numeric or boolean JSON values arrive as
     * text.
     */
    public static class BeanBean {

        /**
         * userId and userUid are separate fields; nothing here ties one to the other, so don't
         * assume they are equal.
         */
        private String userId;
        private String userUid;
        private String name;
        private String loginName;
        private String email;
        /**
         * Phone and mobile are kept apart, and mobile has no setter, so only deserialisation fills
         * it.
         */
        private String phone;
        private String mobile;
        private String roleName;
        private String address;
        private String city;
        private String country;
        private String fax;
        private String postcode;
        /**
         * Registration time kept as the server's text; nothing here parses it.
         */
        private String regTime;
        private String aliases;
        private String headImg;
        /**
         * These if-prefixed flags are strings, not booleans. Gson's String adapter turns a JSON
         * true or 1 into the text "true" or "1", so a check must match the exact text the server
         * sends.
         */
        private String ifHasPlant;
        private String ifQQ;
        private String ifWechat;
        private String ifEmail;
        private String ifName;
        private String ifPhone;
        /**
         * The two type strings are stored side by side and are not derived from each other here.
         */
        private String userType;
        private String userTypeEN;
        private String cloudUserType;
        /**
         * Like the earlier flags these are text. Each has a setter, so the stored profile can be
         * changed locally after login.
         */
        private String ifComConfig;
        private String ifDeviceMaintenance;
        private String ifExpertMode;
        private String ifGridParameters;
        private String ifRemoteSetting;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public String getAliases() {
            return aliases;
        }

        public void setAliases(String aliases) {
            this.aliases = aliases;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getIfHasPlant() {
            return ifHasPlant;
        }

        public void setIfHasPlant(String ifHasPlant) {
            this.ifHasPlant = ifHasPlant;
        }

        public String getIfQQ() {
            return ifQQ;
        }

        public void setIfQQ(String ifQQ) {
            this.ifQQ = ifQQ;
        }

        public String getIfWechat() {
            return ifWechat;
        }

        public void setIfWechat(String ifWechat) {
            this.ifWechat = ifWechat;
        }

        public String getIfEmail() {
            return ifEmail;
        }

        public void setIfEmail(String ifEmail) {
            this.ifEmail = ifEmail;
        }

        public String getIfName() {
            return ifName;
        }

        public void setIfName(String ifName) {
            this.ifName = ifName;
        }

        public String getIfPhone() {
            return ifPhone;
        }

        public void setIfPhone(String ifPhone) {
            this.ifPhone = ifPhone;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getUserTypeEN() {
            return userTypeEN;
        }

        public void setUserTypeEN(String userTypeEN) {
            this.userTypeEN = userTypeEN;
        }

        public String getCloudUserType() {
            return cloudUserType;
        }

        public void setCloudUserType(String cloudUserType) {
            this.cloudUserType = cloudUserType;
        }

        public String getIfComConfig() {
            return ifComConfig;
        }

        public void setIfComConfig(String ifComConfig) {
            this.ifComConfig = ifComConfig;
        }

        public String getIfDeviceMaintenance() {
            return ifDeviceMaintenance;
        }

        public void setIfDeviceMaintenance(String ifDeviceMaintenance) {
            this.ifDeviceMaintenance = ifDeviceMaintenance;
        }

        public String getIfExpertMode() {
            return ifExpertMode;
        }

        public void setIfExpertMode(String ifExpertMode) {
            this.ifExpertMode = ifExpertMode;
        }

        public String getIfGridParameters() {
            return ifGridParameters;
        }

        public void setIfGridParameters(String ifGridParameters) {
            this.ifGridParameters = ifGridParameters;
        }

        public String getIfRemoteSetting() {
            return ifRemoteSetting;
        }

        public void setIfRemoteSetting(String ifRemoteSetting) {
            this.ifRemoteSetting = ifRemoteSetting;
        }

    }
}
