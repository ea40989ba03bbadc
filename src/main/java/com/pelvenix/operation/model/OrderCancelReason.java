/*
 * Serializable id and name pair of one cancel reason, read through getters only.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class OrderCancelReason implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
