/*
 * A Dialog subclass whose list view exists only after onCreate, so setData and
 * setOnItemClickListener store their values and apply them once listView is found. showData
 * rebuilds the adapter and reattaches the click listener whenever either value changes.
 */
package com.pelvenix.operation.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelvenix.operation.R;

/**
 * Dialog listing strings to pick from. setData may come before or after show; getData returns the
 * array, so a click's position indexes it.
 */
public class ListDialog extends Dialog {
    /**
     * Starts empty and is never null, so the adapter always gets an array.
     */
    private String[] data = new String[0];
    private ListView listView;
    private AdapterView.OnItemClickListener onItemClickListener;

    public ListDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        listView = (ListView) findViewById(R.id.lv_dialog_list);
        showData();
    }

    public void setData(String[] data) {
        // A null array is replaced by an empty one, which shows an empty list.
        this.data = data == null ? new String[0] : data;
        showData();
    }

    public String[] getData() {
        return data;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (listView != null) {
            listView.setOnItemClickListener(onItemClickListener);
        }
    }

    private void showData() {
        // There is no list before onCreate; onCreate calls showData again to apply the stored
        // data.
        if (listView == null) {
            return;
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
        listView.setOnItemClickListener(onItemClickListener);
    }
}
