package com.norverio.connection.wifi;

import android.os.CountDownTimer;

import com.norverio.connection.common.bean.CustomCallBack;

/**
 * Calls the task callback on every tick and the finish callback when the time is up.
 */
public class WifiCountDownTimer extends CountDownTimer {
    private final CustomCallBack finishCall;
    private final CustomCallBack taskCall;

    public WifiCountDownTimer(long millisInFuture, long countDownInterval, CustomCallBack finishCall, CustomCallBack taskCall) {
        super(millisInFuture, countDownInterval);
        this.finishCall = finishCall;
        this.taskCall = taskCall;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        taskCall.customCallback(false);
    }

    @Override
    public void onFinish() {
        finishCall.customCallback(true);
    }
}
