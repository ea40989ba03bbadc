/*
 * Holds a day chart reply as Gson reads it: a list of StoreChartPower rows under "data" with a
 * date-time string and PV, output, grid, sell and buy figures, one Totail summary under "total",
 * and the error code and message under "Respone_"-prefixed keys. Row figures are Strings and
 * summary figures are floats, the same split as in the month reply.
 */
package com.norverio.air.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetStorePlantDayDataResponse {
    /**
     * Filled in JSON array order; an empty array gives an empty list and a missing key gives null.
     */
    @SerializedName("data")
    ArrayList<StoreChartPower> storeChartPowerArrayList;
    @SerializedName("total")
    Totail totail;
    @SerializedName("Respone_error_code")
    String error_code;
    @SerializedName("Respone_error_msg")
    String error_msg;

    public ArrayList<StoreChartPower> getStoreChartPowerArrayList() {
        return storeChartPowerArrayList;
    }

    public void setStoreChartPowerArrayList(ArrayList<StoreChartPower> storeChartPowerArrayList) {
        this.storeChartPowerArrayList = storeChartPowerArrayList;
    }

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

    public Totail getTotail() {
        return totail;
    }

    public void setTotail(Totail totail) {
        this.totail = totail;
    }

    /**
     * Fields and accessors are interleaved here; Gson binds by field and annotation, not by
     * declaration order, so moving Energy or PV up beside InEnergy changes nothing.
     */
    public class Totail{
        @SerializedName("InEnergy")
        float InEnergy;

        public float getEnergy() {
            return Energy;
        }

        public void setEnergy(float energy) {
            Energy = energy;
        }

        public float getInEnergy() {
            return InEnergy;
        }

        public void setInEnergy(float inEnergy) {
            InEnergy = inEnergy;
        }

        /**
         * Key "Energy"; like every float in this summary it reads as 0.0 when absent, so a missing
         * total and a real zero look the same.
         */
        @SerializedName("Energy")
        float Energy;
        @SerializedName("ConsumpEnergy")
        float ConsumpEnergy;

        public float getPV() {
            return PV;
        }

        public void setPV(float PV) {
            this.PV = PV;
        }

        public float getConsumpEnergy() {
            return ConsumpEnergy;
        }

        public void setConsumpEnergy(float consumpEnergy) {
            ConsumpEnergy = consumpEnergy;
        }

        /**
         * Declared after its accessors, which is legal because Java fields are visible throughout
         * the class body.
         */
        @SerializedName("PV")
        float PV;
    }

    /**
     * One row of the day series; values stay as the strings Gson read, so a number such as 1.5
     * becomes "1.5" and callers parse before summing.
     */
    public class StoreChartPower {
        @SerializedName("dateTime")
        String dateTime;
        @SerializedName("PVPower")
        String PVPower;
        @SerializedName("OutPower")
        String OutPower;
        @SerializedName("GridPower")
        String GridPower;
        @SerializedName("SellElectricity")
        String SellElectricity;
        @SerializedName("BuyElectricity")
        String BuyElectricity;

        public String getPVPower() {
            return PVPower;
        }

        public void setPVPower(String PVPower) {
            this.PVPower = PVPower;
        }

        public String getBuyElectricity() {
            return BuyElectricity;
        }

        public void setBuyElectricity(String buyElectricity) {
            BuyElectricity = buyElectricity;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getSellElectricity() {
            return SellElectricity;
        }

        public void setSellElectricity(String sellElectricity) {
            SellElectricity = sellElectricity;
        }

        public String getGridPower() {
            return GridPower;
        }

        public void setGridPower(String gridPower) {
            GridPower = gridPower;
        }

        public String getOutPower() {
            return OutPower;
        }

        public void setOutPower(String outPower) {
            OutPower = outPower;
        }
    }
}
