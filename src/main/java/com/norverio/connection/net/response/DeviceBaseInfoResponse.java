/*
 * Cloud reply carrying one device's basic record under the usual error envelope.
 */
package com.norverio.connection.net.response;

/**
 * Basic information of a device as the cloud holds it.
 */
public class DeviceBaseInfoResponse extends BaseResponse<DeviceBaseInfoResponse.DeviceBaseInfo> {

    /**
     * All four values arrive as text and are passed on unparsed, so runStatus and updateTime keep
     * the cloud's own format.
     */
    public static class DeviceBaseInfo {
        private String deviceSN;
        private String model;
        private String runStatus;
        private String updateTime;

        public String getDeviceSN() {
            return deviceSN;
        }

        public String getModel() {
            return model;
        }

        public String getRunStatus() {
            return runStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
