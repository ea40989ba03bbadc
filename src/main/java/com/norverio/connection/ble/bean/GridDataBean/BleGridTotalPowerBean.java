package com.norverio.connection.ble.bean.GridDataBean;

import com.norverio.connection.utils.BleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Yearly energy of the last years: the read of 0x0A8D gives two registers (0.01 kWh) per year,
 * the oldest first and this year last.
 */
public class BleGridTotalPowerBean {
    private final List<BleGridPowerBean> eYealData = new ArrayList<>();

    public BleGridTotalPowerBean(String data) {
        int count = Integer.parseInt(data.substring(4, 6), 16) / 4;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < count; i++) {
            String energy = BleUtils.set2PointData(BleUtils.unit16TO10_long(data.substring(6 + i * 8, 14 + i * 8)));
            eYealData.add(new BleGridPowerBean(String.valueOf(year - count + 1 + i), energy));
        }
    }

    public List<BleGridPowerBean> getEYealData() {
        return eYealData;
    }
}
