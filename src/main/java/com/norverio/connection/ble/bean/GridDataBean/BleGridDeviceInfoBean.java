package com.norverio.connection.ble.bean.GridDataBean;

import com.norverio.connection.utils.BleUtils;

/**
 * Information of the connected device, from the read of 0x8F00 (29 registers) and of the
 * communication module at 0x8F28 (22 registers). Register layout, offsets in characters of the
 * reply text (values start at 6, four characters a register):
 * 0x8F00 device type, 0x8F01 sub type, 0x8F02 protocol version, 0x8F03-0x8F0A serial number
 * (ASCII), 0x8F0D-0x8F14 product code (ASCII), 0x8F15 display firmware version, 0x8F16 control
 * firmware version; module: 0x8F28-0x8F2F module serial number, 0x8F30 module type (1 BLE,
 * 2 Wi-Fi, 3 4G), 0x8F31 module firmware version.
 */
public class BleGridDeviceInfoBean {
    private String deviceType;
    private String subType;
    private String protocolVersion;
    private String deviceSn;
    private String productCode;
    private String displayVersion;
    private String controlVersion;
    private String moduleSn;
    private String moduleType;
    private String moduleVersion;
    private String safeType;

    /**
     * basicOnly: the reply holds only the first 13 registers (type, sub type, version, serial
     * number), as the read of 0x8F00 with count 0x0D gives.
     */
    public void setDeviceInfoBean(boolean basicOnly, String data) {
        deviceType = BleUtils.unit16TO10_int(data.substring(6, 10));
        subType = BleUtils.unit16TO10_int(data.substring(10, 14));
        protocolVersion = version(data.substring(14, 18));
        deviceSn = BleUtils.convertHexToString(data.substring(18, 50)).trim();
        if (basicOnly) {
            return;
        }
        productCode = BleUtils.convertHexToString(data.substring(58, 90)).trim();
        displayVersion = version(data.substring(90, 94));
        controlVersion = version(data.substring(94, 98));
    }

    public void setModuleInfo(String data) {
        moduleSn = BleUtils.convertHexToString(data.substring(6, 38)).trim();
        moduleType = BleUtils.unit16TO10_int(data.substring(38, 42));
        moduleVersion = version(data.substring(42, 46));
    }

    /**
     * "0102" reads as "V1.02".
     */
    private static String version(String hex) {
        int value = Integer.parseInt(hex, 16);
        return String.format(java.util.Locale.US, "V%d.%02d", value >> 8, value & 0xFF);
    }

    public boolean isIf4G() {
        return "3".equals(moduleType);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getSubType() {
        return subType;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getDisplayVersion() {
        return displayVersion;
    }

    public String getControlVersion() {
        return controlVersion;
    }

    public String getModuleSn() {
        return moduleSn;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleVersion() {
        return moduleVersion;
    }

    public String getSafeType() {
        return safeType;
    }

    public void setSafeType(String safeType) {
        this.safeType = safeType;
    }
}
