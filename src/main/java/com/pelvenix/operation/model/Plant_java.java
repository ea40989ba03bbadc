/*
 * Adds five fields to the plant model of the com.norverio.air package and inherits the rest. Of
 * the five, only isShare can be written here; the others have getters alone.
 */
package com.pelvenix.operation.model;

/**
 * The owners' plant record plus the fields that only the operations side reads.
 */
public class Plant_java extends com.norverio.air.model.Plant_java {
    private boolean isShare;
    private String owner;
    private String phone;
    private String email;
    private String plantCover;

    /**
     * The getter is named getIsShare rather than isShare, which matches its setter setIsShare.
     */
    public boolean getIsShare() {
        return isShare;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    public String getOwner() {
        return owner;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getPlantCover() {
        return plantCover;
    }
}
