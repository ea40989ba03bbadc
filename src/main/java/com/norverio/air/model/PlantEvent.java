/*
 * Describes one event reported for a device, as read from JSON by Gson: creation time, device
 * serial, event number, event time, message text and a solution text. All six values are kept as
 * unparsed strings.
 */
package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;

public class PlantEvent {

  /**
   * The JSON key is spelled "CrateDate", and the field follows that spelling. Renaming the Java
   * field is harmless, but changing the annotation value would stop this key from being read.
   */
  @SerializedName("CrateDate")
  private String crateDate;
  @SerializedName("DeviceSN")
  private String deviceSN;
  @SerializedName("EventNO")
  private String eventNO;
  @SerializedName("EventTime")
  private String eventTime;
  @SerializedName("Text")
  private String text;
  /**
   * This is the only capitalised field name. Its setter assigns without "this." because the
   * parameter name starts in lower case.
   */
  @SerializedName("SolutionText")
  private String SolutionText;

  public String getCrateDate() {
    return crateDate;
  }

  public void setCrateDate(String crateDate) {
    this.crateDate = crateDate;
  }

  public String getDeviceSN() {
    return deviceSN;
  }

  public void setDeviceSN(String deviceSN) {
    this.deviceSN = deviceSN;
  }

  public String getEventNO() {
    return eventNO;
  }

  public void setEventNO(String eventNO) {
    this.eventNO = eventNO;
  }

  public String getEventTime() {
    return eventTime;
  }

  public void setEventTime(String eventTime) {
    this.eventTime = eventTime;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getSolutionText() {
    return SolutionText;
  }

  public void setSolutionText(String solutionText) {
    SolutionText = solutionText;
  }
}
