/*
 * Serializable, read-only summary of one operation record: the order number, plant name, type
 * name, creation date and status, all as strings.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class OpRecord implements Serializable {
    private String orderNo;
    private String plantName;
    private String perationTypeName;
    /**
     * createDate is kept as a string and is never parsed here.
     */
    private String createDate;
    private String status;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getPerationTypeName() {
        return perationTypeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatus() {
        return status;
    }
}
