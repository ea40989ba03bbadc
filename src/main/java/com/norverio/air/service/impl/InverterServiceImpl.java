/*
 * Inverter requests on JsonApiService: one synchronous lookup that returns the data only when the
 * error code is "0", and one reactive serial-number check that hands back the Observable
 * untouched.
 */
package com.norverio.air.service.impl;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.GetInverterDataResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.User;
import com.norverio.air.service.IInverterService;

import java.io.IOException;

import rx.Observable;

public class InverterServiceImpl implements IInverterService {

    /**
     * Null when the server refuses.
     */
    @Override
    public GetInverterDataResponse.ResponeDataBean getInverterData(String sn) throws IOException {
        User user = AuthManager.getInstance().getUser();
        GetInverterDataResponse response = JsonHttpClient.getInstence().getJsonApiService()
                .getInverterData(user == null ? "" : user.getUserUid(), user == null ? "" : user.getToken(), sn)
                .execute().body();
        // The error code is compared as a string; a null body or any other code gives null.
        return response != null && "0".equals(response.getError_code()) ? response.getResponeData() : null;
    }

    @Override
    public Observable<BaseResponse<CheckInverterDeviceSnBean>> checkDeviceSn(String token, String passKey, String deviceSn) {
        // The caller supplies token and passKey here, while getInverterData reads them from
        // AuthManager; nothing here subscribes to the Observable.
        return JsonHttpClient.getInstence().getJsonApiService().checkDeviceSn(token, passKey, deviceSn);
    }
}
