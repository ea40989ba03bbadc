/*
 * Wraps a title-less Dialog holding an image, a title, a serial-number field and a scan icon,
 * configured by chained setters after builder() creates the dialog and finds the views. The scan
 * icon and both buttons start hidden until showIvScan(true) or a button setter makes them visible.
 * Results leave through one OnGetContentTextListener: the scan icon calls scan(), and the positive
 * button reports the trimmed field text through dataValue. setModuleSn writes a value back into
 * the field, and autoDismiss affects only the positive button.
 */
package com.pelvenix.operation.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenix.operation.R;

/**
 * Dialog asking for a load-monitoring module's serial number, typed or scanned. The positive button
 * hands the typed text to OnGetContentTextListener.dataValue; the scan icon calls scan(). A button
 * click closes the dialog unless setAutoDissmiss(false).
 */
public class AddOrDeletModuleDialog {
    private final Context context;
    private Dialog dialog;
    private ImageView ivTop;
    private TextView txtTitle;
    private EditText etModuleSn;
    private ImageView ivScan;
    private Button btnNeg;
    private Button btnPos;
    private boolean autoDismiss = true;
    private OnGetContentTextListener onGetContentTextListener;

    public AddOrDeletModuleDialog(Context context) {
        this.context = context;
    }

    public AddOrDeletModuleDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_module_dialog, null);
        ivTop = (ImageView) view.findViewById(R.id.iv_top);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        etModuleSn = (EditText) view.findViewById(R.id.et_module_sn);
        ivScan = (ImageView) view.findViewById(R.id.iv_scan);
        // The icon's click handler is wired even while the icon is hidden, so showIvScan(true)
        // alone enables scanning.
        ivScan.setVisibility(View.GONE);
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnGetContentTextListener may be called
                // before or after the other setters.
                if (onGetContentTextListener != null) {
                    onGetContentTextListener.scan();
                }
            }
        });
        btnNeg = (Button) view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);
        btnPos = (Button) view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.GONE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public AddOrDeletModuleDialog setTopImage(int drawable) {
        ivTop.setImageResource(drawable);
        return this;
    }

    public AddOrDeletModuleDialog setTitle(int title) {
        txtTitle.setText(title);
        return this;
    }

    public AddOrDeletModuleDialog showIvScan(boolean show) {
        ivScan.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public AddOrDeletModuleDialog setAutoDissmiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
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

    /** Puts a scanned serial number into the field. */
    public void setModuleSn(String sn) {
        // Unlike the other setters this returns void, so it can't be chained. It also needs
        // builder() to have run.
        etModuleSn.setText(sn);
    }

    public AddOrDeletModuleDialog setPositiveButton(int text, final View.OnClickListener listener) {
        btnPos.setVisibility(View.VISIBLE);
        btnPos.setText(text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a positive click the plain click listener runs first, then dataValue gets the
                // field text trimmed. For example, "  AB12 " becomes "AB12", and an empty field
                // gives an empty string.
                if (listener != null) {
                    listener.onClick(v);
                }
                if (onGetContentTextListener != null) {
                    onGetContentTextListener.dataValue(etModuleSn.getText().toString().trim());
                }
                // With setAutoDissmiss(false) the dialog stays open after a positive click, so the
                // caller decides when to close it through dismiss().
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
        return this;
    }

    public AddOrDeletModuleDialog setNegativeButton(int text, final View.OnClickListener listener) {
        btnNeg.setVisibility(View.VISIBLE);
        btnNeg.setText(text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The negative button ignores autoDismiss and always closes the dialog, and it
                // never calls dataValue.
                dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // These checks make dismiss a no-op when builder() never ran or the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * dataValue receives the trimmed field text on a positive click, and scan is called when the
     * visible scan icon is tapped.
     */
    public interface OnGetContentTextListener {
        void dataValue(String sn);

        void scan();
    }
}
