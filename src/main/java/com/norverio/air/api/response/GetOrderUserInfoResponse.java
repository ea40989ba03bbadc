/*
 * Holds the reply to an order-user lookup as Gson reads it from JSON: the top-level object carries
 * the error_code and error_msg pair plus a nested user record read from the "data" key. Gson fills
 * the fields directly by reflection, so the getters and setters serve only callers, and a key
 * missing from the JSON leaves its field null. Every user figure, counts and scores included, is
 * kept as a String, so callers must parse it before doing arithmetic.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetOrderUserInfoResponse {
    @SerializedName("error_code")
    String error_code;
    @SerializedName("error_msg")
    String error_msg;
    /**
     * The JSON key is "data" while the Java field is orderUser; the annotation, not the field
     * name, decides the mapping, so renaming the field keeps parsing intact but editing the quoted
     * string does not.
     */
    @SerializedName("data")
    OrderUser orderUser;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public OrderUser getOrderUser() {
        return orderUser;
    }

    public void setOrderUser(OrderUser orderUser) {
        this.orderUser = orderUser;
    }

    /**
     * Inner (non-static) class, so an instance made in Java code needs an enclosing response
     * object, as in response.new OrderUser().
     */
    public class OrderUser implements Serializable{
        @SerializedName("loginName")
        String loginName;
        @SerializedName("operationNum")
        String operationNum;
        @SerializedName("photo")
        String photo;
        @SerializedName("synthesizeScore")
        String synthesizeScore;
        @SerializedName("placeOrderNum")
        String placeOrderNum;
        @SerializedName("placeOrderScore")
        String placeOrderScore;
        /**
         * Distance is kept as text; a JSON number such as 3.5 is read by Gson as the string "3.5".
         */
        @SerializedName("distance")
        String distance;

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getOperationNum() {
            return operationNum;
        }

        public void setOperationNum(String operationNum) {
            this.operationNum = operationNum;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSynthesizeScore() {
            return synthesizeScore;
        }

        public void setSynthesizeScore(String synthesizeScore) {
            this.synthesizeScore = synthesizeScore;
        }

        public String getPlaceOrderNum() {
            return placeOrderNum;
        }

        public void setPlaceOrderNum(String placeOrderNum) {
            this.placeOrderNum = placeOrderNum;
        }

        public String getPlaceOrderScore() {
            return placeOrderScore;
        }

        public void setPlaceOrderScore(String placeOrderScore) {
            this.placeOrderScore = placeOrderScore;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
