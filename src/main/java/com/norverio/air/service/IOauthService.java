/*
 * Declares the account calls. These cover password, SMS and demo login, feedback, password
 * retrieval, plant registration and update, editing phone or email, default key-box price info and
 * renaming. Most results are typed responses or Booleans. However, loginBySms and opRetrievePwd
 * return a raw String, and updateNickName returns the Retrofit Response itself, leaving status and
 * body checks to the caller.
 */
package com.norverio.air.service;

import com.google.gson.JsonObject;
import com.norverio.air.api.bean.RegisterPlant;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.LoginResponse;
import com.norverio.air.api.response.RegisterPlantJsonObject;
import com.norverio.air.api.response.UpdatePlantResponse;
import com.norverio.air.expcetion.EditUserException;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Response;

/**
 * userFeedback, editUser2 and editUserEmail return a Boolean object rather than a boolean, so
 * unboxing their result without a null check can throw NullPointerException.
 */
public interface IOauthService {

    /**
     * 用户登录
     *
     * @throws IOException
     */
    LoginResponse login(String phone, String password) throws IOException;

    /**
     * 通过手机短信方式登录 验证码类型：1.注册2.登录3.修改密码4.修改手机5.修改邮箱6.邮箱注册7.上传文件签名8.游客登录9:注销账号
     *
     * @param phone        手机号
     * @param smsCode      验证码
     * @param smsCodeFlag  验证码类型
     * @return 返回登录结果
     * @throws IOException io异常
     */
    String loginBySms(String phone, String smsCode, String smsCodeFlag) throws IOException;

    /**
     * @return 返回体验版登录结果
     * @throws IOException io异常
     */
    LoginResponse loginByDemo() throws IOException;

    /**
     * 收集用户反馈
     */
    Boolean userFeedback(String text, String phone) throws Exception;

    //=================模块新增=================

    /**
     * 用户获取找回密码短信验证码，或者找回密码
     *
     * @throws IOException
     */
    String opRetrievePwd(String phone, String smsCode, String password, String smsCodeFlag, String type, String value) throws IOException;


    /**
     * 注册电站
     *
     * @throws IOException
     * @throws JSONException
     */
    RegisterPlantJsonObject registerPlant(RegisterPlant plant, String userId) throws IOException, JSONException;

    /*更新电站*/
    UpdatePlantResponse updatePlant(RegisterPlant plant, String userId) throws IOException, JSONException;

    /**
     * Both edit calls declare EditUserException besides IOException, so callers must catch or
     * declare it separately.
     */
    Boolean editUser2(String newInfo, String newInfoFlag, String checkType, String smsCode) throws IOException, EditUserException;
    /**
     * Takes the new address directly instead of the newInfo and newInfoFlag pair that editUser2
     * uses.
     */
    Boolean editUserEmail(String newEmail, String checkType, String type, String code) throws IOException, EditUserException;

    //获取默认钥匙盒价格信息
    GetDefaultStorePriceInfoResponse getDefaultStorePriceInfo() throws IOException;

    /**
     * Returns the raw Retrofit Response, so the HTTP status must be checked, and body() is null
     * when the call was not successful.
     */
    Response<JsonObject> updateNickName(String userid, String name, String type) throws IOException;

}
