/*
 * Event carrying one CloudLinkDeviceResponse.CloudLinkDevice, given at construction and read back
 * as the same reference; there is no setter.
 */
package com.pelvenix.operation.event;

import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;

public class GetCloudMenuEvent {
    private CloudLinkDeviceResponse.CloudLinkDevice linkDevices;

    public GetCloudMenuEvent(CloudLinkDeviceResponse.CloudLinkDevice linkDevices) {
        this.linkDevices = linkDevices;
    }

    public CloudLinkDeviceResponse.CloudLinkDevice getLinkDevices() {
        return linkDevices;
    }
}
