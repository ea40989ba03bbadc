/*
 * Declares callbacks for three requests on an inverter list screen: the inverter page, an alarm
 * count and cloud-link device data. Each request has start, success and failure hooks, and each
 * failure receives a string.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.CloudLinkDeviceResponse;
import com.norverio.air.api.response.GetInvertersResponse;

public interface IInverterListMainView extends IView {
    void getInvertersStarted();
    void getInvertersSuccess(GetInvertersResponse.InverterData inverterData);
    void getInvertersFailed(String str);
    void getReadNumAlarmStart();
    /**
     * The count arrives as a primitive int, so no null case reaches the implementer.
     */
    void getReadNumAlarmSeccess(int data);
    void getReadNumAlarmField(String str);
    void getCloudLinkDeviceStarted();
    void getCloudLinkDeviceSuccess(CloudLinkDeviceResponse.CloudLinkDevice data);
    void getCloudLinkDeviceField(String str);
}
