/*
 * Carries a device's alias, serial number and power as strings and turns them into a key-value map
 * for a request. The setters return this, so the three values can be set in one chained call
 * before getRequestMap.
 */
package com.norverio.air.model;

import java.util.HashMap;
import java.util.Map;

public class PlantDeviceData   {

  private String Aliases ;
  private String DeviceSN ;
  private String Power ;

  /**
   * Key case is mixed: "aliases" is lower case, while "DeviceSN" and "Power" start with a capital.
   * A field never set goes in as a null value, which HashMap allows.
   */
  public Map<String,String> getRequestMap(){
      Map<String,String> map = new HashMap<>();
      map.put("aliases", this.getAliases());
      map.put("DeviceSN", this.getDeviceSN());
      map.put("Power", this.getPower());
      return map;
  }

  public String getAliases() {
    return Aliases;
  }

  public PlantDeviceData setAliases(String aliases) {
    Aliases = aliases;
    return this;
  }

  public String getDeviceSN() {
    return DeviceSN;
  }

  public PlantDeviceData setDeviceSN(String deviceSN) {
    DeviceSN = deviceSN;
    return this;
  }

  public String getPower() {
    return Power;
  }

  public PlantDeviceData setPower(String power) {
    Power = power;
    return this;
  }
}
