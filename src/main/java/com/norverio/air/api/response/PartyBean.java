package com.norverio.air.api.response;

/**
 * An action that an activity page asks the app to do.
 */
public class PartyBean {

    private String type;
    private String url;
    private String jump;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getJump() {
        return jump;
    }
}
