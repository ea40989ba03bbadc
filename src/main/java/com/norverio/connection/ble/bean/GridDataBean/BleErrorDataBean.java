package com.norverio.connection.ble.bean.GridDataBean;

import com.norverio.connection.utils.BleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fault records from the read of 0x0B00: one register per record, holding its fault code; 0 and
 * 0xFFFF are empty slots.
 */
public class BleErrorDataBean {
    private final List<BleErrorDataList> dataLists = new ArrayList<>();

    public BleErrorDataBean(String data) {
    }

    public void setData(String data) {
        dataLists.clear();
        int count = Integer.parseInt(data.substring(4, 6), 16) / 2;
        for (int i = 0; i < count; i++) {
            String hex = data.substring(6 + i * 4, 10 + i * 4);
            if ("0000".equals(hex) || "FFFF".equalsIgnoreCase(hex)) {
                continue;
            }
            dataLists.add(new BleErrorDataList(i + 1, BleUtils.unit16TO10_int(hex)));
        }
    }

    public List<BleErrorDataList> getDataLists() {
        return dataLists;
    }
}
