/*
 * Event with one flag, isAllList, which stays false until setAllList sets it.
 */
package com.norverio.air.event;

/**
 * 扫描路由事件
 */
public class ScanWifiListEvent {

    boolean isAllList;

    public boolean isAllList() {
        return isAllList;
    }

    public void setAllList(boolean allList) {
        isAllList = allList;
    }
}
