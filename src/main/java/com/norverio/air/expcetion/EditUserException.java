package com.norverio.air.expcetion;

/**
 * A rejected change of the user's data; code 1 means the old password was wrong.
 */
public class EditUserException extends Exception {

    private final int code;

    public EditUserException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
