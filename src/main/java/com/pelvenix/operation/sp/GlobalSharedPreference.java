/*
 * Keeps the app's global session and account settings in one preference store named "GlobalB",
 * opened through AbstractSharedPreference with the application context. Each getter reads its key
 * with a fixed default: false for the login and remember-password flags, true for the network node
 * flag, an empty string for user type, username, password and account list, and "2000.01.01" for
 * the per-account check dates. Each setter writes the same key its getter reads. The two
 * check-date pairs add the account string to the key, so every account keeps its own dates.
 */
package com.pelvenix.operation.sp;

import com.pelvenix.operation.AppContextB;

public class GlobalSharedPreference extends AbstractSharedPreference {
    private static final String IS_LOGIN = "IS_LOGIN";
    private static final String CURRENT_USERNAME = "CURRENT_USERNAME";
    private static final String CURRENT_PASSWORD = "CURRENT_PASSWORD";
    private static final String ACCOUNT_LIST = "ACCOUNT_LIST";
    private static final String REMEMBER_PASSWORD = "REMEMBER_PASSWORD";
    private static final String NETWORKNODE = "NETWORKNODE";
    private static final String CHECK_ACCOUNT_INFO_LAST_TIME = "CHECK_ACCOUNT_INFO_LAST_TIME";
    private static final String CHECK_ACCOUNT_PASSWORD_LAST_TIME = "CHECK_ACCOUNT_PASSWORD_LAST_TIME";
    private static final String USER_TYPE = "USER_TYPE";


    /**
     * Every instance opens the same store name, so values written through one instance are read
     * back by another under the same keys.
     */
    public GlobalSharedPreference() {
        super(AppContextB.getInstance(), "GlobalB");
    }

    public boolean isLogin() {
        return read(IS_LOGIN, false);
    }

    public void setIsLogin(boolean isLogin) {
        write(IS_LOGIN, isLogin);
    }

    public boolean isRememberPwd() {
        return read(REMEMBER_PASSWORD, false);
    }

    public void setRememberPwd(boolean isRememberPwd) {
        write(REMEMBER_PASSWORD, isRememberPwd);
    }

    /**
     * This is the only flag that defaults to true, so a device that never called setNetworkNode
     * reads as true.
     */
    public boolean isChina() {
        return read(NETWORKNODE, true);
    }

    public void setNetworkNode(boolean isChina) {
        write(NETWORKNODE, isChina);
    }

    public String getUserType() {
        return read(USER_TYPE, "");
    }

    public void setUserType(String type) {
        write(USER_TYPE, type);
    }


    public String getUsername() {
        return read(CURRENT_USERNAME, "");
    }

    public void setUsername(String userName) {
        write(CURRENT_USERNAME, userName);
    }

    public String getPassword() {
        return read(CURRENT_PASSWORD, "");
    }
    public void setPassword(String password) {
        write(CURRENT_PASSWORD, password);
    }


    /**
     * All accounts sit in one string under one key; its format is left to the callers that build
     * and parse it.
     */
    public String getAccounts() {
        return read(ACCOUNT_LIST, "");
    }

    public void setAccounts(String accounts) {
        write(ACCOUNT_LIST, accounts);
    }

    /**
     * The key is the constant with the account appended. For example, account "A1" gives
     * "CHECK_ACCOUNT_INFO_LAST_TIMEA1", and an account with no stored value returns "2000.01.01".
     * A null account is appended by Java as "null".
     */
    public String getCheckAccountInfoLastTime(String account) {
        String date = "2000.01.01";
        return read(CHECK_ACCOUNT_INFO_LAST_TIME + account, date);
    }

    public void setCheckAccountInfoLastTime(String account, String lastTime) {
        write(CHECK_ACCOUNT_INFO_LAST_TIME + account, lastTime);
    }

    /**
     * Uses the same per-account key scheme with the password constant, so the setter below must be
     * given the identical account string for this read to find the value.
     */
    public String getCheckAccountPwdLastTime(String account) {
        String date = "2000.01.01";
        return read(CHECK_ACCOUNT_PASSWORD_LAST_TIME + account, date);
    }

    public void setCheckAccountPwdLastTime(String account, String lastTime) {
        write(CHECK_ACCOUNT_PASSWORD_LAST_TIME + account, lastTime);
    }

}
