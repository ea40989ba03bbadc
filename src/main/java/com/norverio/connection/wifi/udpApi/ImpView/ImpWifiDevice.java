/*
 * Callbacks a view implements to learn when a UDP send starts, succeeds or fails.
 */
package com.norverio.connection.wifi.udpApi.ImpView;

public interface ImpWifiDevice {
    void getUDPDevice2(String dataType, byte[] data);

    void getUDPDevice2Faild(Throwable e);

    void sendUDPInstructionsSucccess(String dataType, String ret);

    void sendUDPInstructionsFaild(String type);

    void UdpSendStart();
}
