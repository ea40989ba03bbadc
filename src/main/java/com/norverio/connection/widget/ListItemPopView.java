/*
 * Wraps a PopupWindow whose content is a single-choice ListView of the given strings. The caller
 * marks the current choice with setSelectPosition and shows the popup with showAtLocation. A tap
 * on a row first dismisses the popup, then passes the row's position and text to the listener, if
 * one is set. The popup spans the full width, is as tall as its list, and closes on a touch
 * outside it.
 */
package com.norverio.connection.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Bottom popup list with one choice marked; a tap reports the choice and closes the popup.
 */
public class ListItemPopView {
    private final PopupWindow popupWindow;
    private final ListView listView;
    /**
     * The same list backs the adapter, so the text handed to the listener at a position is the row
     * shown there.
     */
    private final List<String> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String string);
    }

    public ListItemPopView(Context context, List<String> items) {
        this.items = items;
        popupWindow = new PopupWindow(context);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the callback runs, so a listener that reopens or
                // replaces it finds it already closed.
                popupWindow.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, ListItemPopView.this.items.get(position));
                }
            }
        });
        popupWindow.setContentView(listView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The background is transparent, so only the list's own white background is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setSelectPosition(int position) {
        // In single-choice mode this replaces any earlier mark. It neither scrolls the list nor
        // calls the listener.
        listView.setItemChecked(position, true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
