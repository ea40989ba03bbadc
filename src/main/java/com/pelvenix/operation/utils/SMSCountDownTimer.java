/*
 * Turns a TextView into a countdown: each tick disables it and shows the whole seconds left, and
 * the finish restores the given text and enables it.
 */
package com.pelvenix.operation.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a send-code button: "45s" while running and not clickable, then the given text.
 */
public class SMSCountDownTimer extends CountDownTimer {

    private final TextView view;
    private final String finishText;

    public SMSCountDownTimer(long millisInFuture, long countDownInterval, TextView view, String finishText) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.finishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        view.setEnabled(false);
        // Integer division truncates, so 45900 ms left shows "45s".
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // The text is set first, and then the view is enabled and made clickable again for the
        // next send.
        view.setText(finishText);
        view.setClickable(true);
        view.setEnabled(true);
    }
}
