/*
 * Turns a device information bean into eight name-and-value rows for a ListView, rebuilding all of
 * them on each setData. getView shows the rows in the platform two-line layout.
 */
package com.norverio.connection.ble.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norverio.connection.R;
import com.norverio.connection.ble.bean.GridDataBean.BleGridDeviceInfoBean;
import com.norverio.connection.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the device information page: a name and its value.
 */
public class BleGridBasicInfoAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Each row is {label, value text}.
     */
    private final List<String[]> rows = new ArrayList<>();

    public BleGridBasicInfoAdapter(Context context, BleGridDeviceInfoBean bean) {
        this.context = context;
        // No notify call is needed here, because no view is attached to the adapter yet.
        fill(bean);
    }

    public void setData(BleGridDeviceInfoBean bean) {
        fill(bean);
        notifyDataSetChanged();
    }

    private void fill(BleGridDeviceInfoBean bean) {
        // Cleared first so that a repeated setData replaces the rows instead of appending eight
        // more.
        rows.clear();
        add(R.string.local_device_sn, bean.getDeviceSn());
        add(R.string.local_device_type, bean.getDeviceType());
        add(R.string.local_device_pc, bean.getProductCode());
        add(R.string.local_protocol_version, bean.getProtocolVersion());
        add(R.string.local_display_version, bean.getDisplayVersion());
        add(R.string.local_control_version, bean.getControlVersion());
        add(R.string.local_module_sn, bean.getModuleSn());
        add(R.string.local_module_version, bean.getModuleVersion());
    }

    private void add(int nameRes, String value) {
        // The label text is resolved when the row is built, and the value goes through
        // CommonUtils.checkEmpty before it is shown.
        rows.add(new String[]{context.getString(nameRes), CommonUtils.checkEmpty(value)});
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since rows carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is refilled in place; a new one is inflated only when none is given.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(rows.get(position)[0]);
        ((TextView) view.findViewById(android.R.id.text2)).setText(rows.get(position)[1]);
        return view;
    }
}
