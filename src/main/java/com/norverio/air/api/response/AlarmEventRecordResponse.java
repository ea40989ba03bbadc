/*
 * Holds a reply's error_code and error_msg with a list of EventData rows, each an eventNo,
 * eventTime and eventInfo string.
 */
package com.norverio.air.api.response;

import java.util.List;

/**
 * One page of an alarm's occurrences.
 */
public class AlarmEventRecordResponse {

    private String error_code;
    private String error_msg;
    private List<EventData> list;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<EventData> getList() {
        return list;
    }

    public void setList(List<EventData> list) {
        this.list = list;
    }

    /**
     * Read-only from outside, since its three fields have getters but no setters; eventTime stays
     * a String, so sorting on it compares text unless the caller parses it.
     */
    public static class EventData {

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
