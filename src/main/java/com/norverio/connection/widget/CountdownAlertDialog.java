package com.norverio.connection.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.connection.R;

/**
 * Shown while the device restarts to apply a setting: counts down the restart time and then lets
 * the user confirm.
 */
public class CountdownAlertDialog {
    /**
     * Restart time of the device in seconds.
     */
    private static final int RESTART_SECONDS = 60;
    private final Context context;
    private Dialog dialog;
    private TextView tvMsg;
    private Button btnConfirm;
    private OnFinishedConfirmListener finishedConfirmListener;
    private CountDownTimer timer;

    public interface OnFinishedConfirmListener {
        void finishedConfirm();
    }

    public CountdownAlertDialog(Context context) {
        this.context = context;
    }

    public CountdownAlertDialog builder() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(R.string.local_wifi_device_restart);
        tvMsg = new TextView(context);
        btnConfirm = new Button(context);
        btnConfirm.setText(android.R.string.ok);
        btnConfirm.setEnabled(false);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (finishedConfirmListener != null) {
                    finishedConfirmListener.finishedConfirm();
                }
            }
        });
        layout.addView(tvTitle);
        layout.addView(tvMsg);
        layout.addView(btnConfirm);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
        return this;
    }

    public CountdownAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CountdownAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setFinishedConfirmListener(OnFinishedConfirmListener listener) {
        this.finishedConfirmListener = listener;
    }

    public void show() {
        dialog.show();
        tvMsg.setText(RESTART_SECONDS + " s");
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(RESTART_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvMsg.setText((millisUntilFinished / 1000) + " s");
            }

            @Override
            public void onFinish() {
                tvMsg.setText("0 s");
                btnConfirm.setEnabled(true);
            }
        }.start();
    }
}
