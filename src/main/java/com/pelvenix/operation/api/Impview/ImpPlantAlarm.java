/*
 * Apart from the argument-less getAlarmStart, each request reports through a success callback
 * paired with a failure callback that takes the Throwable. Both list requests hand over the whole
 * AlarmListResponse, while names, descriptions, process steps and records arrive already unwrapped
 * into lists.
 */
package com.pelvenix.operation.api.Impview;

import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;
import com.pelvenix.operation.api.response.AlarmListResponse;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;

import java.util.List;

/**
 * Callbacks of the alarm requests: lists, alarm names, detail, handling descriptions and records, and saving a
 * handling step.
 */
public interface ImpPlantAlarm {

    void getAlarmStart();

    void getAlarmList(AlarmListResponse response);

    void getAlarmListField(Throwable throwable);

    /**
     * Same response type as getAlarmList, but for the alarms of one plant.
     */
    void getPlantAlarmList(AlarmListResponse response);

    void getPlantAlarmListField(Throwable throwable);

    void getAlarmNameList(List<String> nameList);

    void getAlarmNameListFaild(Throwable throwable);

    void getDescriptionList(List<AlarmDescriptionResponse.Description> descriptions);

    void getDescriptionListField(Throwable throwable);

    void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> takeEventDataList);

    void getAlarmProcessListField(Throwable throwable);

    void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> eventDataList);

    void getAlarmRecordListField(Throwable throwable);

    /**
     * The detail and its handling descriptions arrive together in one call.
     */
    void getAlarmDetail(List<AlarmDetailResponse.Description> descriptions, AlarmDetailResponse.AlarmDetail alarmDetail);

    void getAlarmDetailField(Throwable throwable);

    /**
     * Success carries no data.
     */
    void saveAlarmProcess();

    void saveAlarmProcessField(Throwable throwable);
}
