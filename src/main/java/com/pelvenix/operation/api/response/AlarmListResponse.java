/*
 * Reply for one page of alarms: the AlarmEvent entries plus three counters for waiting, processing
 * and closed alarms. The counters are strings, so they must be parsed before any arithmetic.
 */
package com.pelvenix.operation.api.response;

import com.pelvenix.operation.model.AlarmEvent;
import java.util.List;

public class AlarmListResponse {
    private String error_code;
    private String error_msg;
    private List<AlarmEvent> list;
    private String waitingAlarmNum;
    private String processingAlarmNum;
    private String closedAlarmNum;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<AlarmEvent> getList() {
        return list;
    }

    public String getWaitingAlarmNum() {
        return waitingAlarmNum;
    }

    public String getProcessingAlarmNum() {
        return processingAlarmNum;
    }

    public String getClosedAlarmNum() {
        return closedAlarmNum;
    }
}
