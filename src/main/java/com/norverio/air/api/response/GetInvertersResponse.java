package com.norverio.air.api.response;

import com.norverio.air.model.Inverter;
import java.util.List;

/**
 * The inverters of a plant.
 */
public class GetInvertersResponse {

    private String errorCode;
    private String errorMsg;
    private InverterData data;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public InverterData getData() {
        return data;
    }

    public void setData(InverterData data) {
        this.data = data;
    }

    public static class InverterData {

        private List<Inverter> inverterList;

        public List<Inverter> getInverterList() {
            return inverterList;
        }

        public void setInverterList(List<Inverter> inverterList) {
            this.inverterList = inverterList;
        }

    }
}
