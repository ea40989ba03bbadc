/*
 * Callbacks for device power data. After the no-argument getDevicePoserStart, each of five
 * requests has a result method and a Throwable method ending in Faild. Results range from a raw
 * JsonObject to parsed beans, a List of String for getTimeInterval, and no value at all for
 * getCloudMenu.
 */
package com.norverio.air.api.Impview;

import com.google.gson.JsonObject;
import com.norverio.air.api.bean.DevicePVinfo;
import com.norverio.air.api.bean.InverterConfigBean;

import java.util.List;

public interface ImpDevicePower {
    void getDevicePoserStart();

    void getDevicePowerInfo(JsonObject jsonResponse);

    void getDevicePowerInfoFaild(Throwable throwable);

    void findAssertInfo(InverterConfigBean inverterConfigBean);

    void findAssertInfoFaild(Throwable throwable);

    void getTimeInterval(List<String> parameter);

    void getTimeIntervalFaild(Throwable throwable);

    void getDevicePowerDetailList(DevicePVinfo pvinfo);

    void getDevicePowerDetailListFaild(Throwable throwable);

    void getCloudMenu();

    void getCloudMenuFaild(Throwable throwable);
}
