package com.norverio.connection.ble.bean.GridDataBean;

import com.norverio.connection.utils.BleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Daily energy of the current month: the read of 0x0A00 gives one register (0.01 kWh) per day,
 * day 1 first; only the days up to today are listed.
 */
public class BleGridCurrentMonthPowerBean {
    private final List<BleGridPowerBean> eToday = new ArrayList<>();

    public BleGridCurrentMonthPowerBean(String data) {
        Calendar now = Calendar.getInstance();
        int count = Math.min(Integer.parseInt(data.substring(4, 6), 16) / 2, now.get(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < count; i++) {
            String energy = BleUtils.set2PointData(BleUtils.unit16TO10_int(data.substring(6 + i * 4, 10 + i * 4)));
            eToday.add(new BleGridPowerBean(String.format(Locale.US, "%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, i + 1), energy));
        }
    }

    public List<BleGridPowerBean> getEToday() {
        return eToday;
    }
}
