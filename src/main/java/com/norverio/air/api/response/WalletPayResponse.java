package com.norverio.air.api.response;

/**
 * A payment signature.
 */
public class WalletPayResponse {

    private String sign;

    public String getSign() {
        return sign;
    }
}
