/*
 * Reaches the login and plant endpoints through JsonHttpClient using blocking Retrofit execute()
 * calls, so each method waits for the network and throws IOException when it fails. Both login
 * paths pass the reply to saveSession, which either installs a User built by getUserModel in
 * AuthManager or clears the session. Only a password login that succeeds is then recorded in the
 * remembered-account JSON kept in GlobalSharedPreference. Plant registration and plant updates add
 * the user id, under passKey and userUid, to the plant's request map before posting.
 */
package com.pelvenix.operation.service.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.RegisterPlant;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.LoginResponse;
import com.pelvenix.operation.api.response.RegisterPlantJsonObject;
import com.pelvenix.operation.api.response.UpdatePlantResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.LoginAccount;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.service.IOauthService;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.utils.StringUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class OauthServiceImpl implements IOauthService {

    @Override
    public LoginResponse login(String account, String password) throws IOException {
        // The server takes the MD5 of the typed password.
        Response<LoginResponse> response = JsonHttpClient.getInstence().getJsonApiOperationService()
                .login2(account, StringUtils.stringToMD5(password)).execute();
        // Retrofit's body() is null when the HTTP status is not a success; in that case the
        // session is left as it was, unlike in loginBySms, which clears it.
        LoginResponse body = response.body();
        // The account is remembered only after saveSession has accepted the reply, and what gets
        // stored is the password as typed, not its MD5.
        if (body != null && saveSession(body)) {
            rememberAccount(account, password);
        }
        return body;
    }

    @Override
    public String loginBySms(String phone, String smsCode, String smsCodeFlag) throws IOException {
        LoginResponse body = JsonHttpClient.getInstence().getJsonApiOperationService()
                .loginBySms(phone, smsCode, smsCodeFlag).execute().body();
        // An empty body ends any session and yields null rather than an error code, so callers
        // must handle null as well as codes other than "0".
        if (body == null) {
            AuthManager.getInstance().setUser(null);
            return null;
        }
        // saveSession settles the session on its own; the code returned below is the server's,
        // passed on unchanged.
        saveSession(body);
        return body.getErrorCode();
    }

    /**
     * Makes the logged-in user the session, or ends it when the reply carries none.
     */
    private boolean saveSession(LoginResponse body) {
        LoginResponse.BeanBean bean = body.getBean();
        // All three must hold: the code is "0", a bean is present, and the user id is not empty.
        // For example, a reply with code "0" but an empty userId still ends the session.
        if ("0".equals(body.getErrorCode()) && bean != null && !TextUtils.isEmpty(bean.getUserId())) {
            AuthManager.getInstance().setUser(getUserModel(bean, body.getToken()));
            return true;
        }
        AuthManager.getInstance().setUser(null);
        return false;
    }

    /**
     * Copies each profile field across one to one; the token comes from the top level of the
     * reply, not from the bean, and alias is left unset.
     */
    private static User getUserModel(LoginResponse.BeanBean bean, String token) {
        User user = new User();
        user.setUserId(bean.getUserId());
        user.setUserUid(bean.getUserUid());
        user.setToken(token);
        user.setLoginName(bean.getLoginName());
        user.setName(bean.getName());
        user.setPhone(bean.getPhone());
        user.setEmail(bean.getEmail());
        user.setHeadImg(bean.getHeadImg());
        user.setUserType(bean.getUserType());
        user.setUserTypeEN(bean.getUserTypeEN());
        user.setCloudUserType(bean.getCloudUserType());
        user.setUserIdentify(bean.getUserIdentify());
        user.setIfPhone(bean.getIfPhone());
        user.setIfEmail(bean.getIfEmail());
        user.setIfName(bean.getIfName());
        user.setIfCanOrder(bean.getIfCanOrder());
        user.setAuditStatus(bean.getAuditStatus());
        user.setWallet(bean.getWallet());
        return user;
    }

    /**
     * With "remember password" on, puts the account first in the saved list (the demo account
     * excepted) and keeps its newest password.
     */
    private static void rememberAccount(String account, String password) {
        GlobalSharedPreference preference = new GlobalSharedPreference();
        // Nothing is saved when remembering is switched off, or for the account demo in any letter
        // case, such as DEMO.
        if (!preference.isRememberPwd() || "demo".equalsIgnoreCase(account)) {
            return;
        }
        // The anonymous TypeToken subclass keeps the generic type ArrayList<LoginAccount>, so Gson
        // can build each element as a LoginAccount.
        Type type = new TypeToken<ArrayList<LoginAccount>>() {
        }.getType();
        List<LoginAccount> accounts = null;
        // Stored JSON that fails to parse is treated as no list at all, so a damaged value is
        // replaced by a fresh list when the result is saved.
        try {
            accounts = new Gson().fromJson(preference.getAccounts(), type);
        } catch (Exception e) {
            accounts = null;
        }
        // Gson's fromJson returns null for a null or empty string, which is the case before any
        // account has been stored.
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        boolean isIn = false;
        // The remove inside the for-each is followed at once by break, so the iterator never
        // advances after the list has changed. For example, with [a, b, c] saved and a login as c,
        // c gets the new password and the list becomes [c, a, b].
        for (LoginAccount loginAccount : accounts) {
            // The account match is exact and case-sensitive, so Bob and bob are kept as two
            // separate entries.
            if (loginAccount.getAccount().equals(account)) {
                isIn = true;
                loginAccount.setPassword(password);
                accounts.remove(loginAccount);
                accounts.add(0, loginAccount);
                break;
            }
        }
        // A new account also goes to the front; the list is never trimmed, so it grows by one
        // entry for each distinct account.
        if (!isIn) {
            accounts.add(0, new LoginAccount(account, password));
        }
        // The whole list is written back as JSON each time, replacing the stored value.
        preference.setAccounts(new Gson().toJson(accounts));
    }

    @Override
    public RegisterPlantJsonObject registerPlant(RegisterPlant plant, String userId) throws IOException {
        // The user id is put under both passKey and userUid, overwriting any values the map
        // already had for those keys.
        Map<String, String> map = plant.getRequestMap();
        map.put("passKey", userId);
        map.put("userUid", userId);
        return JsonHttpClient.getInstence().getJsonApiService().addPlant(map).execute().body();
    }

    @Override
    public UpdatePlantResponse updatePlant(RegisterPlant plant, String userId) throws IOException {
        Map<String, String> map = plant.getRequestMap();
        // Unlike registerPlant, which puts userId in as given, a null or empty id is sent here as
        // an empty string, so both keys are always present.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        map.put("passKey", userId);
        map.put("userUid", userId);
        return JsonHttpClient.getInstence().getJsonApiService().editPlant(map).execute().body();
    }

    @Override
    public GetDefaultStorePriceInfoResponse getDefaultStorePriceInfo() throws IOException {
        // The request always asks for the "en" variant, whatever the device locale.
        return JsonHttpClient.getInstence().getJsonApiOperationService().getDefaultStorePriceInfo("en").execute().body();
    }
}
