/*
 * One page of warranty entries: a list of items, each a device serial with its remaining time as a
 * string, plus the total page count.
 */
package com.pelvenix.operation.model;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested ListBean entries are Serializable; this outer page class is not.
 */
public class WarrantyListData {
    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Static nested, so it can be built without an outer instance; checked is its only writable
     * field and starts as false.
     */
    public static class ListBean implements Serializable {
        private String deviceSn;
        private String leftTime;
        private boolean checked;

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
