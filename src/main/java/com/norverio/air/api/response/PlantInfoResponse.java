/*
 * Carries plant records: an error code and message under the Respone_error_code and
 * Respone_error_msg keys, and a data object wrapping a list of Plant models. Every field has a
 * setter, so a response can also be put together by hand.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import com.norverio.air.model.Plant;
import java.util.List;

/**
 * One plant.
 */
public class PlantInfoResponse {

    /**
     * These keys differ from the error_code and error_msg keys used by the other responses here,
     * so error checks must read these getters.
     */
    @SerializedName("Respone_error_code")
    private String respone_error_code;
    @SerializedName("Respone_error_msg")
    private String respone_error_msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Filled from the plant key, even though it holds a list. It is null when the key is
         * missing.
         */
        private List<Plant> plant;

        public List<Plant> getPlant() {
            return plant;
        }

        public void setPlant(List<Plant> plant) {
            this.plant = plant;
        }

    }
}
