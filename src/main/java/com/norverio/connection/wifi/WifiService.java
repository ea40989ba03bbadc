package com.norverio.connection.wifi;

import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.wifi.udpApi.ImpView.ImpWifiDevice;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * UDP transport of the Wi-Fi local connection. A frame (hex text without CRC) is sent as Modbus-RTU
 * bytes with its CRC to the device's address and port; the reply comes back on the same socket and
 * is handed on as hex text, CRC included.
 * <p>
 * Settings (system properties, read on every send): connection.wifi.host (default
 * {@value #DEFAULT_HOST}, the device's own hotspot address), connection.wifi.port (default
 * {@value #DEFAULT_PORT}) and connection.wifi.timeout, how long the socket waits for a reply in
 * ms (default {@value #DEFAULT_TIMEOUT}, longer than the 5 s after which WifiDeviceImp gives up,
 * so that its timeout decides).
 */
public class WifiService {
    public static final String HOST_KEY = "connection.wifi.host";
    public static final String PORT_KEY = "connection.wifi.port";
    public static final String TIMEOUT_KEY = "connection.wifi.timeout";
    public static final String DEFAULT_HOST = "10.10.100.254";
    public static final int DEFAULT_PORT = 8899;
    public static final int DEFAULT_TIMEOUT = 6000;

    private static WifiService instance;

    /**
     * True from WifiDataController.reSendInstruction's replay until its exchange ends.
     */
    public volatile boolean isReSend;

    /**
     * Each worker thread keeps the socket of its own send until its receive.
     */
    private final ThreadLocal<DatagramSocket> socket = new ThreadLocal<>();

    public static synchronized WifiService getInstance() {
        if (instance == null) {
            instance = new WifiService();
        }
        return instance;
    }

    public static String getHost() {
        return System.getProperty(HOST_KEY, DEFAULT_HOST);
    }

    public static int getPort() {
        return Integer.parseInt(System.getProperty(PORT_KEY, String.valueOf(DEFAULT_PORT)));
    }

    private static int getTimeout() {
        return Integer.parseInt(System.getProperty(TIMEOUT_KEY, String.valueOf(DEFAULT_TIMEOUT)));
    }

    /**
     * Sends one frame, e.g. "010381E10001", with its CRC appended.
     */
    public void sendUDPData(String msg) {
        close();
        try {
            byte[] frame = BleUtils.hexToBytes(BleUtils.sendData(msg));
            DatagramSocket datagramSocket = new DatagramSocket();
            datagramSocket.setSoTimeout(getTimeout());
            socket.set(datagramSocket);
            send(datagramSocket, frame);
        } catch (IOException e) {
            AppLog.e("udp send: " + e);
            close();
        }
    }

    private void send(DatagramSocket datagramSocket, byte[] frame) throws IOException {
        InetAddress address = InetAddress.getByName(getHost());
        datagramSocket.send(new DatagramPacket(frame, frame.length, address, getPort()));
    }

    /**
     * Waits for the reply to the frame this thread sent last; null when none came.
     */
    public String receiveUDP(String dataType, ImpWifiDevice device) {
        DatagramSocket datagramSocket = socket.get();
        if (datagramSocket == null) {
            return null;
        }
        byte[] buffer = new byte[1024];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        try {
            datagramSocket.receive(packet);
            return BleUtils.bytesToHex(Arrays.copyOf(packet.getData(), packet.getLength()));
        } catch (IOException e) {
            AppLog.e("udp receive " + dataType + ": " + e);
            return null;
        } finally {
            isReSend = false;
            close();
        }
    }

    private void close() {
        DatagramSocket datagramSocket = socket.get();
        if (datagramSocket != null) {
            datagramSocket.close();
            socket.remove();
        }
    }
}
