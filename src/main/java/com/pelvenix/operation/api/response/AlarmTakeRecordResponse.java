/*
 * Reply listing the handling records of one alarm. Its entry type has the same three fields as
 * AlarmEventRecordResponse.EventData but is a distinct class, so code written for one list does
 * not accept the other.
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class AlarmTakeRecordResponse {
    private String error_code;
    private String error_msg;
    private List<TakeEventData> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<TakeEventData> getList() {
        return list;
    }

    public static class TakeEventData {
        private String eventNo;
        private String eventTime;
        private String eventInfo;

        public String getEventNo() {
            return eventNo;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getEventInfo() {
            return eventInfo;
        }
    }
}
