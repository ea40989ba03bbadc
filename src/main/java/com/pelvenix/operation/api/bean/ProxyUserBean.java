/*
 * One end user's id, name, creation date, phone number, email address and image, all held as
 * strings.
 */
package com.pelvenix.operation.api.bean;

import java.io.Serializable;

/**
 * It has getters only and implements Serializable, so the whole record can be written into an
 * Intent or Bundle.
 */
public class ProxyUserBean implements Serializable {
    private String endUserId;
    private String endUserName;
    private String endUserCreationDate;
    private String endUserPhoneNumber;
    private String endUserEmailAddress;
    private String endUserImage;

    public String getEndUserId() {
        return endUserId;
    }

    public String getEndUserName() {
        return endUserName;
    }

    public String getEndUserCreationDate() {
        return endUserCreationDate;
    }

    public String getEndUserPhoneNumber() {
        return endUserPhoneNumber;
    }

    public String getEndUserEmailAddress() {
        return endUserEmailAddress;
    }

    public String getEndUserImage() {
        return endUserImage;
    }
}
