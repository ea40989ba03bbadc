package com.pelvenix.operation.api.Impview;

import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;
import com.pelvenix.operation.ui.view.AbstractView;

/**
 * Callbacks of linking an inverter to the cloud for remote setting.
 */
public interface ImpInverterEdit extends AbstractView {

    void getCloudLinkDevice(CloudLinkDeviceResponse cloudLinkDeviceResponse);

    void getCloudLinkDeviceField(Throwable throwable);
}
