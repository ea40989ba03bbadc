package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetCheckDeviceModuleResponse;
import com.pelvenix.operation.api.response.GetCheckSNResponse;
import com.pelvenix.operation.api.response.GetSaveDeviceModuleResponse;

/**
 * The add-network-card screen and its two steps: the card's CCID, then the device SN and the
 * GPRS module.
 */
public interface IAddNetworkCardView extends IView {

    /**
     * The CCID was accepted: the host moves on to the SN / module step.
     */
    void nextSaveDeviceModule();

    interface IAddCardCcidView extends IView {

        void getCheckCcidStarted();

        void getCheckCcidFailed();

        void getCheckCcidSuccess();
    }

    interface IAddCardSnGprsView extends IView {

        void getCheckSnStarted();

        void getCheckSnFailed();

        void getCheckSnSuccess(GetCheckSNResponse response);

        void getCheckDeviceModuleStarted();

        void getCheckDeviceModuleFailed();

        void getCheckDeviceModuleSuccess(GetCheckDeviceModuleResponse response);

        void getSaveDeviceModuleStarted();

        void getSaveDeviceModuleFailed();

        void getSaveDeviceModuleSuccess(GetSaveDeviceModuleResponse response);
    }
}
