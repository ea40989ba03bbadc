package com.norverio.connection.ble.bean.GridDataBean;

import com.norverio.connection.utils.BleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Monthly energy of the current year: the read of 0x0A5D gives two registers (0.01 kWh) per
 * month, January first; only the months up to this one are listed.
 */
public class BleGridCurrentYearPowerBean {
    private final List<BleGridPowerBean> eYealData = new ArrayList<>();

    public BleGridCurrentYearPowerBean(String data) {
        Calendar now = Calendar.getInstance();
        int count = Math.min(Integer.parseInt(data.substring(4, 6), 16) / 4, now.get(Calendar.MONTH) + 1);
        for (int i = 0; i < count; i++) {
            String energy = BleUtils.set2PointData(BleUtils.unit16TO10_long(data.substring(6 + i * 8, 14 + i * 8)));
            eYealData.add(new BleGridPowerBean(String.format(Locale.US, "%d-%02d", now.get(Calendar.YEAR), i + 1), energy));
        }
    }

    public List<BleGridPowerBean> getEYealData() {
        return eYealData;
    }
}
