package com.norverio.connection.common.base;

import com.norverio.connection.common.bean.User;

/**
 * Holds the SDK's session: the cloud user and the selected device.
 */
public class AuthManager {
    private static AuthManager instance;
    private User user = new User();

    public static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
