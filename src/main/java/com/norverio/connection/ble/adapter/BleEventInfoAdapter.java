/*
 * Shows fault records as two-line rows, the number over the fault code, from a list the adapter
 * owns; callers fill the list with removeAll and addAll.
 */
package com.norverio.connection.ble.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.connection.R;
import com.norverio.connection.ble.bean.GridDataBean.BleErrorDataList;

import java.util.ArrayList;
import java.util.List;

/**
 * Fault records: number and fault code.
 */
public class BleEventInfoAdapter extends RecyclerView.Adapter<BleEventInfoAdapter.Holder> {
    private final Context context;
    /**
     * Owned by the adapter; addAll copies the given list's elements into it.
     */
    private final List<BleErrorDataList> data = new ArrayList<>();

    public BleEventInfoAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
    }

    /**
     * Changes the list only; the RecyclerView shows the change after a notify call on this
     * adapter.
     */
    public void removeAll() {
        data.clear();
    }

    public void addAll(List<BleErrorDataList> list) {
        data.addAll(list);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform two-line item layout, whose text views are text1 and text2.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BleErrorDataList item = data.get(position);
        holder.text1.setText(String.valueOf(item.getNumber()));
        // Record number 2 with code "17" shows "2" above the code label followed by " 17".
        holder.text2.setText(context.getString(R.string.local_error_code) + " " + item.getErrorCode());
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
