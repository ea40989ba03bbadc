/*
 * Carries one order as a flat bean that Gson fills from JSON and that can be passed around as a
 * Serializable object. Each field has a matching getter and setter with no checks or conversion,
 * so values come back exactly as they were parsed or set. Nothing ties the fields to each other,
 * so totals such as orderSum are never recomputed from goodsAmount, discount or logistics.
 */
package com.norverio.air.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderDetail implements Serializable {
    @SerializedName("detailedAddr")
    private String detailedAddr;
    /**
     * discount, goodsAmount and the logistics field hold text while invoiceSum and orderSum are
     * doubles, so any sum or difference across these needs the text parsed first.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("goodsAmount")
    private String goodsAmount;
    @SerializedName("invoiceContent")
    private String invoiceContent;
    @SerializedName("invoiceName")
    private String invoiceName;
    /**
     * A primitive double keeps its default 0.0 when the key is absent from the JSON, so a missing
     * invoiceSum and a real zero look the same here.
     */
    @SerializedName("invoiceSum")
    private double invoiceSum;
    @SerializedName("invoiceType")
    private String invoiceType;
    /**
     * isInvoice and isUseCoupon are int flags rather than booleans; an absent key leaves 0, and no
     * other value is checked or rejected by this class.
     */
    @SerializedName("isInvoice")
    private int isInvoice;
    @SerializedName("isUseCoupon")
    private int isUseCoupon;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * orderStatus and payType are bare ints with no constants in this class describing their
     * values.
     */
    @SerializedName("orderStatus")
    private int orderStatus;
    @SerializedName("orderSum")
    private double orderSum;
    @SerializedName("orderTime")
    private String orderTime;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("payType")
    private int payType;
    @SerializedName("productDetails")
    private String productDetails;
    @SerializedName("timeLimit")
    private String timeLimit;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userPhone")
    private String userPhone;
    /**
     * The JSON key logisticsSum is read into the field logistics, so getLogistics and setLogistics
     * follow the field name, not the key.
     */
    @SerializedName("logisticsSum")
    private String logistics;
    private double price;
    private String userCouponId;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetailedAddr() {
        return detailedAddr;
    }

    public void setDetailedAddr(String detailedAddr) {
        this.detailedAddr = detailedAddr;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public double getInvoiceSum() {
        return invoiceSum;
    }

    public void setInvoiceSum(double invoiceSum) {
        this.invoiceSum = invoiceSum;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public int getIsUseCoupon() {
        return isUseCoupon;
    }

    public void setIsUseCoupon(int isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(double orderSum) {
        this.orderSum = orderSum;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    /**
     * SOURCE retention drops this annotation during compilation, so it is absent from class files
     * and invisible to reflection at runtime. It declares no members and nothing in this class is
     * marked with it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ORDER_TYPE {
    }

    /**
     * These int values can be compared directly with getType(); orderType is a String, so
     * comparing it with them would need a conversion first, and no method here performs one.
     */
    public static final int ORDER_TYPE_NETCARD = 1;
    public static final int ORDER_TYPE_WARRANTY = 2;
}
