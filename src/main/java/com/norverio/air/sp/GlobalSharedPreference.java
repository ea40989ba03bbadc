/*
 * Keeps app-wide login and account settings in one preference store named "GlobalC", using the
 * inherited read and write helpers with a default for each key. Each getter pairs with a setter on
 * the same key constant. Booleans default to false, except the network-node flag, which defaults
 * to true. Plain strings default to empty. The two last-check times are stored per device by
 * appending the given mac to the key, and they default to "2000.01.01".
 */
package com.norverio.air.sp;

import com.norverio.air.AppContextC;

public class GlobalSharedPreference extends AbstractSharedPreference {
    private static final String IS_LOGIN = "IS_LOGIN";
    private static final String REMEMBER_PASSWORD = "REMEMBER_PASSWORD";
    private static final String USER_TYPE = "USER_TYPE";
    private static final String CURRENT_USERNAME = "CURRENT_USERNAME";
    private static final String CURRENT_PASSWORD = "CURRENT_PASSWORD";
    private static final String ACCOUNT_LIST = "ACCOUNT_LIST";
    private static final String CHECK_ACCOUNT_INFO_LAST_TIME = "CHECK_ACCOUNT_INFO_LAST_TIME";
    private static final String CHECK_ACCOUNT_PASSWORD_LAST_TIME = "CHECK_ACCOUNT_PASSWORD_LAST_TIME";
    private static final String NETWORKNODE = "NETWORKNODE";

    /**
     * Every instance uses the app context singleton and the same store name, so all instances
     * share one set of keys.
     */
    public GlobalSharedPreference() {
        super(AppContextC.getInstance(), "GlobalC");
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

    public void setRememberPwd(boolean rememberPwd) {
        write(REMEMBER_PASSWORD, rememberPwd);
    }

    /**
     * The network-node flag reads as true until setNetworkNode stores false, so a fresh install
     * reports true.
     */
    public boolean isChina() {
        return read(NETWORKNODE, true);
    }

    public void setNetworkNode(boolean networkNode) {
        write(NETWORKNODE, networkNode);
    }

    public String getUserType() {
        return read(USER_TYPE, "");
    }

    public void setUserType(String userType) {
        write(USER_TYPE, userType);
    }


    public String getUsername() {
        return read(CURRENT_USERNAME, "");
    }

    public void setUsername(String username) {
        write(CURRENT_USERNAME, username);
    }

    public String getPassword() {
        return read(CURRENT_PASSWORD, "");
    }

    public void setPassword(String password) {
        write(CURRENT_PASSWORD, password);
    }

    /**
     * The whole account list is kept as a single string; its inner format is left to the callers.
     */
    public String getAccounts() {
        return read(ACCOUNT_LIST, "");
    }

    public void setAccounts(String userList) {
        write(ACCOUNT_LIST, userList);
    }

    /**
     * The key is the constant followed by mac, so mac "AB12" reads
     * "CHECK_ACCOUNT_INFO_LAST_TIMEAB12". Each device keeps its own time this way.
     */
    public String getCheckAccountInfoLastTime(String mac) {
        return read(CHECK_ACCOUNT_INFO_LAST_TIME + mac, "2000.01.01");
    }

    public void setCheckAccountInfoLastTime(String mac, String checkAccountInfoLastTime) {
        write(CHECK_ACCOUNT_INFO_LAST_TIME + mac, checkAccountInfoLastTime);
    }

    /**
     * This uses the same per-mac key scheme as the account-info time, but under a separate prefix,
     * so the two times never overwrite each other.
     */
    public String getCheckAccountPwdLastTime(String mac) {
        return read(CHECK_ACCOUNT_PASSWORD_LAST_TIME + mac, "2000.01.01");
    }

    public void setCheckAccountPwdLastTime(String mac, String checkAccountPwdLastTime) {
        write(CHECK_ACCOUNT_PASSWORD_LAST_TIME + mac, checkAccountPwdLastTime);
    }
}
