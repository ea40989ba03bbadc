/*
 * Holds one device's warranty record as Gson fills it from JSON. It carries the serial number,
 * type, plant name and remark, the delivery and purchase dates, and the begin and end of the
 * standard and extended warranty periods. Each value is kept as the raw string the JSON carried.
 * IOperationService.getDeviceWarranty returns this type directly.
 */
package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;

public class WarrantyDetail {

    @SerializedName("deliveryDate")
    private String deliveryDate;//交付日期
    @SerializedName("purchaseDate")
    private String purchaseDate;// 进货日期
    @SerializedName("deviceSN")
    private String deviceSN;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("plantName")
    private String plantName;
    @SerializedName("remark")
    private String remark;
    /**
     * No date here is parsed or compared. A begin later than its end, or an extended period
     * starting before the standard one ends, is stored exactly as given.
     */
    @SerializedName("warrantyBegin")
    private String warrantyBegin;//标准质保开始日期

    @SerializedName("warrantyEnd")
    private String warrantyEnd;//标准质保结束日期
    @SerializedName("extendedBegin")
    private String extendedBegin;//延保开始日期
    /**
     * Stored as a string, so a year count such as "2" must be converted by the caller before any
     * date arithmetic.
     */
    @SerializedName("standardWarranty")
    private String standardWarranty;// 标准质保时间 //年

    @SerializedName("extendedWarranty")
    private String extendedWarranty;// 延长质保时间  //年
    @SerializedName("extendedEnd")
    private String extendedEnd;//延保结束日期

    public String getExtendedBegin() {
        return extendedBegin;
    }

    public void setExtendedBegin(String extendedBegin) {
        this.extendedBegin = extendedBegin;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWarrantyEnd() {
        return warrantyEnd;
    }

    public void setWarrantyEnd(String warrantyEnd) {
        this.warrantyEnd = warrantyEnd;
    }

    public String getExtendedWarranty() {
        return extendedWarranty;
    }

    public void setExtendedWarranty(String extendedWarranty) {
        this.extendedWarranty = extendedWarranty;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getStandardWarranty() {
        return standardWarranty;
    }

    public void setStandardWarranty(String standardWarranty) {
        this.standardWarranty = standardWarranty;
    }

    public String getExtendedEnd() {
        return extendedEnd;
    }

    public void setExtendedEnd(String extendedEnd) {
        this.extendedEnd = extendedEnd;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }


    public String getWarrantyBegin() {
        return warrantyBegin;
    }

    public void setWarrantyBegin(String warrantyBegin) {
        this.warrantyBegin = warrantyBegin;
    }
}
