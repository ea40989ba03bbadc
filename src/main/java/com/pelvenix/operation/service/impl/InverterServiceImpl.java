/*
 * Implements the serial check by passing its three arguments straight to the JSON API service of
 * JsonHttpClient's shared instance and returning that Observable as it is, with no checks or
 * changes to the request or the result.
 */
package com.pelvenix.operation.service.impl;

import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.service.IInverterService;

import rx.Observable;

public class InverterServiceImpl implements IInverterService {

    @Override
    public Observable<BaseResponse<CheckInverterDeviceSnBean>> checkDeviceSn(String token, String userUid, String deviceSn) {
        return JsonHttpClient.getInstence().getJsonApiService().checkDeviceSn(token, userUid, deviceSn);
    }
}
