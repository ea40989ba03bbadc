/*
 * Declares the view side of the cloud control requests. Besides the argument-less
 * cloudControlInfoStart, each request reports through a success method paired with a failure
 * method that takes the Throwable, all but the last failure named with Field. The five expert
 * groups (mode, character, protection, power battery and power regulation) each have a find that
 * gets a parsed parameter bean and a save that gets a message text.
 */
package com.pelvenix.operation.api.Impview;

import com.pelvenix.operation.api.bean.DeviceInfoBean;
import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoResponse;
import com.pelvenix.operation.api.response.ExpertBatteryResponse;
import com.pelvenix.operation.api.response.ExpertFeatureResponse;
import com.pelvenix.operation.api.response.ExpertModeParamResponse;
import com.pelvenix.operation.api.response.ExpertProtectionResponse;
import com.pelvenix.operation.api.response.ExpertRegulationResponse;
import com.pelvenix.operation.model.ErrorDataList;

import java.util.List;

/**
 * Callbacks of the cloud control requests of one device: its base, run and event information, the
 * expert settings read and saved, and the cloud link.
 */
public interface ImpCloudControl {

    void cloudControlInfoStart();

    /**
     * Gets the nested ModeParam, not the whole ExpertModeParamResponse; the other find methods
     * likewise get nested beans.
     */
    void findModelTask(ExpertModeParamResponse.ModeParam modeParam);

    void findModelTaskField(Throwable throwable);

    void saveModel(String msg);

    void saveModelField(Throwable throwable);

    void findCharacterTask(ExpertFeatureResponse.FeatureParam featureParam);

    void findCharacterTaskField(Throwable throwable);

    void saveCharacter(String msg);

    void saveCharacterField(Throwable throwable);

    void findProtectionTask(ExpertProtectionResponse.ProtectionParam protectionParam);

    void findProtectionTaskField(Throwable throwable);

    void saveProtection(String msg);

    void saveProtectionField(Throwable throwable);

    void findPowerBatteryTask(ExpertBatteryResponse.PowerBattery powerBattery);

    void findPowerBatteryTaskField(Throwable throwable);

    void savePowerBattery(String msg);

    void savePowerBatteryField(Throwable throwable);

    void findPowerRegulationTask(ExpertRegulationResponse.RegulationParam regulationParam);

    void findPowerRegulationTaskField(Throwable throwable);

    void savePowerRegulation(String msg);

    void savePowerRegulationField(Throwable throwable);

    /**
     * Unlike the find methods, this gets the whole CloudLinkDeviceResponse.
     */
    void getCloudLinkDevice(CloudLinkDeviceResponse cloudLinkDeviceResponse);

    void getCloudLinkDeviceField(Throwable throwable);

    /**
     * Events arrive as a ready list of ErrorDataList entries.
     */
    void getDeviceEventInfo(List<ErrorDataList> errorDataLists);

    void getDeviceEventInfoField(Throwable throwable);

    void getDeviceRunInfo(DeviceRunInfoResponse.DeviceRunInfo deviceRunInfo);

    void getDeviceRunInfoField(Throwable throwable);

    void getDeviceBaseInfo(DeviceInfoBean deviceInfoBean);

    void getDeviceBaseInfoField(Throwable throwable);

    /**
     * The result comes as text, and its failure method is spelled Faild.
     */
    void getIfDeviceValue(String msg);

    void getIfDeviceValueFaild(Throwable throwable);
}
