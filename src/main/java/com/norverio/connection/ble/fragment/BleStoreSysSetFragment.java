/*
 * Shows and edits the server address and port stored on a BLE-connected device. Opening the screen
 * or pulling to refresh sends one read request. Its reply arrives on the main thread as a
 * NotifyDataEvent and is parsed into the two text fields. Saving checks the input, hex-encodes the
 * address into a 64-character block and sends it as three writes in a row, then a port write. The
 * field nowMode records which request is outstanding, so each event is handled by the step that
 * sent it, and each write goes out only after the previous one has produced an event.
 */
package com.norverio.connection.ble.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleCommonSysSetActivity;
import com.norverio.connection.common.base.ActivityManager;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.CountdownAlertDialog;
import com.norverio.connection.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleStoreSysSetFragment extends BaseFragment {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_ip_adress)
    EditText etIpAdress;
    @BindView(R.id.et_ip_port)
    EditText etIpPort;
    @BindView(R.id.ll_ip_set)
    LinearLayout llIpSet;
    @BindView(R.id.tv_action_2)
    TextView tvAction2;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Names the request whose reply is awaited. While it is the empty string, no branch in
     * onNotifyDataEvent matches, so stray events only clear progress on timeout.
     */
    private String nowMode = "";
    /**
     * Last address and port read from or saved to the device; serverPort_AC is what the fourth
     * write converts and sends.
     */
    private String serverIP_AC;
    private String serverPort_AC;
    /**
     * The three slices of the padded address hex, kept between events so the second and third
     * writes can send theirs.
     */
    private String ipHex1;
    private String ipHex2;
    private String ipHex3;

    /**
     * Starts BleCommonSysSetActivity from the given activity, with no extras.
     */
    public static void launch(Activity mContext) {
        Intent intent = new Intent(mContext, BleCommonSysSetActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_config_set_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.local_Communication_system_config);
        ivAction1.setImageResource(R.drawable.ic_back);
        tvAction2.setText(R.string.local_save);
        tvAction2.setVisibility(View.VISIBLE);
        // Registration must come before initData so the reply to the first read reaches
        // onNotifyDataEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        showProgress();
        // Set before writing so the reply, whenever it arrives, goes to the parsing branch.
        nowMode = "STORE_GET_SERVERINFO";
        BleManager.getInstance().writeBleData(BleUtils.sendData("01038F3E0011"));
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The pull spinner is stopped at once; the progress shown by initData covers the wait
            // instead.
            swipeRefreshLayout.setRefreshing(false);
            initData();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataEvent(NotifyDataEvent event) {

        try {
            // A timeout during one of the three address writes ends the save with a failure toast
            // and resets nowMode, so later events are ignored.
            if (event.isTimeout() && nowMode.startsWith("STORE_WRITE_SERVERINFO")) {
                nowMode = "";
                hideProgress();
                com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_set_failed);
                return;
            }
            if (nowMode.equals("STORE_GET_SERVERINFO")) {
                hideProgress();
                try {
                    // Hex text from index 6 to 70 is the 64-character (32-byte) address field;
                    // shorter replies throw here and are only logged.
                    String all = event.getData().substring(6, 70);
                    // The address text ends at the first "00" byte in the field, or fills it.
                    int end = 0;
                    // The scan steps by two characters so it checks whole bytes: a field whose
                    // first "00" byte starts at index 4 gives end = 4, and a field with no "00"
                    // byte gives end = 64.
                    while (end < all.length() && !all.startsWith("00", end)) {
                        end += 2;
                    }
                    String ip = all.substring(0, end);
                    // The four hex characters after the address field hold the port, turned into
                    // display text by BleUtils.unit16TO10_int.
                    String port = event.getData().substring(70, 74);
                    serverIP_AC = BleUtils.convertHexToString(ip);
                    serverPort_AC = BleUtils.unit16TO10_int(port);
                    etIpAdress.setText(serverIP_AC);
                    etIpPort.setText(serverPort_AC);
                } catch (Exception e) {
                    AppLog.d(e.toString());
                }
            } else if (nowMode.equals("STORE_WRITE_SERVERINFO1")) {
                // Each write step moves nowMode on before sending, so the event this write
                // produces triggers the next one; event content is not checked until the final
                // step.
                nowMode = "STORE_WRITE_SERVERINFO2";
                BleManager.getInstance().writeBleData(BleUtils.sendData("0110802D00010B" + ipHex2));
            } else if (nowMode.equals("STORE_WRITE_SERVERINFO2")) {
                nowMode = "STORE_WRITE_SERVERINFO3";
                BleManager.getInstance().writeBleData(BleUtils.sendData("0110802D00010A" + ipHex3));
            } else if (nowMode.equals("STORE_WRITE_SERVERINFO3")) {
                // The last step keys nowMode on the port write's command text, which the final
                // branch below matches.
                nowMode = "0110803D000102";
                BleManager.getInstance().writeBleData(BleUtils.sendData("0110803D000102" + BleUtils.tenTo16AddFourSize(serverPort_AC)));
            } else if (nowMode.equals("0110803D000102")) {
                hideProgress();
                // Success depends only on the reply starting with "0110". Either way, a
                // CountdownAlertDialog that cannot be cancelled is then shown on the current
                // activity.
                if (event.getData().startsWith("0110")) {
                    com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_set_success);
                } else {
                    com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_set_failed);
                }
                new CountdownAlertDialog(ActivityManager.getInstance().getCurrentActivity()).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
            // Any other timeout, including one during the first read, still clears the progress
            // indicator here.
            if (event.isTimeout()) hideProgress();
        } catch (Exception e) {
            AppLog.d(e.toString());
            hideProgress();
        }
    }

    @OnClick({R.id.iv_action_1})
    public void onBackClick(View view) {
        mContext.finish();
    }

    @OnClick({R.id.tv_action_2})
    public void onSaveClick(View view) {
        saveConfig();
    }

    private void saveConfig() {
        String ip = etIpAdress.getText().toString().trim();
        String port = etIpPort.getText().toString().trim();
        // Checks run in order: empty address, empty port, port that cannot be parsed as a number,
        // then port above 65535. Each shows its own toast and sends nothing.
        if (ip.isEmpty()) {
            com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_ip_address_empty);
            return;
        }
        if (port.isEmpty()) {
            com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_port_be_empty);
            return;
        }
        try {
            double sizePort = Double.valueOf(port);
            if (sizePort > 65535) {
                com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_port_be_over);
                return;
            }
        } catch (Exception e) {
            com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_port_be_error);
            return;
        }
        String ipHex16 = BleUtils.convertStringToHex(ip);

        // pad the hex address with zeros to 64 characters
        int size = 64 - ipHex16.length();
        // An encoded address of 64 characters or more leaves no room and is rejected; for example,
        // a 14-character encoding gets 50 zeros appended.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                ipHex16 += "0";
            }
        } else {
            com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_ip_address_error);
            return;
        }
        // The entered values replace the stored ones before any write is confirmed.
        serverIP_AC = ip;
        serverPort_AC = port;
        showProgress();
        // The 64 characters are split into 22, 22 and 20. ipHex1 goes out now, and the other two
        // follow from onNotifyDataEvent.
        ipHex1 = ipHex16.substring(0, 22);
        ipHex2 = ipHex16.substring(22, 44);
        ipHex3 = ipHex16.substring(44);
        AppLog.d(ipHex1 + "," + ipHex2 + "," + ipHex3);
        nowMode = "STORE_WRITE_SERVERINFO1";
        BleManager.getInstance().writeBleData(BleUtils.sendData("0110802D00010B" + ipHex1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
