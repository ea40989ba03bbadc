/*
 * Builds a bottom-aligned Dialog that holds a list and a cancel text. builder() inflates the
 * views, wires both click handlers and creates the dialog, so it must run before setCancelable,
 * setCanceledOnTouchOutside and show. setData and setSelectedPosition only store values, and
 * show() builds a fresh adapter over them. The item click handler reads data and
 * selectedItemListener when tapped, so setting them after builder() still works.
 */
package com.pelvenix.operation.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of strings with the current one highlighted. A tap reports the position and text to
 * the listener and closes the sheet.
 */
public class ListSheetDialog {
    private final Context context;
    private Dialog dialog;
    private ListView listView;
    /**
     * The caller's items are copied in here; the adapter made in show() is backed by this same
     * list.
     */
    private final List<String> data = new ArrayList<>();
    /**
     * The index drawn in the accent colour; -1 or any index past the end highlights nothing.
     */
    private int selectedPosition = -1;
    private OnSelectedItemListener selectedItemListener;

    public ListSheetDialog(Context context) {
        this.context = context;
    }

    public ListSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_list_sheet_dialog, null);
        // The minimum width is set to the screen width, so the sheet spans the display.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        listView = (ListView) view.findViewById(R.id.lv_sheet);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Stored so that a later show() of the same instance highlights the last pick.
                selectedPosition = position;
                if (selectedItemListener != null) {
                    // position comes from the list view over data, so data.get(position) is the
                    // tapped text.
                    selectedItemListener.onSelected(position, data.get(position));
                }
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
        return this;
    }

    public ListSheetDialog setData(List<String> list) {
        data.clear();
        // A null list leaves the sheet empty.
        if (list != null) {
            data.addAll(list);
        }
        return this;
    }

    public ListSheetDialog setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public ListSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ListSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ListSheetDialog setSelectedItemListner(OnSelectedItemListener listener) {
        this.selectedItemListener = listener;
        return this;
    }

    public void show() {
        // A new adapter on each show picks up the current data and selectedPosition; getView
        // recolours every row, recycled ones included, so no row keeps an old highlight.
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(position == selectedPosition
                        ? ContextCompat.getColor(context, R.color.colorAccent) : Color.DKGRAY);
                return textView;
            }
        });
        dialog.show();
    }

    public interface OnSelectedItemListener {
        void onSelected(int position, String item);
    }
}
