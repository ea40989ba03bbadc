package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetAlarmSettingResponse;

/**
 * Callbacks of reading and saving the alarm push settings.
 */
public interface IAlarmPushSetView extends IView {

    void getAlarmSettingStarted();

    void getAlarmSettingFailed(String msg);

    void getAlarmSettingSuccess(GetAlarmSettingResponse.BeanBean data);

    void alarmSettingStarted();

    void alarmSettingFailed();

    void alarmSettingSuccess(Boolean bean);
}
