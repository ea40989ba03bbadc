/*
 * Declares inverter-detail callbacks for three requests (store-device detail, inverter data and
 * energy view), plus two methods that push base info and run info to the implementer. It extends
 * AbstractView rather than IView, so implementers take on whatever that parent declares. Failure
 * hooks differ in shape: two take a message string, while getDataFailed takes the Throwable.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.bean.DeviceInfoBean;
import com.norverio.air.api.response.DeviceRunInfoResponse;
import com.norverio.air.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetInverterDataResponse;
import com.norverio.air.api.response.GetStoreDeviceDetailResponse;

public interface IInverterDetailView extends AbstractView {
    void getStoreDeviceDetailSuccess(GetStoreDeviceDetailResponse.DataBean data);
    void getStoreDeviceDetailFailed(String msg);
    void sgetStoreDeviceDetailStarted();
    void getDataSuccess(GetInverterDataResponse.ResponeDataBean d);
    void getDataFailed(Throwable e);
    void getDeviceEnergyViewInfoSuccess(GetDeviceEnergyViewInfoResponse.DataBean d);
    void getDeviceEnergyViewInfoFailed(String msg);
    void getDeviceEnergyViewInfoStart();
    /**
     * Despite the get prefix, this returns nothing; it hands a DeviceInfoBean to the implementer.
     */
    void getDeviceBaseInfo(DeviceInfoBean deviceInfoBean);
    /**
     * Like getDeviceBaseInfo, this returns nothing and only delivers the run-info object to the
     * implementer.
     */
    void getDeviceRunInfo(DeviceRunInfoResponse.DeviceRunInfo deviceRunInfo);
}
