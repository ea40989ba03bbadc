/*
 * Reads the uid and token of the logged-in user from AuthManager, falling back to empty strings
 * when there is no user. It also reads error_code and error_msg from raw JSON answers.
 */
package com.norverio.air.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.User;

/**
 * Session values and answer checks shared by the load-monitoring presenters.
 */
final class ModuleRequests {

    private ModuleRequests() {
    }

    static String passKey() {
        User user = AuthManager.getInstance().getUser();
        return user == null ? "" : user.getUserUid();
    }

    static String token() {
        User user = AuthManager.getInstance().getUser();
        return user == null ? "" : user.getToken();
    }

    static boolean isSuccess(JsonObject body) {
        JsonElement code = body == null ? null : body.get("error_code");
        // The code is compared as text, so the number 0 and the string "0" both count as success.
        // A missing or JSON null code is a failure.
        return code != null && !code.isJsonNull() && "0".equals(code.getAsString());
    }

    static String message(JsonObject body) {
        JsonElement msg = body == null ? null : body.get("error_msg");
        // A missing or JSON null message becomes an empty string.
        return msg == null || msg.isJsonNull() ? "" : msg.getAsString();
    }
}
