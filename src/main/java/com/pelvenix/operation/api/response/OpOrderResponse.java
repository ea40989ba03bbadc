/*
 * Reply carrying one OperationOrder, stored as decoded, beside the usual error code and message;
 * only getters are offered.
 */
package com.pelvenix.operation.api.response;

import com.pelvenix.operation.model.OperationOrder;

public class OpOrderResponse {
    private String error_code;
    private String error_msg;
    private OperationOrder opOrder;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public OperationOrder getOpOrder() {
        return opOrder;
    }
}
