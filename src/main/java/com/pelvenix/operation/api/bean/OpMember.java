/*
 * Read-only, serializable member record whose fields, counts, distance and score included, are all
 * text. With no setters or constructor, a getter returns null unless deserialization filled its
 * field.
 */
package com.pelvenix.operation.api.bean;

import java.io.Serializable;

public class OpMember implements Serializable {
    private String userId;
    private String name;
    private String address;
    private String operationNum;
    /**
     * Kept as the given text; nothing here parses it.
     */
    private String distance;
    private String synthesizeScore;
    private String headImg;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getOperationNum() {
        return operationNum;
    }

    public String getDistance() {
        return distance;
    }

    public String getSynthesizeScore() {
        return synthesizeScore;
    }

    public String getHeadImg() {
        return headImg;
    }
}
