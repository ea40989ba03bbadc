package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;
import com.norverio.air.api.bean.RegisterPlant;

import java.io.Serializable;

public class Plant implements Serializable {
    /**
     * This capitalised Address and the lowercase address below are separate fields filled from
     * different keys; getAddress and setAddress reach only this one, and the lowercase field has
     * no accessor.
     */
    @SerializedName("Address")
    private String Address;
    /**
     * getCity and setCity use this City field. The lowercase city field has no accessor, so JSON
     * that sends only city leaves getCity returning null.
     */
    @SerializedName("City")
    private String City;
    /**
     * todayIncome, totalIncome and totalReduceCo2 are stored as parsed; nothing in this class
     * multiplies energy by these coefficients or by the exchange rates to derive them.
     */
    @SerializedName("CoefficientOfCo2")
    private double CoefficientOfCo2;
    @SerializedName("CoefficientOfIncome")
    private double CoefficientOfIncome;
    @SerializedName("CommissionDate")
    private String CommissionDate;
    /**
     * getCountry and setCountry reach this Country field; the lowercase country field is filled
     * only from its own key and has no accessor.
     */
    @SerializedName("Country")
    private String Country;
    @SerializedName("Currency")
    private String Currency;
    @SerializedName("DistributorCode")
    private String DistributorCode;
    /**
     * The energy totals are primitive doubles, so an absent key leaves 0.0 and cannot be told
     * apart from a real zero reading.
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
     * getPlantType and setPlantType use this capitalised PlantType. The lowercase plantType has no
     * accessor, and the separate type field further down has its own getter and setter.
     */
    @SerializedName("PlantType")
    private int PlantType;
    @SerializedName("address")
    private String address;
    /**
     * The tariff prices are doubles, while the peak and valley start and end times are plain
     * strings whose format nothing in this class enforces.
     */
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
     * isAlarm, isOnline, runningState and plantStatus are kept as strings, so callers compare text
     * rather than booleans or ints.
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
    /**
     * This lowercase plantuid is read by getPlantuid, while getPlantUid reads the capitalised
     * PlantUid; the two accessors differ only in case and never see each other's field.
     */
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
    /**
     * setSystempower, which getPlantByRegist uses, writes this lowercase field; getSystemPower
     * reads the capitalised SystemPower and is not changed by that copy.
     */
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
    @SerializedName("PlantUid")
    private String PlantUid;
    @SerializedName("RunningPower")
    private double RunningPower;
    @SerializedName("SystemPower")
    private double SystemPower;
    @SerializedName("TimeZone")
    private String TimeZone;
    @SerializedName("UserUID")
    private String UserUID;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("plantStatus")
    private String plantStatus;
    /**
     * The plant type as a number: 0 grid, 1 and 2 storage, 3 AC coupled. A numeric string in the
     * JSON parses as well.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("todayIncome")
    private double todayIncome;
    @SerializedName("totalIncome")
    private double totalIncome;
    @SerializedName("totalPlantTreeNum")
    private double totalPlantTreeNum;
    @SerializedName("totalReduceCo2")
    private double totalReduceCo2;

    /**
     * List position and screen to return to; not part of the JSON. Both start at -1.
     */
    private int position = -1;
    private int jumpType = -1;
    @SerializedName("devOnlineNum")
    private String devOnlineNum;
    @SerializedName("village")
    private String village;
    @SerializedName("villageCode")
    private String villageCode;
    @SerializedName("street")
    private String street;
    @SerializedName("streetCode")
    private String streetCode;
    /**
     * getDistributorcode reads this lowercase field and getDistributorCode reads the capitalised
     * DistributorCode; each is filled only from its own JSON key.
     */
    @SerializedName("distributorcode")
    private String distributorcode;
    @SerializedName("totalElectricity")
    private double totalElectricity;
    @SerializedName("todayElectricity")
    private double todayElectricity;
    @SerializedName("nowPower")
    private double nowPower;
    @SerializedName("runningState")
    private String runningState;
    /**
     * This text field is reached through getFavorite and setFavorite, not through accessors named
     * after the field.
     */
    @SerializedName("isFavorite")
    private String isFavorite;
    /**
     * getPlantid reads this lowercase plantid and getPlantID reads the capitalised PlantID;
     * getPlantByRegist sets neither.
     */
    @SerializedName("plantid")
    private String plantid;
    @SerializedName("createDateStr")
    private String createDateStr;
    @SerializedName("updateDateStr")
    private String updateDateStr;
    /**
     * systemPowerMost and systemPowerLeast are text, unlike the double power fields, so numeric
     * comparison needs a parse first.
     */
    @SerializedName("systemPowerMost")
    private String systemPowerMost;
    @SerializedName("systemPowerLeast")
    private String systemPowerLeast;
    @SerializedName("efficiency")
    private String efficiency;

    public String getAddress() {
        return Address;
    }

    /**
     * The lowercase parameter is written to the capitalised Address field, so the lowercase
     * address field never changes through this setter.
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
     * Writes the capitalised City; the lowercase city field is untouched.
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

    /**
     * Returns the capitalised SystemPower, not the lowercase systempower that getSystempower
     * returns and that getPlantByRegist fills.
     */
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getDevOnlineNum() {
        return devOnlineNum;
    }

    public void setDevOnlineNum(String devOnlineNum) {
        this.devOnlineNum = devOnlineNum;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getDistributorcode() {
        return distributorcode;
    }

    public void setDistributorcode(String distributorcode) {
        this.distributorcode = distributorcode;
    }

    public double getTotalElectricity() {
        return totalElectricity;
    }

    public void setTotalElectricity(double totalElectricity) {
        this.totalElectricity = totalElectricity;
    }

    public double getTodayElectricity() {
        return todayElectricity;
    }

    public void setTodayElectricity(double todayElectricity) {
        this.todayElectricity = todayElectricity;
    }

    public double getNowPower() {
        return nowPower;
    }

    public void setNowPower(double nowPower) {
        this.nowPower = nowPower;
    }

    public String getRunningState() {
        return runningState;
    }

    public void setRunningState(String runningState) {
        this.runningState = runningState;
    }

    public String getPlantid() {
        return plantid;
    }

    public void setPlantid(String plantid) {
        this.plantid = plantid;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getUpdateDateStr() {
        return updateDateStr;
    }

    public void setUpdateDateStr(String updateDateStr) {
        this.updateDateStr = updateDateStr;
    }

    public String getSystemPowerMost() {
        return systemPowerMost;
    }

    public void setSystemPowerMost(String systemPowerMost) {
        this.systemPowerMost = systemPowerMost;
    }

    public String getSystemPowerLeast() {
        return systemPowerLeast;
    }

    public void setSystemPowerLeast(String systemPowerLeast) {
        this.systemPowerLeast = systemPowerLeast;
    }

    public String getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(String efficiency) {
        this.efficiency = efficiency;
    }

    /**
     * Returns the raw string; no conversion to a boolean takes place, and a null means the key was
     * absent or set to null.
     */
    public String getFavorite() {
        return isFavorite;
    }

    public void setFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Copies the registration data in rp onto p and returns p. When p is null it copies onto a fresh
     * Plant instead; it never reads or changes this. A null rp throws NullPointerException at the
     * first copy. Every copied field is overwritten, even with a null from rp. The numbers arrive as
     * text and are parsed; blank or unreadable text gives 0. Fields not copied, such as plantid,
     * city or runningState, keep p's values. On a fresh object they stay null, and position and
     * jumpType stay -1.
     */
    public Plant getPlantByRegist(RegisterPlant rp, Plant p) {
        if (p == null) {
            // Only a newly made plant gets useType 0; a passed-in p keeps its own useType.
            p = new Plant();
            p.setUseType(0);
        }
        // setAddress writes the capitalised Address, so the lowercase address field keeps whatever
        // p already held.
        p.setAddress(rp.getAddress());
        // Only the location codes are copied; City, Country, county, province and their other-case
        // twins keep p's values.
        p.setCityCode(rp.getCityCode());
        p.setCountryCode(rp.getCountryCode());
        p.setCountyCode(rp.getCountyCode());
        p.setProvinceCode(rp.getProvinceCode());
        p.setForeignRemark(rp.getForeignRemark());
        p.setPlantname(rp.getPlantname());
        p.setTzoneid(rp.getTzoneid());
        p.setSystempower(toDouble(rp.getSystempower()));
        // A coordinate sent as blank text is stored as 0.0, exactly like a real coordinate of
        // zero.
        p.setLatitude(toDouble(rp.getLatitude()));
        p.setLongitude(toDouble(rp.getLongitude()));

        // Tariff values are copied as given; nothing here checks the order of the peak and valley
        // times.
        p.setExchangerateformoney(toDouble(rp.getExchangerateformoney()));
        p.setAveragePrice(toDouble(rp.getAveragePrice()));
        p.setPeakPrice(toDouble(rp.getPeakPrice()));
        p.setPeakStartTime(rp.getPeakStartTime());
        p.setPeakEndTime(rp.getPeakEndTime());
        p.setValleyPrice(toDouble(rp.getValleyPrice()));
        p.setValleyStartTime(rp.getValleyStartTime());
        p.setValleyEndTime(rp.getValleyEndTime());
        // currencyName is set, while the separate capitalised Currency field keeps p's value.
        p.setCurrencyName(rp.getCurrencyName());
        // When a non-null p was passed in, the same object is returned, so a caller holding p
        // already sees every change without using the return value.
        return p;
    }

    /**
     * Turns optional text into a double: null gives 0, surrounding whitespace is trimmed, and
     * anything Double.parseDouble rejects also gives 0. For example, " 12.5 " gives 12.5, "" gives
     * 0 and "abc" gives 0. Forms that parseDouble accepts pass through unchanged, so "1e3" gives
     * 1000.0, and "NaN" or "Infinity" become those special values.
     */
    private static double toDouble(String value) {
        // This check must come first, because calling trim on a null would throw
        // NullPointerException before the try block could handle anything.
        if (value == null) {
            return 0;
        }
        // Only NumberFormatException is caught, the one parseDouble throws for text it cannot
        // read; null never reaches this point.
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
