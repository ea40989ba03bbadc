/*
 * Hashes text with the "SHA" digest, which Java names SHA-1, and returns the 20 digest bytes as 40
 * hex digits.
 */
package com.norverio.air.utils;

import java.security.MessageDigest;

public class SecuritySHA1Utils {

    /**
     * Lower-case hex SHA-1 of the UTF-8 bytes of the text.
     */
    public static String shaEncode(String inStr) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA");
        byte[] md5Bytes = sha.digest(inStr.getBytes("UTF-8"));
        StringBuilder hexValue = new StringBuilder();
        for (byte md5Byte : md5Bytes) {
            // The mask turns the signed byte into 0..255; values below 16 get a leading zero, so
            // 0x0a gives "0a" rather than "a".
            int val = ((int) md5Byte) & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }
}
