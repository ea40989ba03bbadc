/*
 * Carries one warranty purchase order as Gson builds it. It holds the year count, the goods,
 * coupon, express fee and paid amounts, the status, type and pay type codes, the device serial
 * numbers and a nested WarrantyInvoice. No field is derived from another. For instance, payAmount
 * is stored as received and is not computed from goodsAmount, couponAmount and expressFeeAmount.
 */
package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarrantyOrderDetail {

    /**
     * A payload without this key leaves year at 0.
     */
    private int year;
    /**
     * This is the only renamed field. Gson fills it from the JSON key "bean", so the payload has
     * no "invoice" key to match the getter name.
     */
    @SerializedName("bean")
    private WarrantyInvoice invoice;


    /**
     * Unannotated fields use their own names as JSON keys. Renaming one, for example payAmount,
     * stops Gson from filling it and leaves the default 0.0, 0 or null.
     */
    private double payAmount;
    private double couponAmount;
    private double goodsAmount;
    private int status;
    /**
     * Serial numbers arrive in two shapes: this list and the single string devicesns below. The
     * class keeps them apart and never fills one from the other.
     */
    private List<String> sns;
    private String id;
    private double expressFeeAmount;
    /**
     * Held as an int rather than a boolean, so it reads a numeric JSON value, and a missing key
     * leaves it 0.
     */
    private int isInvoice;
    private String createTimeStr;
    private String orderNo;
    private int type;//订单类型 0：普通订单 1：延保订单
    private int payType;//支付类型 0：免费(未支付) 1：余额支付 2：支付宝 3：微信 -99：混合支付
    private String orderType;//类型JYS：经营商购买订单JSZ：经销商购买订单
    private String devicesns;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public WarrantyInvoice getInvoice() {
        return invoice;
    }

    public void setInvoice(WarrantyInvoice invoice) {
        this.invoice = invoice;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSns(List<String> sns) {
        this.sns = sns;
    }

    public List<String> getSns() {
        return sns;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setExpressFeeAmount(double expressFeeAmount) {
        this.expressFeeAmount = expressFeeAmount;
    }

    public double getExpressFeeAmount() {
        return expressFeeAmount;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public String getDevicesns() {
        return devicesns;
    }

    public void setDevicesns(String devicesns) {
        this.devicesns = devicesns;
    }
}
