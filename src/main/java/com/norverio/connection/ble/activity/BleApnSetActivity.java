/*
 * Builds a title, an EditText and a save button in code, registers for NotifyDataEvent and
 * requests the APN straight away. nowMode records which request is waiting, so the subscriber
 * knows what each reply answers. The read fills the field, and each acknowledged write part sends
 * the next one until part 4 reports success.
 */
package com.norverio.connection.ble.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.common.base.BaseActivity;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.common.param.BleGridParam;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * APN of the 4G module: 20 registers of ASCII at 0x8200, read at once and written as four
 * frames of five registers each (0x8200, 0x8205, 0x820A, 0x820F).
 */
public class BleApnSetActivity extends BaseActivity {
    /**
     * 80 hex digits are 40 bytes, the 20 registers of the APN.
     */
    private static final int APN_HEX_LENGTH = 80;
    private EditText etApn;
    private String nowMode = "";
    private String apnHex;

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, BleApnSetActivity.class));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.local_apn_setting);
        etApn = new EditText(this);
        Button save = new Button(this);
        save.setText(R.string.local_save);
        save.setOnClickListener(v -> save());
        root.addView(title);
        root.addView(etApn);
        root.addView(save);
        setContentView(root);
        EventBus.getDefault().register(this);
        showProgress();
        nowMode = BleGridParam.GET_4G_APN_KEY;
        // Read holding registers (03) of slave 01 from 0x8200, count 0x0014 = 20.
        BleManager.getInstance().writeBleData(BleUtils.sendData("010382000014"));
    }

    private void save() {
        String apn = etApn.getText().toString().trim();
        String hex = BleUtils.convertStringToHex(apn);
        // An empty APN, or one needing more than 80 hex digits, is rejected before anything is
        // sent.
        if (apn.isEmpty() || hex.length() > APN_HEX_LENGTH) {
            ToastUtils.showShort(R.string.local_setting_param_isover);
            return;
        }
        StringBuilder sb = new StringBuilder(hex);
        // Pads with '0' digits to exactly 80 (e.g. 10 hex digits get 70 zeros), so all four parts
        // have 20 digits.
        while (sb.length() < APN_HEX_LENGTH) {
            sb.append('0');
        }
        apnHex = sb.toString();
        showProgress();
        writePart(1);
    }

    /**
     * Part 1 to 4, five registers each.
     */
    private void writePart(int part) {
        nowMode = "SET_4G_APN_KEY" + part;
        // Part 3 gives 0x8200 + 10 = 0x820A and sends apnHex digits 40 to 60.
        String address = String.format("%04X", 0x8200 + (part - 1) * 5);
        // Write multiple registers (10): 5 registers, byte count 0A = 10 bytes = 20 hex digits.
        BleManager.getInstance().writeBleData(BleUtils.sendData("0110" + address + "00050A" + apnHex.substring((part - 1) * 20, part * 20)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataEvent(NotifyDataEvent event) {
        // Timeouts and failures arrive with null data; these and error replies all end the
        // sequence.
        if (event.getData() == null || BleUtils.isErrorCode(event.getData())) {
            nowMode = "";
            hideProgress();
            // A failure event with neither data nor the timeout flag ends silently.
            if (event.getData() != null || event.isTimeout()) {
                ToastUtils.showShort(R.string.local_set_failed);
            }
            return;
        }
        switch (nowMode) {
            case BleGridParam.GET_4G_APN_KEY:
                nowMode = "";
                hideProgress();
                // Offset 6 skips the address, function and byte-count bytes of the reply. trim
                // drops leading and trailing characters up to U+0020, which includes NUL.
                etApn.setText(BleUtils.convertHexToString(event.getData().substring(6, 6 + APN_HEX_LENGTH)).trim());
                break;
            case BleGridParam.SET_4G_APN_KEY1:
                writePart(2);
                break;
            case BleGridParam.SET_4G_APN_KEY2:
                writePart(3);
                break;
            case BleGridParam.SET_4G_APN_KEY3:
                writePart(4);
                break;
            case BleGridParam.SET_4G_APN_KEY4:
                nowMode = "";
                hideProgress();
                ToastUtils.showShort(R.string.local_set_success);
                break;
            // Replies that arrive when no request is waiting fall here and are ignored.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops replies from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
