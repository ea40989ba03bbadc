/*
 * Handles signing in by password, demo signature or SMS, editing the user, plants and feedback,
 * and password retrieval, all as blocking Retrofit calls. Each login method copies the returned
 * bean and token into a User with getUserModel and stores it in AuthManager, or clears the stored
 * user when the bean has no user id. Password login also keeps a JSON list of remembered accounts
 * in GlobalSharedPreference, with the most recent account first. Edit and retrieval calls read an
 * error code from the raw JsonObject reply, pass any error message to Utils.handleToast and report
 * success as the code "0".
 */
package com.norverio.air.service.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.bean.RegisterPlant;
import com.norverio.air.api.response.CommitSuggestionResponse;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.LoginResponse;
import com.norverio.air.api.response.RegisterPlantJsonObject;
import com.norverio.air.api.response.UpdatePlantResponse;
import com.norverio.air.api.resquest.UserData;
import com.norverio.air.expcetion.EditUserException;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.LoginAccount;
import com.norverio.air.model.User;
import com.norverio.air.service.IOauthService;
import com.norverio.air.sp.GlobalSharedPreference;
import com.norverio.air.utils.Constants;
import com.norverio.air.utils.SecuritySHA1Utils;
import com.norverio.air.utils.StringUtils;
import com.norverio.air.utils.Utils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import retrofit2.Response;

public class OauthServiceImpl implements IOauthService
{
    /**
     * Hashes the password with MD5 before sending it, and on success fills AuthManager and may
     * update the remembered accounts list; the full response is returned whether or not the login
     * succeeded.
     */
    @Override
    public LoginResponse login(String password, String account) throws IOException
    {
        //加密处理
        String finalPwdMd5 = StringUtils.stringToMD5(password);

        Response<LoginResponse> response = JsonHttpClient.getInstence().getJsonApiOperationService().login2(account, finalPwdMd5).execute();
        // A missing body clears the stored user first, so no earlier session survives a failed
        // request; the HTTP status code is put into the IOException message.
        if (response.body() == null)
        {
            AuthManager.getInstance().setUser(null);
            throw new IOException("Login failed, HTTP " + response.code());
        }
        LoginResponse.BeanBean loginBean = response.body().getBean();
        String token = response.body().getToken();
        String errorMsg = response.body().getErrorMsg();
        String errorCode = response.body().getErrorCode();
        // Success is decided only by a non-empty user id in the bean, and errorCode is not checked
        // on this path.
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getUserId()))
        {
            // 保存User对象
            AuthManager.getInstance().setUser(getUserModel(loginBean, token));

            //如果设置了记住密码，保存登陆账号和密码到SharePreference中
            try
            {
                // Runs only when remember-password is enabled, and any exception here is caught
                // below so a storage or JSON problem never changes the login result.
                if (new GlobalSharedPreference().isRememberPwd())
                {
                    String accounts = new GlobalSharedPreference().getAccounts();
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<LoginAccount>>()
                    {
                    }.getType();
                    // The stored string is parsed as a list of LoginAccount; a missing or empty
                    // value parses to null, which is replaced by an empty list.
                    List<LoginAccount> accountsList = gson.fromJson(accounts, type);
                    if (accountsList == null)
                    {
                        accountsList = new ArrayList<>();
                    }
                    // The account "demo", in any letter case, is never added or moved, but the
                    // list is still written back unchanged.
                    if (!account.equalsIgnoreCase("demo"))
                    {
                        //判断登陆账号和登陆密码是否和本地已记住的密码一致，如果是，则更新密码为最新的
                        boolean isIn = false;
                        for (LoginAccount loginAccount : accountsList)
                        {
                            // The account match is case-sensitive, while the stored password is
                            // compared ignoring case, so a change in letter case alone does not
                            // update it.
                            if (loginAccount.getAccount().equals(account))
                            {
                                isIn = true;

                                if (!loginAccount.getPassword().equalsIgnoreCase(password))
                                {
                                    // The remembered password is the password argument as passed
                                    // in, not the MD5 value sent to the server.
                                    loginAccount.setPassword(password);
                                }
                                // The item is moved to the front; the break right after the remove
                                // ends the for-each loop, which would otherwise throw
                                // ConcurrentModificationException on its next step.
                                accountsList.remove(loginAccount);
                                accountsList.add(0, loginAccount);
                                break;
                            }

                            String pwd = loginAccount.getPassword();
                        }

                        if (!isIn)
                        {
                            // A new account is inserted at index 0, so the newest login is always
                            // first; for example, with [a, b] stored, logging in as c gives [c, a,
                            // b].
                            accountsList.add(0, new LoginAccount(account, password));
                        }
                    }

                    // The whole list is serialized again and overwrites the saved string.
                    String savedAccounts = new Gson().toJson(accountsList);

                    new GlobalSharedPreference().setAccounts(savedAccounts);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        else
        {
            // 删除User对象
            AuthManager.getInstance().setUser(null);
            if (!TextUtils.isEmpty(errorMsg))
            {
                Utils.handleToast(errorMsg);
            }
        }
        return response.body();
    }

    /**
     * Signs the current time and logs in with it; unlike password login, success here also needs
     * errorCode "0".
     */
    @Override
    public LoginResponse loginByDemo() throws IOException
    {
        // The same millisecond string is used both inside the signature and as the request
        // parameter, so the server can rebuild the signature.
        String time = String.valueOf(System.currentTimeMillis());

        String sign = signLogin(time);

        Response<LoginResponse> response = JsonHttpClient.getInstence().getJsonApiOperationService().loginByDemo(time, sign).execute();
        LoginResponse.BeanBean loginBean = response.body().getBean();
        String token = response.body().getToken();
        String errorMsg = response.body().getErrorMsg();
        String errorCode = response.body().getErrorCode();
        if ("0".equals(errorCode) && loginBean != null && !TextUtils.isEmpty(loginBean.getUserId()))
        {
            AuthManager.getInstance().setUser(getUserModel(loginBean, token));
        }
        else
        {
            AuthManager.getInstance().setUser(null);
        }
        return response.body();
    }


    /**
     * 登录签名
     *
     * @param timestamp 时间戳
     * @return 签名，出错时为空字符串
     */
    private static String signLogin(String timestamp)
    {
        String result = "";

        String appId = "YOUR_APP_PROJECT_NAME";
        String platform = "Android";
        String key = "YOUR_SIGN_KEY";
        try
        {
            String text = "appProjectName=" + appId + "&platform=" + platform + "&timeStamp=" + timestamp + "&key=" + key;
            result = SecuritySHA1Utils.shaEncode(StringUtils.stringToMD5(text)).toUpperCase();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }


    @Override
    public RegisterPlantJsonObject registerPlant(RegisterPlant plant, String userId) throws IOException, JSONException
    {
        // The server needs the user id under both passKey and userUid, so it is added to the
        // plant's own request map.
        Map<String, String> map = plant.getRequestMap();
        map.put("passKey", userId);
        map.put("userUid", userId);
        return JsonHttpClient.getInstence().getJsonApiService().addPlant(map).execute().body();
    }

    @Override
    public Boolean editUser2(String userName, String password, String phone, String email) throws IOException, EditUserException
    {
        // Needs a logged-in user in AuthManager, since its user id is sent as passKey and userUid.
        User user = AuthManager.getInstance().getUser();
        UserData userData = new UserData();
        // The userName argument is stored in Curr_PassWord and password in PassWord, as the
        // request fields stand.
        userData.setCurr_PassWord(userName);
        userData.setPassWord(password);
        Map<String, String> map = userData.getRequestMap();
        map.put("passKey", user.getUserUid());
        map.put("userUid", user.getUserUid());
        Response<JsonObject> response = JsonHttpClient.getInstence().getJsonApiService().editUser2(map).execute();

        // This endpoint's reply uses the keys "Respone_error_code" and "Respone_error_msg", unlike
        // editUserEmail; double quotes are removed from the message before it is shown.
        String error_code = response.body().get("Respone_error_code").getAsString();
        String error_msg = response.body().get("Respone_error_msg").getAsString().replaceAll("\"", "");

        if (!error_code.equals("0"))
            Utils.handleToast(error_msg);

        return error_code.equals("0");
    }


    @Override
    public Boolean editUserEmail(String token, String passKey, String email, String code) throws IOException, EditUserException
    {
        // All four values go in as form fields, and the result is true only when the reply's
        // error_code is "0".
        Map<String, String> map = new HashMap();
        map.put("token", token);
        map.put("passKey", passKey);
        map.put("email", email);
        map.put("code", code);

        Response<JsonObject> response = JsonHttpClient.getInstence().getJsonApiService().editUserEmail(map).execute();

        String error_code = response.body().get("error_code").getAsString();
        String error_msg = response.body().get("error_msg").getAsString();

        if (!error_code.equals("0"))
            Utils.handleToast(error_msg);

        return error_code.equals("0");
    }

    @Override
    public UpdatePlantResponse updatePlant(RegisterPlant plant, String userId) throws IOException
    {
        Map<String, String> map = plant.getRequestMap();
        // Null or empty userId is replaced by "" so both map entries always hold a string.
        if (TextUtils.isEmpty(userId))
            userId = "";
        map.put("passKey", userId);
        map.put("userUid", userId);
        return JsonHttpClient.getInstence().getJsonApiService().editPlant(map).execute().body();
    }

    @Override
    public Boolean userFeedback(String suggestion, String customerId) throws Exception
    {
        // Sends the current user's id with fixed values: the label "安卓APP", "0", the app's version
        // name and "op".
        CommitSuggestionResponse commitSuggestionResponse = JsonHttpClient.getInstence().getJsonApiService().commitSuggestion(
                AuthManager.getInstance().getUser().getUserUid(),
                "安卓APP",
                suggestion,
                "0",
                customerId,
                Utils.getPackageVersionName(),
                "op").execute().body();

        // Success is a response data value of 0.
        return commitSuggestionResponse.getResponeData() == 0 ? true : false;
    }

    /**
     * Stores or clears the user in the same way as password login, but does not touch remembered
     * accounts, and it returns the server's error code instead of the response.
     */
    @Override
    public String loginBySms(String phone, String code, String number) throws IOException
    {
        Response<LoginResponse> response = JsonHttpClient.getInstence().getJsonApiOperationService().loginBySms(phone, code, number).execute();
        if (response.body() == null)
        {
            AuthManager.getInstance().setUser(null);
            throw new IOException("Login failed, HTTP " + response.code());
        }
        LoginResponse.BeanBean loginBean = response.body().getBean();
        String token = response.body().getToken();
        String errorMsg = response.body().getErrorMsg();
        String errorCode = response.body().getErrorCode();
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getUserId()))
        {
            AuthManager.getInstance().setUser(getUserModel(loginBean, token));
        }
        else
        {
            AuthManager.getInstance().setUser(null);
            if (!TextUtils.isEmpty(errorMsg))
            {
                Utils.handleToast(errorMsg);
            }
        }
        return errorCode;
    }

    @Override
    public String opRetrievePwd(String account, String phone, String smsCode, String pwd, String rePwd, String checkNumber) throws IOException
    {
        Response<JsonObject> response = JsonHttpClient.getInstence().getJsonApiOperationService().opRetrievePwd(account, phone, smsCode, pwd, rePwd, checkNumber).execute();

        // Returns the raw error code so the caller can tell failure kinds apart; any non-"0"
        // message is shown with its quotes removed.
        String error_code = response.body().get("error_code").getAsString();
        String error_msg = response.body().get("error_msg").getAsString().replaceAll("\"", "");
        if (!error_code.equals("0"))
            Utils.handleToast(error_msg);
        return error_code;
    }

    @Override
    public Response<JsonObject> updateNickName(String token, String userId, String name) throws IOException
    {
        // Returns the Retrofit Response itself, so the caller can check the HTTP status as well as
        // the body.
        Response<JsonObject> response = JsonHttpClient.getInstence().getJsonApiOperationService().getUpdateNickName(token, userId, name).execute();

        return response;
    }


    @Override
    public GetDefaultStorePriceInfoResponse getDefaultStorePriceInfo() throws IOException
    {
        // Always asks for price info with the language argument "en".
        return JsonHttpClient.getInstence().getJsonApiOperationService().getDefaultStorePriceInfo("en").execute().body();
    }

    /**
     * Copies each login bean field into a new User and attaches the token; note that getMobile
     * goes into setMoble and getAliases into setAlias.
     */
    private User getUserModel(LoginResponse.BeanBean loginBean, String token)
    {
        User user = new User();
        user.setEmail(loginBean.getEmail());
        user.setName(loginBean.getName());
        user.setLoginName(loginBean.getLoginName());
        user.setPhone(loginBean.getPhone());
        user.setUserId(loginBean.getUserId());
        user.setRoleName(loginBean.getRoleName());
        user.setAddress(loginBean.getAddress());
        user.setCity(loginBean.getCity());
        user.setCountry(loginBean.getCountry());
        user.setFax(loginBean.getFax());
        user.setPostcode(loginBean.getPostcode());
        user.setRegTime(loginBean.getRegTime());
        user.setUserUid(loginBean.getUserUid());
        user.setMoble(loginBean.getMobile());
        user.setAlias(loginBean.getAliases());
        user.setToken(token);

        user.setIfComConfig(loginBean.getIfComConfig());
        user.setIfDeviceMaintenance(loginBean.getIfDeviceMaintenance());
        user.setIfExpertMode(loginBean.getIfExpertMode());
        user.setIfGridParameters(loginBean.getIfGridParameters());
        user.setIfRemoteSetting(loginBean.getIfRemoteSetting());

        user.setHeadImg(loginBean.getHeadImg());
        user.setIfHasPlant(loginBean.getIfHasPlant());
        user.setIfQQ(loginBean.getIfQQ());
        user.setIfWechat(loginBean.getIfWechat());
        user.setIfEmail(loginBean.getIfEmail());
        user.setIfName(loginBean.getIfName());
        user.setIfPhone(loginBean.getIfPhone());

        user.setUserType(loginBean.getUserType());
        user.setUserTypeEN(loginBean.getUserTypeEN());

        user.setCloudUserType(loginBean.getCloudUserType());
        // Also writes the cloud user type into the static Constants.CloudUserType, so each
        // successful login replaces that global value.
        Constants.CloudUserType = loginBean.getCloudUserType();

        return user;
    }
}
