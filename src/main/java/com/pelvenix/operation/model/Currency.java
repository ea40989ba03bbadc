/*
 * Serializable text and value pair with getters only; both strings stay null unless something
 * outside the class fills them.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

public class Currency implements Serializable {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
