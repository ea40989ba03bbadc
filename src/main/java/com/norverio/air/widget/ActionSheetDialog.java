/*
 * Bottom sheet built in steps: the constructor keeps the display, builder() inflates the layout
 * and creates the dialog, addSheetItem queues rows, and show() turns the queued rows into
 * TextViews before showing. setCancelable and setCanceledOnTouchOutside act on the dialog, so
 * builder() must run before them and before show(). Each row's click calls its listener with the
 * row's 1-based position in the order added, then dismisses. The cancel row only dismisses.
 */
package com.norverio.air.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.air.R;
import com.norverio.air.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one row per added item and a cancel row. Tapping a row closes the sheet and
 * calls that row's listener with its 1-based index.
 */
public class ActionSheetDialog {

    /**
     * Context used for inflating, colours and the row TextViews.
     */
    private Context context;
    private Dialog dialog;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private List<SheetItem> sheetItemList;
    private Display display;

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display width becomes the sheet's minimum width in builder().
        display = windowManager.getDefaultDisplay();
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.air_view_actionsheet, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no item listener is called.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Bottom-left gravity with zero offsets pins the sheet to the bottom edge, starting at
            // the left.
            dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        // The list is created on the first item, so a sheet with no items keeps it null.
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        // With no items the content area keeps whatever the layout holds.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }
        // Rows are rebuilt on each show(), so showing twice does not duplicate them.
        lLayout_content.removeAllViews();
        // Counts from 1: the first added item gets index 1, the third gets 3.
        for (int i = 1; i <= sheetItemList.size(); i++) {
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);

            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_item_gray_selector);
            textView.setTextColor(context.getResources().getColor(
                    sheetItem.color == SheetItemColor.Red ? R.color.color_red_text : R.color.colorAccent));
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(45)));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the row still closes the sheet.
                    if (sheetItem.itemClickListener != null) {
                        sheetItem.itemClickListener.onClick(index);
                    }
                    dialog.dismiss();
                }
            });
            lLayout_content.addView(textView);
        }
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        Blue, Red
    }
}
