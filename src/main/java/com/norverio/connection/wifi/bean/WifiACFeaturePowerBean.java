package com.norverio.connection.wifi.bean;

/**
 * Last WifiACFeaturePowerBean reply of the Wi-Fi local connection, kept as the reply frame (hex text) until
 * clear() or the next reply.
 */
public class WifiACFeaturePowerBean {
    private static WifiACFeaturePowerBean instance;
    private String featurePowerParam;

    public static synchronized WifiACFeaturePowerBean getInstance() {
        if (instance == null) {
            instance = new WifiACFeaturePowerBean();
        }
        return instance;
    }

    public void setFeaturePowerParam(String data) {
        this.featurePowerParam = data;
    }

    public String getFeaturePowerParam() {
        return featurePowerParam;
    }

    public void clear() {
        featurePowerParam = null;
    }
}
