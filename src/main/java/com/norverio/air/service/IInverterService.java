package com.norverio.air.service;

import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.GetInverterDataResponse;

import java.io.IOException;

import rx.Observable;

/**
 * Inverter requests: real-time data of one inverter, and the check of a serial number before it
 * is added to a plant.
 */
public interface IInverterService {

    GetInverterDataResponse.ResponeDataBean getInverterData(String sn) throws IOException;

    Observable<BaseResponse<CheckInverterDeviceSnBean>> checkDeviceSn(String token, String passKey, String deviceSn);
}
