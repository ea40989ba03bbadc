/*
 * Serializable, read-only view of one operation order. It holds the number, creation date, plant,
 * type and question-type names, the id of the user who launched it, its status and current status,
 * the receiver name, and flags for sending and evaluation.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class OperationOrder implements Serializable {
    private String orderNo;
    private String createDate;
    private String plantName;
    private String perationTypeName;
    /**
     * questionTypeNames is a single string, not a list; nothing here splits it.
     */
    private String questionTypeNames;
    private String launchUserId;
    /**
     * isSendOrder, isEvaluate and isEvaluateReceive are strings, not booleans, so callers have to
     * compare their text, and null means the field was never filled.
     */
    private String isSendOrder;
    /**
     * status and currentStatus are two separate strings, and nothing here keeps them in step.
     */
    private String status;
    private String currentStatus;
    private String receiveName;
    private String isEvaluate;
    private String isEvaluateReceive;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getPerationTypeName() {
        return perationTypeName;
    }

    public String getQuestionTypeNames() {
        return questionTypeNames;
    }

    public String getLaunchUserId() {
        return launchUserId;
    }

    public String getIsSendOrder() {
        return isSendOrder;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public String getIsEvaluateReceive() {
        return isEvaluateReceive;
    }
}
