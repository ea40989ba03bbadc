/*
 * Holds the reply's error code and message under the Respone_error_code and Respone_error_msg
 * keys. It also holds an InverterData wrapper whose inverterList holds shared Inverter model
 * objects.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import com.norverio.air.model.Inverter;
import java.util.List;

/**
 * The inverters of a plant.
 */
public class GetInvertersResponse {

    /**
     * Same capitalised keys as EmailResponse, not the error_code key that most sibling responses
     * use.
     */
    @SerializedName("Respone_error_code")
    private String respone_error_code;
    @SerializedName("Respone_error_msg")
    private String respone_error_msg;
    /**
     * Reaching the list takes two steps, getData().getInverterList(), and either step returns null
     * when the reply lacks that level.
     */
    private InverterData data;

    public String getRespone_error_code() {
        return respone_error_code;
    }

    public void setRespone_error_code(String respone_error_code) {
        this.respone_error_code = respone_error_code;
    }

    public String getRespone_error_msg() {
        return respone_error_msg;
    }

    public void setRespone_error_msg(String respone_error_msg) {
        this.respone_error_msg = respone_error_msg;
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

    }
}
