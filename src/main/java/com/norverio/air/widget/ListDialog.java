package com.norverio.air.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norverio.air.R;

/**
 * Dialog with a plain list of strings. setData may come before or after show(); the position that
 * the item listener gets indexes getData().
 */
public class ListDialog extends Dialog {

    private ListView listView;
    private ArrayAdapter<String> adapter;
    private String[] data = new String[0];

    public ListDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        setContentView(R.layout.air_view_list_dialog);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
    }

    public void setData(String[] data) {
        this.data = data == null ? new String[0] : data;
        adapter.clear();
        adapter.addAll(this.data);
        adapter.notifyDataSetChanged();
    }

    public String[] getData() {
        return data;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
