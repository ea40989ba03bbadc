package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Several keys differ only by case, such as "Address" and "address", "City" and "city", "Country"
 * and "country", and "PlantUid" and "plantuid". Gson matches keys case-sensitively, so each one
 * lands in its own field and neither fills the other. Gson rejects a class in which two fields
 * share one serialized name, so keep the annotation values distinct. No serialVersionUID is
 * declared, so the JVM derives one from the class shape, and any field change stops older
 * serialized instances from being read back.
 */
public class Plant implements Serializable {
    /**
     * Only this capitalized key backs getAddress and setAddress.
     */
    @SerializedName("Address")
    private String Address;
    @SerializedName("City")
    private String City;
    @SerializedName("CoefficientOfCo2")
    private double CoefficientOfCo2;
    @SerializedName("CoefficientOfIncome")
    private double CoefficientOfIncome;
    @SerializedName("CommissionDate")
    private String CommissionDate;
    @SerializedName("Country")
    private String Country;
    @SerializedName("Currency")
    private String Currency;
    @SerializedName("DistributorCode")
    private String DistributorCode;
    /**
     * A missing key leaves a primitive double at 0.0, so an absent energy figure reads the same as
     * a real zero.
     */
    @SerializedName("EMonth")
    private double EMonth;
    @SerializedName("EToday")
    private double EToday;
    @SerializedName("ETotal")
    private double ETotal;
    @SerializedName("EYear")
    private double EYear;
    @SerializedName("Installer")
    private String Installer;
    @SerializedName("LastUpdateTime")
    private String LastUpdateTime;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Picture")
    private String Picture;
    @SerializedName("PlantID")
    private String PlantID;
    /**
     * The int fields PlantType and plantType are separate. getPlantType and setPlantType touch
     * only the one filled from "PlantType".
     */
    @SerializedName("PlantType")
    private int PlantType;
    /**
     * This field is filled only from the lowercase key, and getAddress never returns it.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("averagePrice")
    private double averagePrice;
    @SerializedName("city")
    private String city;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("country")
    private String country;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("county")
    private String county;
    @SerializedName("countyCode")
    private String countyCode;
    @SerializedName("currencyName")
    private String currencyName;
    @SerializedName("exchangerateforco2")
    private double exchangerateforco2;
    @SerializedName("exchangerateformoney")
    private double exchangerateformoney;
    @SerializedName("foreignRemark")
    private String foreignRemark;
    @SerializedName("installername")
    private String installername;
    /**
     * Gson turns a JSON true or false into the text "true" or "false" for a String field. Tests on
     * these flags therefore compare text, not booleans.
     */
    @SerializedName("isAlarm")
    private String isAlarm;
    @SerializedName("isOnline")
    private String isOnline;
    @SerializedName("peakEndTime")
    private String peakEndTime;
    @SerializedName("peakPrice")
    private double peakPrice;
    @SerializedName("peakStartTime")
    private String peakStartTime;
    @SerializedName("plantType")
    private int plantType;
    @SerializedName("plantname")
    private String plantname;
    @SerializedName("plantuid")
    private String plantuid;
    @SerializedName("priceId")
    private String priceId;
    @SerializedName("projectpic")
    private String projectpic;
    @SerializedName("province")
    private String province;
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("region")
    private String region;
    @SerializedName("regionCode")
    private String regionCode;
    @SerializedName("systempower")
    private double systempower;
    @SerializedName("tzoneid")
    private String tzoneid;
    @SerializedName("useType")
    private int useType;
    @SerializedName("valleyEndTime")
    private String valleyEndTime;
    @SerializedName("valleyPrice")
    private double valleyPrice;
    @SerializedName("valleyStartTime")
    private String valleyStartTime;
    /**
     * Both spellings have accessors: getPlantUid reads "PlantUid" and getPlantuid reads
     * "plantuid". A payload that sends only one key leaves the other null.
     */
    @SerializedName("PlantUid")
    private String PlantUid;
    @SerializedName("RunningPower")
    private double RunningPower;
    /**
     * getSystemPower reads "SystemPower" and getSystempower reads "systempower". Neither falls
     * back to the other when its own key is missing.
     */
    @SerializedName("SystemPower")
    private double SystemPower;
    @SerializedName("TimeZone")
    private String TimeZone;
    @SerializedName("UserUID")
    private String UserUID;
    /**
     * An absent key leaves latitude and longitude at 0.0, which is also a real position. Nothing
     * here tells a missing location apart from 0,0.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("plantStatus")
    private String plantStatus;
    @SerializedName("type")
    private String type;
    @SerializedName("todayIncome")
    private double todayIncome;
    @SerializedName("totalIncome")
    private double totalIncome;
    @SerializedName("totalPlantTreeNum")
    private double totalPlantTreeNum;
    @SerializedName("totalReduceCo2")
    private double totalReduceCo2;

    public String getAddress() {
        return Address;
    }

    /**
     * The parameter shadows the lowercase field address, so the bare name on the left is the
     * capitalized field. Writing this.address instead would store into the field of the other key.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getCity() {
        return City;
    }

    /**
     * The parameter shadows the lowercase field city, so this assignment writes the capitalized
     * City that getCity returns.
     */
    public void setCity(String city) {
        City = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getCoefficientOfCo2() {
        return CoefficientOfCo2;
    }

    public void setCoefficientOfCo2(double coefficientOfCo2) {
        CoefficientOfCo2 = coefficientOfCo2;
    }

    public double getCoefficientOfIncome() {
        return CoefficientOfIncome;
    }

    public void setCoefficientOfIncome(double coefficientOfIncome) {
        CoefficientOfIncome = coefficientOfIncome;
    }

    public String getCommissionDate() {
        return CommissionDate;
    }

    public void setCommissionDate(String commissionDate) {
        CommissionDate = commissionDate;
    }

    public String getCountry() {
        return Country;
    }

    /**
     * The parameter shadows the lowercase field country, so this assignment writes the capitalized
     * Country that getCountry returns.
     */
    public void setCountry(String country) {
        Country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public double getExchangerateforco2() {
        return exchangerateforco2;
    }

    public void setExchangerateforco2(double exchangerateforco2) {
        this.exchangerateforco2 = exchangerateforco2;
    }

    public double getExchangerateformoney() {
        return exchangerateformoney;
    }

    public void setExchangerateformoney(double exchangerateformoney) {
        this.exchangerateformoney = exchangerateformoney;
    }

    public String getForeignRemark() {
        return foreignRemark;
    }

    public void setForeignRemark(String foreignRemark) {
        this.foreignRemark = foreignRemark;
    }

    public String getInstallername() {
        return installername;
    }

    public void setInstallername(String installername) {
        this.installername = installername;
    }

    public String getIsAlarm() {
        return isAlarm;
    }

    public void setIsAlarm(String isAlarm) {
        this.isAlarm = isAlarm;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getPeakEndTime() {
        return peakEndTime;
    }

    public void setPeakEndTime(String peakEndTime) {
        this.peakEndTime = peakEndTime;
    }

    public double getPeakPrice() {
        return peakPrice;
    }

    public void setPeakPrice(double peakPrice) {
        this.peakPrice = peakPrice;
    }

    public String getPeakStartTime() {
        return peakStartTime;
    }

    public void setPeakStartTime(String peakStartTime) {
        this.peakStartTime = peakStartTime;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getDistributorCode() {
        return DistributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        DistributorCode = distributorCode;
    }

    public double getEMonth() {
        return EMonth;
    }

    public void setEMonth(double EMonth) {
        this.EMonth = EMonth;
    }

    public double getEToday() {
        return EToday;
    }

    public void setEToday(double EToday) {
        this.EToday = EToday;
    }

    public double getETotal() {
        return ETotal;
    }

    public void setETotal(double ETotal) {
        this.ETotal = ETotal;
    }

    public double getEYear() {
        return EYear;
    }

    public void setEYear(double EYear) {
        this.EYear = EYear;
    }

    public String getInstaller() {
        return Installer;
    }

    public void setInstaller(String installer) {
        Installer = installer;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getPlantID() {
        return PlantID;
    }

    public void setPlantID(String plantID) {
        PlantID = plantID;
    }

    public int getPlantType() {
        return PlantType;
    }

    /**
     * The parameter shadows the lowercase field plantType, so this assignment writes the
     * capitalized PlantType that getPlantType returns.
     */
    public void setPlantType(int plantType) {
        PlantType = plantType;
    }

    public String getPlantname() {
        return plantname;
    }

    public void setPlantname(String plantname) {
        this.plantname = plantname;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getProjectpic() {
        return projectpic;
    }

    public void setProjectpic(String projectpic) {
        this.projectpic = projectpic;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public double getSystempower() {
        return systempower;
    }

    public void setSystempower(double systempower) {
        this.systempower = systempower;
    }

    public String getTzoneid() {
        return tzoneid;
    }

    public void setTzoneid(String tzoneid) {
        this.tzoneid = tzoneid;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getValleyEndTime() {
        return valleyEndTime;
    }

    public void setValleyEndTime(String valleyEndTime) {
        this.valleyEndTime = valleyEndTime;
    }

    public double getValleyPrice() {
        return valleyPrice;
    }

    public void setValleyPrice(double valleyPrice) {
        this.valleyPrice = valleyPrice;
    }

    public String getValleyStartTime() {
        return valleyStartTime;
    }

    public void setValleyStartTime(String valleyStartTime) {
        this.valleyStartTime = valleyStartTime;
    }

    public String getPlantUid() {
        return PlantUid;
    }

    public void setPlantUid(String plantUid) {
        PlantUid = plantUid;
    }

    public String getPlantuid() {
        return plantuid;
    }

    public void setPlantuid(String plantuid) {
        this.plantuid = plantuid;
    }

    public double getRunningPower() {
        return RunningPower;
    }

    public void setRunningPower(double runningPower) {
        RunningPower = runningPower;
    }

    public double getSystemPower() {
        return SystemPower;
    }

    public void setSystemPower(double systemPower) {
        SystemPower = systemPower;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public String getUserUID() {
        return UserUID;
    }

    public void setUserUID(String userUID) {
        UserUID = userUID;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPlantStatus() {
        return plantStatus;
    }

    public void setPlantStatus(String plantStatus) {
        this.plantStatus = plantStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(double todayIncome) {
        this.todayIncome = todayIncome;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getTotalPlantTreeNum() {
        return totalPlantTreeNum;
    }

    public void setTotalPlantTreeNum(double totalPlantTreeNum) {
        this.totalPlantTreeNum = totalPlantTreeNum;
    }

    public double getTotalReduceCo2() {
        return totalReduceCo2;
    }

    public void setTotalReduceCo2(double totalReduceCo2) {
        this.totalReduceCo2 = totalReduceCo2;
    }
}
