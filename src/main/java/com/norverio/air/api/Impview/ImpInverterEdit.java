/*
 * Extends AbstractView with callbacks for editing inverter settings: user level, password
 * comparison, pattern, remote, battery and cloud-link parameters. Setting results arrive as
 * Strings, and read results as parsed types such as a list of InverterDevice or a DeviceBattery.
 * The pattern, remote, battery and cloud-link groups have Throwable callbacks, while getError and
 * noData take no arguments. Unlike ImpCloudControl, the cloud-link error here is a Throwable.
 */
package com.norverio.air.api.Impview;

import com.norverio.air.api.response.CloudLinkDeviceResponse;
import com.norverio.air.api.response.DeviceBatteryParamResponse;
import com.norverio.air.model.InverterDevice;
import com.norverio.air.ui.view.AbstractView;

import java.util.List;

public interface ImpInverterEdit extends AbstractView {
    void getUserLevel(String level);

    void comparePwdCallback(String msg);

    void settingParamStart();

    void settingPattern(String str);

    void settingPatternField(Throwable throwable);

    void getDevicePatternParamField(Throwable throwable);

    void settingRemoteParam(String str);

    void settingRemoteParamField(Throwable throwable);

    void getDeviceRemoteParamField(Throwable throwable);
    void getCloudLinkDevice(CloudLinkDeviceResponse cloudLinkDeviceResponse);
    void getCloudLinkDeviceField(Throwable errorinfo);
    void regainDeviceParam(String doRegainDeviceParam);

    void getError();

    void getInverterParam(List<InverterDevice> inverterDevices);

    void getEnableStatus(String msg);

    void settingBattery(String s);

    void settingBatteryField(Throwable throwable);

    void getDeviceBatteryParam(DeviceBatteryParamResponse.DeviceBattery deviceBattery);

    void getDeviceBatteryParamField(Throwable throwable);
    void noData();
}
