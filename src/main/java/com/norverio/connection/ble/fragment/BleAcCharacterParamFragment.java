/*
 * Shows and edits an AC-coupled device's characteristic parameters over BLE, one Modbus-style
 * frame at a time. Every read or write goes through send, which records in nowMode which reply is
 * awaited. onNotifyDataEvent, run by EventBus on the main thread, parses that reply and sends the
 * next frame. Reads therefore run word, DCI, times, curve, and a save runs word, DCI, times, then
 * a full re-read. The function word and the entered limits wait in fields until the save chain
 * sends them; a bad or unparsable reply clears nowMode and ends any chain.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.MyLimitEditText;
import com.norverio.connection.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * Characteristic parameters of an AC-coupled device: the function word (0x3309), the DC component limit (0x3311, mA), the
 * reconnection and fault-clear times (0x331A, 0x331B, s) and the safety curve switch
 * (0x3376: bit 0 Volt-Watt, bit 1 Volt-Var). The four are read one after the other; saving
 * writes the first three as a chain of frames, the curve is written as soon as it is chosen.
 */
public class BleAcCharacterParamFragment extends BaseFragment {
    /**
     * Upper bounds in mA and s, shown as the entry ranges and checked by onSaveClick.
     */
    private static final int MAX_MA = 1000;
    private static final int MAX_SECONDS = 600;
    /**
     * Tags for the awaited reply. onNotifyDataEvent switches on them, and the "WRITE" prefix
     * decides that a failed reply shows the set-failed toast.
     */
    private static final String READ_WORD = "READ_WORD";
    private static final String READ_DCI = "READ_DCI";
    private static final String READ_TIME = "READ_TIME";
    private static final String READ_CURVE = "READ_CURVE";
    private static final String WRITE_WORD = "WRITE_WORD";
    private static final String WRITE_DCI = "WRITE_DCI";
    private static final String WRITE_TIME = "WRITE_TIME";
    private static final String WRITE_CURVE = "WRITE_CURVE";

    ImageView ivAction1;
    TextView tvAction2;
    TextView tvTitle;
    TextView tvInverterFunctionWord;
    TextView tvFunctionKey;
    LinearLayout llFunctionKey;
    TextView tvMaximumDcComponent;
    MyLimitEditText etDcComponent;
    TextView tvDcComponentRange;
    LinearLayout llDcComponent;
    TextView tvReconnectionTime;
    MyLimitEditText etReconnect;
    TextView tvReconnectRange;
    LinearLayout llReconnect;
    TextView tvClearTheWrongTime;
    MyLimitEditText etClearWrong;
    TextView tvClearWrongRange;
    LinearLayout llClearWrong;
    LinearLayout viewCharacteristicParameters;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvSafetyCurveOfInverterValue;

    /**
     * Tag of the frame whose reply is awaited; empty means idle, so a notification arriving then
     * is ignored.
     */
    private String nowMode = "";
    /**
     * Register 0x3309 as last read or as picked in the dialog; picking changes only this copy, and
     * the device gets it on the next save.
     */
    private int functionWord;
    /**
     * Whole 0x3376 register; the picker changes only bits 0 and 1, and the higher bits are written
     * back as read.
     */
    private int safetyCurve;
    /**
     * Hex payload for 0x331A and 0x331B, built on save and sent at the WRITE_DCI reply step.
     */
    private String timeParam;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ac_character_param_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered before readData so the reply to the first read frame is delivered here.
        EventBus.getDefault().register(this);
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.local_characteristic_parameters);
        tvAction2.setText(R.string.local_save);
        tvAction2.setVisibility(View.VISIBLE);
        etDcComponent.setPointNum(mContext, 0);
        etReconnect.setPointNum(mContext, 0);
        etClearWrong.setPointNum(mContext, 0);
        tvDcComponentRange.setText("[0 ~ " + MAX_MA + "] mA");
        tvReconnectRange.setText("[0 ~ " + MAX_SECONDS + "] s");
        tvClearWrongRange.setText("[0 ~ " + MAX_SECONDS + "] s");
        readData();
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The pull spinner stops at once; readData shows its own progress until the read chain
            // ends.
            swipeRefreshLayout.setRefreshing(false);
            readData();
        });
    }

    private void readData() {
        // Starts the read chain: slave 01, function 03, one register at 0x3309; each reply handler
        // then sends the next read.
        showProgress();
        send(READ_WORD, "010333090001");
    }

    private void send(String mode, String frame) {
        nowMode = mode;
        BleManager.getInstance().writeBleData(BleUtils.sendData(frame));
    }

    /**
     * Returns the index-th 16-bit register of a read reply. The first 6 hex characters are slave,
     * function and byte count, then come 4 per register, so index 1 takes characters 10 to 13.
     */
    private static String value(String data, int index) {
        return BleUtils.unit16TO10_int(data.substring(6 + index * 4, 10 + index * 4));
    }

    private void showCurve() {
        int[] names = {R.string.local_disabled, R.string.local_volt_watt, R.string.local_volt_var, R.string.local_volt_watt_var};
        // Masks to the two curve bits, so the index is always 0 to 3: 0 disabled, 1 Volt-Watt, 2
        // Volt-Var, 3 both. A register of 0x0006 shows Volt-Var.
        tvSafetyCurveOfInverterValue.setText(names[safetyCurve & 0x03]);
    }

    public void onBackClick(View view) {
        mContext.finish();
    }

    /**
     * Checks the ranges and writes function word, limits and times.
     */
    public void onSaveClick(View view) {
        String dci = etDcComponent.getText().toString().trim();
        String reconnect = etReconnect.getText().toString().trim();
        String clear = etClearWrong.getText().toString().trim();
        if (TextUtils.isEmpty(dci) || TextUtils.isEmpty(reconnect) || TextUtils.isEmpty(clear)) {
            ToastUtils.showShort(R.string.local_setting_param_isNull);
            return;
        }
        try {
            // Non-integer or oversized text throws NumberFormatException and gets the same toast
            // as a value above its bound.
            if (Integer.parseInt(dci) > MAX_MA || Integer.parseInt(reconnect) > MAX_SECONDS || Integer.parseInt(clear) > MAX_SECONDS) {
                ToastUtils.showShort(R.string.local_setting_param_isover);
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort(R.string.local_setting_param_isover);
            return;
        }
        // Payloads are prepared before the first frame because later chain steps read them from
        // fields after each reply.
        dciParam = BleUtils.tenTo16(dci);
        // Two registers in address order, 0x331A then 0x331B, matching the count 0002 and byte
        // count 04 of the WRITE_TIME frame.
        timeParam = BleUtils.tenTo16(reconnect) + BleUtils.tenTo16(clear);
        showProgress();
        // Function 0x10 at 0x3309: one register, two data bytes, then the word as four hex digits,
        // so 9 gives "0009".
        send(WRITE_WORD, "01103309000102" + String.format(Locale.US, "%04X", functionWord));
    }

    /**
     * Hex payload for 0x3311, set by onSaveClick and sent at the WRITE_DCI step.
     */
    private String dciParam;

    /**
     * Function word: one switch per bit, kept until saved.
     */
    public void onPickFunctionMaskClick(View view) {
        // Seeded from functionWord so the dialog opens with the current bits ticked. The array
        // changes live but is read only on OK, so Cancel leaves functionWord as it was.
        final boolean[] checked = new boolean[16];
        String[] names = new String[16];
        for (int i = 0; i < 16; i++) {
            checked[i] = (functionWord & (1 << i)) != 0;
            names[i] = "Bit " + i;
        }
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.local_function_mask)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Rebuilds the word from the ticked bits; bits 0 and 3 give 0x0009, shown as
                    // "0x0009".
                    int word = 0;
                    for (int i = 0; i < 16; i++) {
                        if (checked[i]) {
                            word |= 1 << i;
                        }
                    }
                    functionWord = word;
                    tvFunctionKey.setText(String.format(Locale.US, "0x%04X", functionWord));
                })
                .show();
    }

    /**
     * Safety curve of the inverter, written at once.
     */
    public void onPickSafetyCurveClick(View view) {
        String[] names = {getString(R.string.local_disabled), getString(R.string.local_volt_watt),
                getString(R.string.local_volt_var), getString(R.string.local_volt_watt_var)};
        new AlertDialog.Builder(mContext)
                .setSingleChoiceItems(names, safetyCurve & 0x03, (dialog, which) -> {
                    dialog.dismiss();
                    // Keeps the upper bits and replaces bits 0 and 1 with the chosen index: 0x0005
                    // with choice 2 becomes 0x0004 | 2 = 0x0006.
                    safetyCurve = (safetyCurve & ~0x03) | which;
                    showProgress();
                    // Its reply falls to the default branch, which reports success and reads
                    // everything again.
                    send(WRITE_CURVE, "01103376000102" + String.format(Locale.US, "%04X", safetyCurve));
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataEvent(NotifyDataEvent event) {
        // Copied before any clearing so the branch below still knows which step this reply
        // answers.
        String mode = nowMode;
        if (TextUtils.isEmpty(mode)) {
            return;
        }
        // A null or error reply ends the chain. Writes report failure; reads complain only on
        // timeout.
        if (event.getData() == null || BleUtils.isErrorCode(event.getData())) {
            nowMode = "";
            hideProgress();
            if (mode.startsWith("WRITE")) {
                ToastUtils.showShort(R.string.local_set_failed);
            } else if (event.isTimeout()) {
                ToastUtils.showShort(R.string.local_data_error);
            }
            return;
        }
        try {
            String data = event.getData();
            switch (mode) {
                case READ_WORD:
                    functionWord = Integer.parseInt(data.substring(6, 10), 16);
                    tvFunctionKey.setText(String.format(Locale.US, "0x%04X", functionWord));
                    send(READ_DCI, "010333110001");
                    break;
                case READ_DCI:
                    etDcComponent.setText(value(data, 0));
                    send(READ_TIME, "0103331A0002");
                    break;
                case READ_TIME:
                    etReconnect.setText(value(data, 0));
                    etClearWrong.setText(value(data, 1));
                    send(READ_CURVE, "010333760001");
                    break;
                case READ_CURVE:
                    // Last read step; clearing the mode makes later notifications be ignored.
                    nowMode = "";
                    hideProgress();
                    safetyCurve = Integer.parseInt(data.substring(6, 10), 16);
                    showCurve();
                    break;
                case WRITE_WORD:
                    // Each write reply sends the next write, so the three frames are never in
                    // flight together.
                    send(WRITE_DCI, "01103311000102" + dciParam);
                    break;
                case WRITE_DCI:
                    send(WRITE_TIME, "0110331A000204" + timeParam);
                    break;
                // Reached after WRITE_TIME or WRITE_CURVE; the re-read refreshes all fields from
                // the device.
                default:
                    ToastUtils.showShort(R.string.local_set_success);
                    readData();
                    break;
            }
        } catch (Exception e) {
            // A reply too short for substring, or not hex, lands here and stops the chain without
            // a toast.
            nowMode = "";
            hideProgress();
            AppLog.e(e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
