/*
 * Serializable profile of the logged-in user. OauthServiceImpl.getUserModel builds it field by
 * field from a login reply and hands it to AuthManager as the session user. It is a plain mutable
 * bean: every field has a getter and a setter with no checks, so null passes through anywhere.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * A user built at login always has a non-empty userId, because saveSession refuses a reply
     * without one; userUid is copied next to it without any check.
     */
    private String userId;
    private String userUid;
    /**
     * token is the only field that getUserModel takes from the top level of the reply instead of
     * from its bean.
     */
    private String token;
    private String loginName;
    /**
     * alias is the one field getUserModel never sets, so it stays null for a user built at login.
     */
    private String name;
    private String alias;
    private String phone;
    private String email;
    private String headImg;
    private String userType;
    private String userTypeEN;
    private String cloudUserType;
    /**
     * userIdentify, ifCanOrder and auditStatus are ints that default to 0 when not set. By
     * contrast, ifPhone, ifEmail and ifName are strings and default to null.
     */
    private int userIdentify;
    private String ifPhone;
    private String ifEmail;
    private String ifName;
    private int ifCanOrder;
    private int auditStatus;
    /**
     * wallet is kept as a string, not a number; nothing here parses it.
     */
    private String wallet;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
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

    public int getUserIdentify() {
        return userIdentify;
    }

    public void setUserIdentify(int userIdentify) {
        this.userIdentify = userIdentify;
    }

    public String getIfPhone() {
        return ifPhone;
    }

    public void setIfPhone(String ifPhone) {
        this.ifPhone = ifPhone;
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

    public int getIfCanOrder() {
        return ifCanOrder;
    }

    public void setIfCanOrder(int ifCanOrder) {
        this.ifCanOrder = ifCanOrder;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
