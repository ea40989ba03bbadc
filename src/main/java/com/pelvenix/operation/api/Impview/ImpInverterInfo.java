package com.pelvenix.operation.api.Impview;

import com.pelvenix.operation.api.response.GetInvInfoResponse;

/**
 * Callbacks of reading an inverter's information and of editing its power and address.
 */
public interface ImpInverterInfo {

    void getDeviceInfoStart();

    void getDeviceInfoSucess(GetInvInfoResponse.InverterInfo inverterInfo);

    void getDeviceInfoFailed(Throwable error);

    void getEditPowerSucess(boolean sucess);

    void EditPowerFailed(Throwable error);
}
