package com.pelvenix.operation.model;

import java.io.Serializable;

public class Currency implements Serializable {
    private String code;
    private String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
