package com.pelvenix.operation.model;

/**
 * A remembered login, kept as JSON in the shared preferences.
 */
public class LoginAccount {
    private String account;
    private String password;

    public LoginAccount(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
