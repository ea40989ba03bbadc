/*
 * Carries an error code, a message and one plant record. The record holds identity, type, system
 * power, a tiered location of names and codes, coordinates, time zone, currency, an exchange rate
 * and a list of related serials. Callers reach every field through getData(), which returns null
 * when the reply has no data.
 */
package com.pelvenix.operation.api.response;

import java.io.Serializable;
import java.util.List;

public class GetPlantInfoResponse {
    private String error_code;
    private String error_msg;
    private DataBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only DataBean implements Serializable, so a plant record can go through Java serialization
     * on its own. relateSnList is declared as a List, so the list instance stored in it decides
     * whether that works.
     */
    public static class DataBean implements Serializable {
        private String plantuid;
        private String plantname;
        /**
         * type is an int and reads 0 when unset; this class gives its values no meaning.
         */
        private int type;
        private double systempower;
        /**
         * Each place level, from country down to county, comes as a pair of name and code Strings,
         * so callers can show one and match on the other.
         */
        private String country;
        private String countryCode;
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;
        private String address;
        /**
         * latitude and longitude are doubles here, unlike the String coordinates in the inverter
         * info reply; unset ones read 0.0.
         */
        private double latitude;
        private double longitude;
        private String tzoneid;
        private String currencyName;
        /**
         * exchangerateformoney is a String while systempower is a double, so any money calculation
         * parses the rate first.
         */
        private String exchangerateformoney;
        /**
         * isSajDevice is an int, not a boolean, kept under its name as it stands.
         */
        private int isSajDevice;
        private List<String> relateSnList;

        public String getPlantuid() {
            return plantuid;
        }

        public String getPlantname() {
            return plantname;
        }

        public int getType() {
            return type;
        }

        public double getSystempower() {
            return systempower;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getTzoneid() {
            return tzoneid;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getExchangerateformoney() {
            return exchangerateformoney;
        }

        public int getIsSajDevice() {
            return isSajDevice;
        }

        public List<String> getRelateSnList() {
            return relateSnList;
        }
    }
}
