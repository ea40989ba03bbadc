/*
 * Maps the keys Respone_error_code and Respone_error_msg through SerializedName, and nests the
 * inverter list one level down inside InverterData.
 */
package com.pelvenix.operation.api.response;

import com.google.gson.annotations.SerializedName;
import com.pelvenix.operation.model.Inverter;
import java.util.List;

/**
 * The inverters of a plant, in the old reply envelope.
 */
public class GetInvertersResponse {
    @SerializedName("Respone_error_code")
    private String Respone_error_code;
    @SerializedName("Respone_error_msg")
    private String Respone_error_msg;
    private InverterData data;

    public String getRespone_error_code() {
        return Respone_error_code;
    }

    public String getRespone_error_msg() {
        return Respone_error_msg;
    }

    public InverterData getData() {
        return data;
    }

    public static class InverterData {
        /**
         * Callers reach the inverters through getData().getInverterList(), and either step can
         * return null when that part is unset.
         */
        private List<Inverter> inverterList;

        public List<Inverter> getInverterList() {
            return inverterList;
        }
    }
}
