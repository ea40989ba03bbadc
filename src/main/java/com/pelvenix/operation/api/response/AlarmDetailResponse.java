/*
 * Reply for one alarm, made of its detail record in data plus a list of descriptions, which the
 * alarm request hands to the view separately. Every field is a String, including the code that is
 * compared with "0", so times, levels and states arrive as text and any parsing is left to the
 * caller. The fields have no setters and are filled only by reflection, so a key absent from the
 * reply leaves its field null.
 */
package com.pelvenix.operation.api.response;

import java.util.List;

public class AlarmDetailResponse {
    private String error_code;
    private String error_msg;
    private AlarmDetail data;
    private List<Description> descriptionList;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public AlarmDetail getData() {
        return data;
    }

    public List<Description> getDescriptionList() {
        return descriptionList;
    }

    public static class AlarmDetail {
        private String alarmId;
        private String alarmCode;
        private String alarmName;
        private String alarmLevel;
        private String alarmState;
        private String alarmTime;
        private String deviceSn;
        private String plantName;
        private String plantUid;
        private String alarmCauses;
        private String solutions;

        public String getAlarmId() {
            return alarmId;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public String getAlarmName() {
            return alarmName;
        }

        public String getAlarmLevel() {
            return alarmLevel;
        }

        public String getAlarmState() {
            return alarmState;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getPlantName() {
            return plantName;
        }

        public String getPlantUid() {
            return plantUid;
        }

        public String getAlarmCauses() {
            return alarmCauses;
        }

        public String getSolutions() {
            return solutions;
        }
    }

    /**
     * Same shape as AlarmDescriptionResponse.Description but a separate nested type, so the two
     * lists cannot be passed for each other.
     */
    public static class Description {
        private String descriptionId;
        private String description;

        public String getDescriptionId() {
            return descriptionId;
        }

        public String getDescription() {
            return description;
        }
    }
}
