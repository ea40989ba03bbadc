/*
 * Mutable event pairing a device serial number with a list of Inverter; both stay null until set,
 * and the list reference is stored as given, not copied.
 */
package com.pelvenix.operation.event;

import com.pelvenix.operation.model.Inverter;
import java.util.List;

public class GetInvertListEvent {
    private String deviceSn;
    private List<Inverter> list;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public List<Inverter> getList() {
        return list;
    }

    public void setList(List<Inverter> list) {
        this.list = list;
    }
}
