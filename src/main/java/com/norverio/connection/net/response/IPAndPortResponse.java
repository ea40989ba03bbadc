package com.norverio.connection.net.response;

/**
 * Server address and port the device reports to.
 */
public class IPAndPortResponse extends BaseResponse<IPAndPortResponse.IPAndPort> {

    public static class IPAndPort {
        private String ip;
        private String port;

        public String getIp() {
            return ip;
        }

        public String getPort() {
            return port;
        }
    }
}
