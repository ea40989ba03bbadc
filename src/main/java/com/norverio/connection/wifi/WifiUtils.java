package com.norverio.connection.wifi;

import com.norverio.connection.utils.BleUtils;

/**
 * Checks on frames and values of the local connection.
 */
public class WifiUtils {

    /**
     * True for a complete reply with a valid CRC: a read reply holds the byte count given as
     * length, a write reply echoes address and register count. An exception reply carries no
     * data and is never correct.
     */
    public static boolean isCorrectData(String data, int length) {
        if (data == null || data.length() < 10 || !BleUtils.checkCrc(data)) {
            return false;
        }
        int function = Integer.parseInt(data.substring(2, 4), 16);
        if ((function & 0x80) != 0) {
            return false;
        }
        if (function == 0x10) {
            return data.length() == 16;
        }
        return data.length() == 6 + length * 2 + 4;
    }

    /**
     * True when the device still waits for its safety standard to be set: the safety part of the
     * safety-type register (its low byte) is 00 or FF.
     */
    public static boolean hasSafeType(String safeType) {
        if (safeType == null || safeType.length() != 4) {
            return true;
        }
        String safety = safeType.substring(2);
        return "00".equals(safety) || "FF".equalsIgnoreCase(safety);
    }
}
