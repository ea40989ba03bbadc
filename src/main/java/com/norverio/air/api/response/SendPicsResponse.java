package com.norverio.air.api.response;

/**
 * Answer of a plant picture upload.
 */
public class SendPicsResponse {

    private int responeData;

    public int getResponeData() {
        return responeData;
    }
}
