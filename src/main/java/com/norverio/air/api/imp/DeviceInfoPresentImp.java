package com.norverio.air.api.imp;

import com.norverio.air.api.Impview.ImpGetDeviceInfo;
import com.norverio.air.ui.presenter.IPresenter;

/**
 * Device information requests of the alarm detail screen.
 */
public class DeviceInfoPresentImp extends IPresenter<ImpGetDeviceInfo> {

    public DeviceInfoPresentImp(ImpGetDeviceInfo impGetDeviceInfo) {
        super(impGetDeviceInfo);
    }
}
