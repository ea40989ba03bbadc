package com.norverio.connection.net.response;

/**
 * RS485 setting of a device: baud rate and communication address.
 */
public class RS485Response extends BaseResponse<RS485Response.RS485> {

    public static class RS485 {
        private String baudRate;
        private String commAdd;

        public String getBaudRate() {
            return baudRate;
        }

        public String getCommAdd() {
            return commAdd;
        }
    }
}
