/*
 * Holds a plant's full record as read from JSON by Gson: location names with matching codes,
 * tariff prices and time windows, power and energy figures, status flags and dates. Most values,
 * numeric ones included, are kept as strings; only totalElectricity, todayElectricity and nowPower
 * are doubles. getPlantByRegist fills a record from a RegisterPlant, either a new one or one
 * passed in. The accessors plainly read or write their field.
 */
package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;
import com.norverio.air.api.bean.RegisterPlant;

import java.io.Serializable;

public class Plant_java implements Serializable {


  int position = -1;
  int jumpType = -1;
  /**
   * Tariff values: prices and the peak and valley start and end times are strings. No format is
   * checked, and nothing checks that a start comes before its end.
   */
  @SerializedName("currencyName")
  String currencyName;
  @SerializedName("averagePrice")
  String averagePrice;
  @SerializedName("peakPrice")
  String peakPrice;
  @SerializedName("valleyPrice")
  String valleyPrice;
  @SerializedName("peakStartTime")
  String peakStartTime;
  @SerializedName("peakEndTime")
  String peakEndTime;
  @SerializedName("valleyStartTime")
  String valleyStartTime;
  @SerializedName("valleyEndTime")
  String valleyEndTime;

  @SerializedName("priceId")
  String priceId;

  /**
   * isAlarm, isOnline and isFavorite are string flags. Their accepted values are not checked
   * anywhere in this class.
   */
  @SerializedName("isAlarm")
  String isAlarm;
  @SerializedName("projectpic")
  String projectpic;
  @SerializedName("isOnline")
  String isOnline;



  /**
   * Energy and power figures are doubles, so a missing key reads as 0.0. Figures such as
   * systempower and devOnlineNum are strings, so a missing key reads as null.
   */
  @SerializedName("plantname")
  String plantname;
  @SerializedName("devOnlineNum")
  String devOnlineNum;
  @SerializedName("village")
  String village;
  @SerializedName("distributorcode")
  String distributorcode;
  @SerializedName("totalElectricity")
  double totalElectricity;
  @SerializedName("todayElectricity")
  double todayElectricity;
  @SerializedName("nowPower")
  double nowPower;
  @SerializedName("plantType")
  String plantType;
  @SerializedName("runningState")
  String runningState;
  @SerializedName("isFavorite")
  String isFavorite;
  @SerializedName("plantuid")
  String plantuid;
  @SerializedName("useType")
  String useType;


  @SerializedName("foreignRemark")
  String foreignRemark;

  /**
   * Location comes as name and code pairs: country, province, city, county, street, village and
   * region, each with a matching code field. getPlantByRegist copies only some of the codes, not
   * the names.
   */
  @SerializedName("countryCode")
  String countryCode;

  @SerializedName("plantid")
  String plantid;
  @SerializedName("countyCode")
  String countyCode;
  @SerializedName("systempower")
  String systempower;
  @SerializedName("currency")
  String currency;
  @SerializedName("county")
  String county;
  @SerializedName("address")
  String address;
  @SerializedName("country")
  String country;
  /**
   * Coordinates are stored as text, so the number of digits and the format stay as received.
   */
  @SerializedName("latitude")
  String latitude;
  @SerializedName("longitude")
  String longitude;
  @SerializedName("type")
  String type;
  @SerializedName("createDateStr")
  String createDateStr;
  @SerializedName("tzoneid")
  String tzoneid;

  @SerializedName("systemPowerMost")
  String systemPowerMost;
  @SerializedName("exchangerateforco2")
  String exchangerateforco2;



  @SerializedName("installername")
  String installername;
  @SerializedName("systemPowerLeast")
  String systemPowerLeast;
  @SerializedName("efficiency")
  String efficiency;
  @SerializedName("updateDateStr")
  String updateDateStr;
  @SerializedName("region")
  String region;

  @SerializedName("provinceCode")
  String provinceCode;
  @SerializedName("exchangerateformoney")
  String exchangerateformoney;
  @SerializedName("street")
  String street;

  @SerializedName("province")
  String province;
  @SerializedName("regionCode")
  String regionCode;
  @SerializedName("city")
  String city;
  @SerializedName("cityCode")
  String cityCode;
  @SerializedName("streetCode")
  String streetCode;
  @SerializedName("villageCode")
  String villageCode;

  public int getJumpType() {
    return jumpType;
  }

  public void setJumpType(int jumpType) {
    this.jumpType = jumpType;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String getEfficiency() {
    return efficiency;
  }

  public void setEfficiency(String efficiency) {
    this.efficiency = efficiency;
  }

  public String getIsAlarm() {
    return isAlarm;
  }

  public void setIsAlarm(String isAlarm) {
    this.isAlarm = isAlarm;
  }

  public String getRunningState() {
    return runningState;
  }

  public void setRunningState(String runningState) {
    this.runningState = runningState;
  }



  /**
   * The accessor names drop the "is" prefix of the isFavorite field. The JSON key is still
   * "isFavorite" because of the annotation.
   */
  public String getFavorite() {
    return isFavorite;
  }

  public void setFavorite(String isFavorite) {
    this.isFavorite = isFavorite;
  }

  public String getCurrencyName() {
    return currencyName;
  }

  public void setCurrencyName(String currencyName) {
    this.currencyName = currencyName;
  }



  public String getAveragePrice() {
    return averagePrice;
  }

  public void setAveragePrice(String averagePrice) {
    this.averagePrice = averagePrice;
  }

  public String getPeakPrice() {
    return peakPrice;
  }

  public void setPeakPrice(String peakPrice) {
    this.peakPrice = peakPrice;
  }

  public String getValleyPrice() {
    return valleyPrice;
  }

  public void setValleyPrice(String valleyPrice) {
    this.valleyPrice = valleyPrice;
  }

  public String getPeakStartTime() {
    return peakStartTime;
  }

  public void setPeakStartTime(String peakStartTime) {
    this.peakStartTime = peakStartTime;
  }

  public String getPeakEndTime() {
    return peakEndTime;
  }

  public void setPeakEndTime(String peakEndTime) {
    this.peakEndTime = peakEndTime;
  }

  public String getValleyStartTime() {
    return valleyStartTime;
  }

  public void setValleyStartTime(String valleyStartTime) {
    this.valleyStartTime = valleyStartTime;
  }

  public String getValleyEndTime() {
    return valleyEndTime;
  }

  public void setValleyEndTime(String valleyEndTime) {
    this.valleyEndTime = valleyEndTime;
  }

  public String getPriceId() {
    return priceId;
  }

  public void setPriceId(String priceId) {
    this.priceId = priceId;
  }

  public String getIsOnline() {
    return isOnline;
  }

  public void setIsOnline(String isOnline) {
    this.isOnline = isOnline;
  }

  public String getProjectpic() {
    return projectpic;
  }

  public void setProjectpic(String projectpic) {
    this.projectpic = projectpic;
  }

  public String getPlantname() {
    return plantname;
  }

  public void setPlantname(String plantname) {
    this.plantname = plantname;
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






  public String getProvince() {
    return province;
  }

  public void setProvince(String province) {
    this.province = province;
  }




  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }





  public String getPlantuid() {
    return plantuid;
  }

  public void setPlantuid(String plantuid) {
    this.plantuid = plantuid;
  }




  public String getCreateDateStr() {
    return createDateStr;
  }

  public void setCreateDateStr(String createDateStr) {
    this.createDateStr = createDateStr;
  }



  public String getRegionCode() {
    return regionCode;
  }

  public void setRegionCode(String regionCode) {
    this.regionCode = regionCode;
  }




  public double getNowPower() {
    return nowPower;
  }

  public void setNowPower(double nowPower) {
    this.nowPower = nowPower;
  }



  public String getUseType() {
    return useType;
  }

  public void setUseType(String useType) {
    this.useType = useType;
  }



  public String getForeignRemark() {
    return foreignRemark;
  }

  public void setForeignRemark(String foreignRemark) {
    this.foreignRemark = foreignRemark;
  }



  public double getTodayElectricity() {
    return todayElectricity;
  }

  public void setTodayElectricity(double todayElectricity) {
    this.todayElectricity = todayElectricity;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }




  public String getPlantType() {
    return plantType;
  }

  public void setPlantType(String plantType) {
    this.plantType = plantType;
  }





  public String getCountyCode() {
    return countyCode;
  }

  public void setCountyCode(String countyCode) {
    this.countyCode = countyCode;
  }







  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }





  public String getCounty() {
    return county;
  }

  public void setCounty(String county) {
    this.county = county;
  }




  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }


  public String getTzoneid() {
    return tzoneid;
  }

  public void setTzoneid(String tzoneid) {
    this.tzoneid = tzoneid;
  }



  /**
   * Getter and setter differ in case: getSystemPower reads the same field that setSystempower
   * writes.
   */
  public String getSystemPower() {
    return systempower;
  }

  public void setSystempower(String systempower) {
    this.systempower = systempower;
  }

  public String getSystemPowerMost() {
    return systemPowerMost;
  }

  public void setSystemPowerMost(String systemPowerMost) {
    this.systemPowerMost = systemPowerMost;
  }



  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }



  public String getSystemPowerLeast() {
    return systemPowerLeast;
  }

  public void setSystemPowerLeast(String systemPowerLeast) {
    this.systemPowerLeast = systemPowerLeast;
  }



  public String getExchangerateforco2() {
    return exchangerateforco2;
  }

  public void setExchangerateforco2(String exchangerateforco2) {
    this.exchangerateforco2 = exchangerateforco2;
  }




  public String getInstallername() {
    return installername;
  }

  public void setInstallername(String installername) {
    this.installername = installername;
  }



  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }



  public String getVillageCode() {
    return villageCode;
  }

  public void setVillageCode(String villageCode) {
    this.villageCode = villageCode;
  }


  public String getUpdateDateStr() {
    return updateDateStr;
  }

  public void setUpdateDateStr(String updateDateStr) {
    this.updateDateStr = updateDateStr;
  }




  public String getExchangerateformoney() {
    return exchangerateformoney;
  }

  public void setExchangerateformoney(String exchangerateformoney) {
    this.exchangerateformoney = exchangerateformoney;
  }


  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }



  public String getProvinceCode() {
    return provinceCode;
  }

  public void setProvinceCode(String provinceCode) {
    this.provinceCode = provinceCode;
  }



  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }


  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }



  public String getPlantid() {
    return plantid;
  }

  public void setPlantid(String plantid) {
    this.plantid = plantid;
  }



  public String getStreetCode() {
    return streetCode;
  }

  public void setStreetCode(String streetCode) {
    this.streetCode = streetCode;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }



  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  /**
   * Copies address, location codes, name, time zone, rated power, coordinates, exchange rate,
   * tariff prices and times, and currency name from rp into p, then returns p. It reads no state
   * of the object it is called on, so the result depends only on rp and p. p is changed in place,
   * and the same reference comes back. A null rp throws NullPointerException at the first rp call,
   * after a new p may already have been made.
   */
  public Plant_java getPlantByRegist(RegisterPlant rp,Plant_java p){
    // With no existing record, a new one starts with useType "0". Every field not copied below
    // stays at its default: null for strings, 0.0 for doubles, -1 for position and jumpType. With
    // an existing record, useType and every uncopied field, such as plantid, plantuid and the
    // location names, keep their current values.
    if(p == null) {
      p = new Plant_java();
      p.setUseType("0");
    }
    p.setAddress(rp.getAddress());
    p.setCityCode(rp.getCityCode());
    p.setCountryCode(rp.getCountryCode());
    p.setCountyCode(rp.getCountyCode());
    p.setProvinceCode(rp.getProvinceCode()    );
    p.setForeignRemark(rp.getForeignRemark());
    p.setPlantname(rp.getPlantname());
    p.setTzoneid(rp.getTzoneid());
    p.setSystempower(rp.getSystempower());
    // Concatenating with "" turns the value into its string form. Example: 31.25 becomes "31.25",
    // while a null reference becomes the text "null", not a null string.
    p.setLatitude(rp.getLatitude()+"");
    p.setLongitude(rp.getLongitude()+"");

    p.setExchangerateformoney(rp.getExchangerateformoney());
    p.setAveragePrice( rp.getAveragePrice());
    p.setPeakPrice( rp.getPeakPrice());
    p.setPeakStartTime(rp.getPeakStartTime());
    p.setPeakEndTime(rp.getPeakEndTime());
    p.setValleyPrice(rp.getValleyPrice());
    p.setValleyStartTime(rp.getValleyStartTime());
    p.setValleyEndTime(rp.getValleyEndTime());
    p.setCurrencyName(rp.getCurrencyName());
    // These two lines write back the values p already holds. Whatever position and jumpType were
    // before the call, they are the same after it, and nothing from rp changes them.
    p.setPosition(p.getPosition());
    p.setJumpType(p.getJumpType());


    return p;

  }



}
