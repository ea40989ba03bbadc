/*
 * Callbacks for device operation requests. Most status and setting results arrive as raw Gson
 * JsonObject values, while RS485, grid parameter, IP/port and safety-list results arrive as parsed
 * response types. Among all of these, the only Throwable callback is DeviceOperaField. The
 * clean-data, clean-power, reset and history-record operations each have their own Throwable
 * callback and receive a String sn.
 */
package com.norverio.air.api.Impview;

import com.google.gson.JsonObject;
import com.norverio.air.api.response.GetGridParaResponse;
import com.norverio.air.api.response.GetSafetyListResponse;
import com.norverio.air.api.response.IPAndPortResponse;
import com.norverio.air.api.response.RS485Response;

public interface ImpDeviceOperation {
    void startOperation();
    void getDeviceStatus(JsonObject info);
    void getTimeShutDown(JsonObject info);
    void deviceOnOff(JsonObject info);
    void getRs485Setting(RS485Response result);
    void rs485Setting(JsonObject info);
    void gridParaSetting(JsonObject info);
    void getGridPara(GetGridParaResponse gridPara);
    void getComConfSetting(IPAndPortResponse result);
    void comConfSetting(JsonObject info);
    void DeviceOperaField(Throwable throwable);
    void deviceTimingShutdown(JsonObject info);
    void getSafetyList(GetSafetyListResponse safetyList);

    void cleanData(String sn);
    void cleanDataField(Throwable throwable);

    void cleanPower(String sn);
    void cleanPowerField(Throwable throwable);

    void deviceReset(String sn);
    void deviceResetField(Throwable throwable);

    void clearHistoryRecord(String sn);
    void clearHistoryRecordField(Throwable throwable);

}
