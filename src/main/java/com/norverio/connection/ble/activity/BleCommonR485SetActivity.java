/*
 * Reads the RS485 address on open and writes it on save, with one request pending at a time.
 * nowMode records which request that is, so onNotifyDataEvent, which gets replies over EventBus on
 * the main thread, knows whether to fill the field or report the write. For types 3 and 4 the read
 * also keeps the baud rate, so the write can send it back unchanged alongside the new address.
 */
package com.norverio.connection.ble.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.common.base.BaseActivity;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * RS485 communication address (1 to 247). AC-coupled and storage devices (type 3 and 4) keep
 * address and baud rate at 0x3633/0x3634; grid inverters report the address at 0x8F1D and take
 * it at 0x8014.
 */
public class BleCommonR485SetActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "TYPE";
    private EditText etAddress;
    /**
     * Pending request, "READ_485" or "WRITE_485"; empty when no reply is awaited.
     */
    private String nowMode = "";
    /**
     * Baud rate register text from the last read; it stays null until a read for type 3 or 4
     * succeeds.
     */
    private String baudRate = null;

    public static void launch(Activity context, int type) {
        Intent intent = new Intent(context, BleCommonR485SetActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    private boolean isAcRegisters() {
        // A missing extra gives 0, which selects the grid inverter registers.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        return type == 3 || type == 4;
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
        title.setText(R.string.local_rs485_address);
        etAddress = new EditText(this);
        etAddress.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button save = new Button(this);
        save.setText(R.string.local_save);
        save.setOnClickListener(v -> save());
        root.addView(title);
        root.addView(etAddress);
        root.addView(save);
        setContentView(root);
        // Registered before the read is sent so that its reply is not missed.
        EventBus.getDefault().register(this);
        showProgress();
        nowMode = "READ_485";
        BleManager.getInstance().writeBleData(BleUtils.sendData(isAcRegisters() ? "010336330002" : "01038F1D0001"));
    }

    private void save() {
        int address;
        try {
            // Empty or non-numeric text throws here and shows the empty-value message.
            address = Integer.parseInt(etAddress.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showShort(R.string.local_setting_param_isNull);
            return;
        }
        // Addresses 1 to 247 pass; 0 or 248, for example, are refused before anything is sent.
        if (address < 1 || address > 247) {
            ToastUtils.showShort(R.string.local_setting_param_isover);
            return;
        }
        showProgress();
        nowMode = "WRITE_485";
        String value = BleUtils.tenTo16(String.valueOf(address));
        // When the baud rate is known, both registers are written together with the baud rate as
        // read; without it, only the address register is written.
        BleManager.getInstance().writeBleData(BleUtils.sendData(isAcRegisters()
                ? (baudRate != null ? "01103633000204" + value + baudRate : "01103633000102" + value)
                : "01108014000102" + value));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataEvent(NotifyDataEvent event) {
        // The pending mode is taken and cleared first, so a later reply that arrives with nothing
        // pending matches neither branch and only hides the progress.
        String mode = nowMode;
        nowMode = "";
        hideProgress();
        // A failed read leaves the field empty with no message; only a failed write is reported.
        if (event.getData() == null || BleUtils.isErrorCode(event.getData())) {
            if ("WRITE_485".equals(mode)) {
                ToastUtils.showShort(R.string.local_set_failed);
            }
            return;
        }
        if ("READ_485".equals(mode)) {
            // The first register value starts at character 6 of the reply; the second, starting at
            // 10, is the baud rate.
            etAddress.setText(BleUtils.unit16TO10_int(event.getData().substring(6, 10)));
            if (isAcRegisters()) {
                baudRate = event.getData().substring(10, 14);
            }
        } else if ("WRITE_485".equals(mode)) {
            ToastUtils.showShort(R.string.local_set_success);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
