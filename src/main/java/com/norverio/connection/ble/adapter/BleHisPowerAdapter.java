/*
 * Lists energy history rows from a list the adapter owns, which setData replaces as a whole. Each
 * row shows its period over its energy with a kWh suffix.
 */
package com.norverio.connection.ble.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.connection.ble.bean.GridDataBean.BleGridPowerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Energy history rows: period and energy in kWh.
 */
public class BleHisPowerAdapter extends RecyclerView.Adapter<BleHisPowerAdapter.Holder> {
    private final List<BleGridPowerBean> data = new ArrayList<>();

    public BleHisPowerAdapter(RecyclerView recyclerView) {
    }

    public void setData(List<BleGridPowerBean> list) {
        data.clear();
        // A null list leaves the adapter empty, clearing what was shown.
        if (list != null) {
            data.addAll(list);
        }
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text1.setText(data.get(position).getTime());
        // An energy of "12.34" shows as "12.34 kWh".
        holder.text2.setText(data.get(position).getEnergy() + " kWh");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text1;
        final TextView text2;

        Holder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(android.R.id.text1);
            text2 = itemView.findViewById(android.R.id.text2);
        }
    }
}
