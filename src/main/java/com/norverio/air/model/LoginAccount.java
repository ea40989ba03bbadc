/*
 * Mutable account and password pair for the login screen; it can be built empty and filled through
 * setters, or built with both values at once.
 */
package com.norverio.air.model;

/**
 * An account and password remembered on the login screen.
 */
public class LoginAccount {

    private String account;
    private String password;

    public LoginAccount() {
    }

    /**
     * Stores both values as passed; null is accepted.
     */
    public LoginAccount(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
