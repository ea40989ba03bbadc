package com.norverio.connection.net.response;

import java.util.List;

/**
 * Parameters of a remote-setting leaf menu, each with its current value.
 */
public class GetParaRemoteSettingCommonDataListResponse extends BaseResponse<List<GetParaRemoteSettingCommonDataListResponse.Param>> {

    public static class Param {
        private String componentId;
        private String transferId;
        private String commAddress;
        private String name;
        private String value;
        private String unit;

        public String getComponentId() {
            return componentId;
        }

        public String getTransferId() {
            return transferId;
        }

        public String getCommAddress() {
            return commAddress;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
}
