/*
 * Serializable, read-only code and name pair; both are strings and neither has a setter.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class PlantCityBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
