/*
 * Mutable pair of a display text and a value string for one currency choice, with plain getters
 * and setters and no checks.
 */
package com.norverio.air.model;

/**
 * A currency offered for the electricity price.
 */
public class Currency {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
