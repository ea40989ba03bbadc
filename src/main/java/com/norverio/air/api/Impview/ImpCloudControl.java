/*
 * Callbacks for the cloud-link device request: a no-argument start call, then either the parsed
 * response or an error passed as a String.
 */
package com.norverio.air.api.Impview;

import com.norverio.air.api.response.CloudLinkDeviceResponse;

public interface ImpCloudControl {
    void cloudControlInfoStart();

    void getCloudLinkDeviceField(String errorinfo);

    void getCloudLinkDevice(CloudLinkDeviceResponse cloudLinkDeviceResponse);

}
