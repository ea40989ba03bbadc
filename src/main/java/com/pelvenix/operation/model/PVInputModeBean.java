/*
 * Immutable name and value pair. The constructor is the only place either string is set, so a
 * label and the value it stands for can never drift apart.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;

/**
 * One PV input mode offered by the picker.
 */
public class PVInputModeBean implements Serializable {
    private String modeName;
    private String modeValue;

    public PVInputModeBean(String modeName, String modeValue) {
        this.modeName = modeName;
        this.modeValue = modeValue;
    }

    public String getModeName() {
        return modeName;
    }

    public String getModeValue() {
        return modeValue;
    }
}
