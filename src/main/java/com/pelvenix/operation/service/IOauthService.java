package com.pelvenix.operation.service;

import com.pelvenix.operation.api.bean.RegisterPlant;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.LoginResponse;
import com.pelvenix.operation.api.response.RegisterPlantJsonObject;
import com.pelvenix.operation.api.response.UpdatePlantResponse;

import java.io.IOException;

public interface IOauthService {

    /**
     * Logs in with the account and the typed password; on success the user is the session in
     * AuthManager, otherwise the session is ended.
     */
    LoginResponse login(String account, String password) throws IOException;

    /**
     * Returns the server's error_code, "0" when the user is logged in.
     */
    String loginBySms(String phone, String smsCode, String smsCodeFlag) throws IOException;

    RegisterPlantJsonObject registerPlant(RegisterPlant plant, String userId) throws IOException;

    UpdatePlantResponse updatePlant(RegisterPlant plant, String userId) throws IOException;

    GetDefaultStorePriceInfoResponse getDefaultStorePriceInfo() throws IOException;
}
