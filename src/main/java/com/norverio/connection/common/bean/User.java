/*
 * Holds the signed-in cloud session and the device it targets: token, uid, user type fields,
 * remote permission, control menu, and the device serial and type. Members are plain getters and
 * setters, except getBaseUrl, which fills in the base domain from ApiConstants when none was set.
 */
package com.norverio.connection.common.bean;

import com.norverio.connection.net.api.ApiConstants;

import java.util.List;

public class User {
    /**
     * Cloud user token
     */
    private String token;


    private String appProjectName;

    /**
     * Cloud base domain, falls back to ApiConstants when unset
     */
    private String baseUrl;


    /**
     * Device serial number
     */
    private String deviceSn = "";


    /**
     * Device type
     */
    private String deviceType;


    /**
     * Cloud user uid.
     */
    private String userUid;


    /**
     * Stays 0 until setRemotePermission is called.
     */
    private int remotePermission;

    /**
     * Nested lists of integers; null until setControlMenu is called.
     */
    private List<List<Integer>> controlMenu;

    private String cloudUserType;

    private String userTypeEN;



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

    public List<List<Integer>> getControlMenu() {
        return controlMenu;
    }

    public void setControlMenu(List<List<Integer>> controlMenu) {
        this.controlMenu = controlMenu;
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

    /**
     * Starts as an empty string rather than null, unless setDeviceSn stores null.
     */
    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppProjectName() {
        return appProjectName;
    }

    public void setAppProjectName(String appProjectName) {
        this.appProjectName = appProjectName;
    }

    public String getBaseUrl() {
        // The fallback is saved into baseUrl, so later changes in ApiConstants are not seen until
        // setBaseUrl is called; setting null makes the next read fetch the fallback again.
        if (baseUrl == null) {
            baseUrl = ApiConstants.getBaseUrl();
        }
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getRemotePermission() {
        return remotePermission;
    }

    public void setRemotePermission(int remotePermission) {
        this.remotePermission = remotePermission;
    }
}
