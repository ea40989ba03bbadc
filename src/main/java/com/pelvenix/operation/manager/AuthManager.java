package com.pelvenix.operation.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.model.User;
import com.norverio.air.model.UserLocate;
import com.pelvenix.operation.sp.GlobalSharedPreference;

/**
 * The session of the operations side: the logged-in user, kept in memory and in the "AuthB"
 * preference file so that it survives a restart, and the location picked for a new plant.
 */
public class AuthManager {

    private static final String PREF = "AuthB";
    private static final String KEY_USER = "USER";

    private static AuthManager instance;

    private User user;

    private UserLocate userLocate;

    public static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return AppContextB.getInstance().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public synchronized User getUser() {
        if (user == null && AppContextB.getInstance() != null) {
            String json = getPreferences().getString(KEY_USER, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    user = new Gson().fromJson(json, User.class);
                } catch (Exception e) {
                    user = null;
                }
            }
        }
        return user;
    }

    /**
     * Stores the user, or ends the session with null.
     */
    public synchronized void setUser(User user) {
        this.user = user;
        if (AppContextB.getInstance() == null) {
            return;
        }
        if (user == null) {
            getPreferences().edit().remove(KEY_USER).apply();
        } else {
            getPreferences().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        }
        new GlobalSharedPreference().setIsLogin(user != null);
    }

    /**
     * Ends the session.
     */
    public void logout() {
        setUser(null);
        userLocate = null;
    }

    public UserLocate getUserLocate() {
        return userLocate;
    }

    public void setUserLocate(UserLocate userLocate) {
        this.userLocate = userLocate;
    }
}
