/*
 * Builds the module dialog in two steps: the constructor keeps the display, and builder() inflates
 * the layout, wires the scan icon and creates the dialog at 80 % of the screen width. The setters
 * change the views and dialog built there, and show() displays it. Both buttons run the caller's
 * click listener first and then dismiss(). The confirm button additionally reads the trimmed field
 * text between those steps. The content listener is read at click time, so
 * setOnGetContentTextListener may come before or after the button setters.
 */
package com.norverio.air.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.air.R;

/**
 * Dialog with a picture on top, a title and one text field, used to enter a module serial number
 * (with an optional scan button) or the login password before a module is deleted. Confirm hands
 * the typed text to OnGetContentTextListener.dataValue and closes the dialog; cancel only closes
 * it. Call builder() before any setter.
 */
public class AddOrDeletModuleDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private ImageView iv_top;
    private TextView txt_title;
    private EditText et_content;
    private ImageView iv_scan;
    private Button btn_neg;
    private Button btn_pos;
    private Display display;
    /**
     * Receives the typed text on confirm and the scan request from the scan icon; may stay null.
     */
    private OnGetContentTextListener onGetContentTextListener;

    public AddOrDeletModuleDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AddOrDeletModuleDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.air_view_add_or_delete_module_dialog, null);

        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        iv_top = (ImageView) view.findViewById(R.id.iv_top);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        et_content = (EditText) view.findViewById(R.id.et_content);
        iv_scan = (ImageView) view.findViewById(R.id.iv_scan);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        // Scan taps are forwarded only when a content listener is set at tap time; otherwise
        // nothing happens.
        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGetContentTextListener != null) {
                    onGetContentTextListener.scan();
                }
            }
        });

        // AlertDialogStyle is applied; the layout itself is the whole dialog content.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小: 80% of the screen width
        ViewGroup.LayoutParams lp = lLayout_bg.getLayoutParams();
        if (lp != null) {
            // The background is sized to 80 % of the display width: 1080 px gives 864 px.
            lp.width = (int) (display.getWidth() * 0.80);
            lLayout_bg.setLayoutParams(lp);
        }
        return this;
    }

    public AddOrDeletModuleDialog setTopImage(int resId) {
        iv_top.setImageResource(resId);
        return this;
    }

    public AddOrDeletModuleDialog setTitle(int resId) {
        txt_title.setText(resId);
        return this;
    }

    /**
     * GONE removes the icon from the layout, not just hides it.
     */
    public AddOrDeletModuleDialog showIvScan(boolean show) {
        iv_scan.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public AddOrDeletModuleDialog setModuleSn(String moduleSn) {
        // A null text clears the field; the cursor then stays where the field puts it.
        et_content.setText(moduleSn);
        if (moduleSn != null) {
            // The cursor moves to the end of the given text, so "SN123" puts it after the 3.
            et_content.setSelection(moduleSn.length());
        }
        return this;
    }

    public AddOrDeletModuleDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AddOrDeletModuleDialog setOnGetContentTextListener(OnGetContentTextListener listener) {
        this.onGetContentTextListener = listener;
        return this;
    }

    /**
     * Until this is called the confirm button has no click handler set here, so dataValue is never
     * delivered.
     */
    public AddOrDeletModuleDialog setPositiveButton(int resId, final View.OnClickListener listener) {
        btn_pos.setText(resId);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (onGetContentTextListener != null) {
                    // Surrounding spaces are removed: " AB12 " is delivered as "AB12"; an empty
                    // field delivers "".
                    onGetContentTextListener.dataValue(et_content.getText().toString().trim());
                }
                // Dismissal comes last, after both callbacks have run.
                dismiss();
            }
        });
        return this;
    }

    /**
     * Cancel never calls dataValue; the typed text is dropped with the dialog.
     */
    public AddOrDeletModuleDialog setNegativeButton(int resId, final View.OnClickListener listener) {
        btn_neg.setText(resId);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when builder() was never called or the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * dataValue gets the trimmed field text on confirm; scan is called when the scan icon is
     * tapped.
     */
    public interface OnGetContentTextListener {
        void dataValue(String value);

        void scan();
    }
}
