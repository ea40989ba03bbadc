package com.norverio.connection.wifi.udpApi.present;

/**
 * Sends instruction frames to the device over the Wi-Fi local connection.
 */
public interface WifiMsgPresenter {
    void getUDPDevice2(String dataType, String msg);

    void sendUDPInstructions(String dataType, String msg);
}
