package com.norverio.connection.wifi.bean;

/**
 * Last WifiGridBean reply of the Wi-Fi local connection, kept as the reply frame (hex text) until
 * clear() or the next reply.
 */
public class WifiGridBean {
    private static WifiGridBean instance;
    private String gridParam;

    public static synchronized WifiGridBean getInstance() {
        if (instance == null) {
            instance = new WifiGridBean();
        }
        return instance;
    }

    public void setGridParam(String data) {
        this.gridParam = data;
    }

    public String getGridParam() {
        return gridParam;
    }

    public void clear() {
        gridParam = null;
    }
}
