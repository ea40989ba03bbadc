/*
 * Wrapper around a Dialog that builder creates on demand. builder must run before setData,
 * addAllData or show, because those use the adapter and dialog it creates. data is the one list
 * shared by the adapter, the click listener and the scroll check. loadingMore blocks repeat page
 * requests: it is set when onLoadMore fires and cleared only by loadmoreFinished. The owner must
 * therefore call loadmoreFinished after each page, or no further page is requested.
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetBranchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing bank branches page by page. A scroll that stops at the end asks the listener
 * for the next page (once until loadmoreFinished); a tap hands the branch to the listener.
 */
public class SingleListSheetDialog {
    private final Context context;
    private Dialog dialog;
    private ListView listView;
    private ArrayAdapter<GetBranchResponse.DataBean.ListBean> adapter;
    /**
     * The adapter's backing list; it is cleared and refilled but never replaced.
     */
    private final List<GetBranchResponse.DataBean.ListBean> data = new ArrayList<>();
    private OnDialogListner onDialogListner;
    /**
     * True from an onLoadMore call until loadmoreFinished is called.
     */
    private boolean loadingMore;

    public SingleListSheetDialog(Context context) {
        this.context = context;
    }

    public SingleListSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_single_list_sheet_dialog, null);
        // Sets the minimum width to the screen width in pixels, so the sheet spans the screen.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        listView = (ListView) view.findViewById(R.id.lv_sheet);
        // An anonymous subclass, so each row shows getBranchname instead of the bean's toString.
        adapter = new ArrayAdapter<GetBranchResponse.DataBean.ListBean>(context, android.R.layout.simple_list_item_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                // super.getView has already set the toString text, and this line overwrites it. A
                // null name leaves the row blank.
                textView.setText(getItem(position).getBranchname());
                return textView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (onDialogListner != null) {
                    // data.get(position) is the same object the adapter shows in that row.
                    onDialogListner.onItemOnTouched(position, data.get(position));
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last row visible. Example: with 20
                // branches, a last visible position of 19 triggers a request but 18 does not. An
                // empty list never asks for a page.
                if (scrollState == SCROLL_STATE_IDLE && !loadingMore && !data.isEmpty()
                        && view.getLastVisiblePosition() >= data.size() - 1 && onDialogListner != null) {
                    loadingMore = true;
                    onDialogListner.onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom gravity places the dialog at the lower edge of the screen.
            window.setGravity(Gravity.BOTTOM);
        }
        return this;
    }

    public void setData(List<GetBranchResponse.DataBean.ListBean> list) {
        data.clear();
        // Clearing then appending replaces the whole list. loadingMore is left unchanged.
        addAllData(list);
    }

    public void addAllData(List<GetBranchResponse.DataBean.ListBean> list) {
        // A null list adds nothing but still refreshes the adapter.
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void loadmoreFinished() {
        loadingMore = false;
    }

    public void setOnDialogListner(OnDialogListner onDialogListner) {
        this.onDialogListner = onDialogListner;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        // Returns false before builder has run.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDialogListner {
        void onLoadMore();

        void onItemOnTouched(int position, GetBranchResponse.DataBean.ListBean data);
    }
}
