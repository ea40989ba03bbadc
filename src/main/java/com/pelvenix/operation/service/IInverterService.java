/*
 * Declares one call that checks a device serial given a token and a user uid; it hands back an
 * RxJava Observable of the wrapped bean rather than a finished result.
 */
package com.pelvenix.operation.service;

import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.BaseResponse;

import rx.Observable;

public interface IInverterService {

    Observable<BaseResponse<CheckInverterDeviceSnBean>> checkDeviceSn(String token, String userUid, String deviceSn);
}
