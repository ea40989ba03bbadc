/*
 * Reads a grid inverter's characteristic parameters over BLE in one frame, shows them and writes
 * edited values back. PARAMS ties each of the nine edit fields to a register, a decimal count and
 * a range. It is used both to format the reply and to validate and scale input on save. nowMode
 * holds the step whose reply is awaited. onNotifyDataEvent, run on the main thread, either shows
 * the read reply or sends the next save frame through write, and each successful write sequence
 * ends in a fresh read.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.common.param.BleGridParam;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Characteristic parameters of a grid inverter (registers 0x1009 to 0x1046, read in one frame).
 * Saving writes the edited values in a chain, one frame after the other's reply; the function
 * mask and the PV mode are written as soon as they are chosen.
 */
public class BleCharacteParamFragment extends BaseFragment {
    ImageView ivAction1;
    TextView tvAction2;
    TextView tv32;
    ImageView ivFunmask;
    EditText et33;
    TextView tv33;
    EditText et34;
    TextView tv34;
    EditText et35;
    TextView tv35;
    EditText et36;
    TextView tv36;
    EditText et37;
    TextView tv37;
    EditText et38;
    TextView tv38;
    EditText et39;
    TextView tv39;
    EditText et310;
    TextView tv310;
    EditText et311;
    TextView tv311;
    TextView tv312;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvTitle;
    TextView tv38Name;
    TextView tv38Unit;

    /**
     * Register, decimals and range of et33 to et311, in field order: bus voltage high (0.1 V),
     * MPPT scan interval and MPPT scan range (s, %), DCI and GFCI limits (mA), insulation limit
     * (kOhm), reconnection and fault-clear times (s), power adjustment (%).
     */
    private static final int[][] PARAMS = {
            {0x100D, 1, 3000, 9000}, {0x100E, 0, 0, 3600}, {0x100F, 0, 0, 100},
            {0x1011, 0, 0, 1000}, {0x1012, 0, 0, 1000}, {0x1019, 0, 0, 1000},
            {0x101A, 0, 0, 600}, {0x101B, 0, 0, 600}, {0x1038, 0, 0, 100}};
    /**
     * Edit fields in PARAMS order; index i of fields, PARAMS and values must describe the same
     * register.
     */
    private EditText[] fields;
    /**
     * Step whose reply is awaited; 0 is taken as idle, so notifications arriving then are ignored.
     */
    private int nowMode;
    /**
     * Register 0x1009 as last read. The picker sends a new mask, but this copy changes only with
     * the read that follows success.
     */
    private int funMask;
    /**
     * Register 0x1046 as last read, used as the preselected item of the PV-mode dialog.
     */
    private int pvMode;
    /**
     * Hex payloads built by onSaveClick, one per PARAMS row, and used step by step by write.
     */
    private String[] values;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_characte_param_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered before readData so the first reply reaches this fragment.
        EventBus.getDefault().register(this);
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.local_characteristic_parameters);
        tvAction2.setText(R.string.local_save);
        tvAction2.setVisibility(View.VISIBLE);
        // Same order as PARAMS.
        fields = new EditText[]{et33, et34, et35, et36, et37, et38, et39, et310, et311};
        TextView[] ranges = {tv33, tv34, tv35, tv36, tv37, tv38, tv39, tv310, tv311};
        for (int i = 0; i < PARAMS.length; i++) {
            // Shows each range in display units; the first row gives "[300.0 ~ 900.0]" and the
            // second "[0 ~ 3600]".
            ranges[i].setText(String.format(Locale.US, "[%s ~ %s]", scaled(PARAMS[i][2], PARAMS[i][1]), scaled(PARAMS[i][3], PARAMS[i][1])));
        }
        // Three-phase models limit the insulation resistance, single-phase ones the leakage.
        boolean threePhase = BleUtils.checkDevicePhase(BleDataManager.getInstance().getGridDeviceBean().getDeviceType()) == 2;
        tv38Name.setText(threePhase ? R.string.local_iso_limit : R.string.local_leakage_limit);
        tv38Unit.setText(threePhase ? "kΩ" : "mA");
        readData();
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            readData();
        });
    }

    private static String scaled(int raw, int decimals) {
        // Shifts the decimal point left, so raw 3505 with one decimal becomes "350.5";
        // toPlainString avoids exponent notation.
        return new BigDecimal(raw).movePointLeft(decimals).toPlainString();
    }

    private void readData() {
        showProgress();
        // The reply is matched by this mode in onNotifyDataEvent.
        nowMode = BleGridParam.readExpertMode;
        BleManager.getInstance().writeBleData(BleUtils.sendData(BleGridParam.read_SettingData));
    }

    private static String register(String data, int address) {
        // Offsets are counted from register 0x1000: 6 hex characters of header, then 4 per
        // register. So 0x1009 starts at 42 and 0x1046 at 286, and a shorter reply throws in
        // substring.
        int start = 6 + (address - 0x1000) * 4;
        return data.substring(start, start + 4);
    }

    private void showData(String data) {
        funMask = Integer.parseInt(register(data, 0x1009), 16);
        tv32.setText(String.format(Locale.US, "0x%04X", funMask));
        for (int i = 0; i < PARAMS.length; i++) {
            // Each value is parsed from hex and scaled by its row's decimals before display.
            fields[i].setText(scaled(Integer.parseInt(register(data, PARAMS[i][0]), 16), PARAMS[i][1]));
        }
        pvMode = Integer.parseInt(register(data, 0x1046), 16);
        // Only 1 is shown as parallel; any other value shows independent.
        tv312.setText(pvMode == 1 ? R.string.local_pv_mode_parallel : R.string.local_pv_mode_independent);
    }

    public void onBackClick(View view) {
        mContext.finish();
    }

    /**
     * Checks every value against its range, then writes them.
     */
    public void onSaveClick(View view) {
        values = new String[PARAMS.length];
        for (int i = 0; i < PARAMS.length; i++) {
            String text = fields[i].getText().toString().trim();
            // Any empty field stops the save before anything is sent.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.local_setting_param_isNull);
                return;
            }
            int raw;
            try {
                // Scales input to a raw integer, and intValueExact throws if digits remain after
                // the point. "350.25" with one decimal gives 3502.5 and is rejected, while "350.5"
                // gives 3505. Non-numbers throw too, and both cases show the out-of-range toast.
                raw = new BigDecimal(text).movePointRight(PARAMS[i][1]).intValueExact();
            } catch (Exception e) {
                ToastUtils.showShort(R.string.local_setting_param_isover);
                return;
            }
            // Bounds are inclusive and in raw units, so 3505 passes [3000, 9000].
            if (raw < PARAMS[i][2] || raw > PARAMS[i][3]) {
                ToastUtils.showShort(R.string.local_setting_param_isover);
                return;
            }
            values[i] = BleUtils.tenTo16(String.valueOf(raw));
        }
        showProgress();
        // First of six frames; each later one is sent by the reply handler.
        write(BleGridParam.writeBusVoltHigh);
    }

    /**
     * Sends the frame of one step of the save chain.
     */
    private void write(int mode) {
        nowMode = mode;
        String frame;
        switch (mode) {
            case BleGridParam.writeBusVoltHigh:
                frame = BleGridParam.write_BusVoltHigh + values[0];
                break;
            case BleGridParam.writeMppt:
                // Two-value steps append the payloads of adjacent PARAMS rows in row order.
                frame = BleGridParam.write_Mppt + values[1] + values[2];
                break;
            case BleGridParam.writeDCIMaxGFCIMax:
                frame = BleGridParam.write_DCIMax_GFCIMax + values[3] + values[4];
                break;
            case BleGridParam.writeISO:
                frame = BleGridParam.write_ISOLimit + values[5];
                break;
            case BleGridParam.writeReConnErrClrTime:
                frame = BleGridParam.write_ReConn_ErrClrTime + values[6] + values[7];
                break;
            default:
                // Reached for writePowerAdjCoff4, the last step of the chain.
                frame = BleGridParam.write_PowerAdjCoff4 + values[8];
                break;
        }
        // nowMode is set before sending so the reply is routed to the next step.
        BleManager.getInstance().writeBleData(BleUtils.sendData(frame));
    }

    /**
     * Function mask: one switch per bit, written when confirmed.
     */
    public void onPickFunctionMaskClick(View view) {
        // The dialog opens with the current bits ticked; the array changes live and is read only
        // on OK.
        final boolean[] checked = new boolean[16];
        String[] names = new String[16];
        for (int i = 0; i < 16; i++) {
            checked[i] = (funMask & (1 << i)) != 0;
            names[i] = "Bit " + i;
        }
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.local_function_mask)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Builds the mask from the ticked bits; bits 1 and 4 give 0x0012, sent as four
                    // hex digits.
                    int mask = 0;
                    for (int i = 0; i < 16; i++) {
                        if (checked[i]) {
                            mask |= 1 << i;
                        }
                    }
                    showProgress();
                    nowMode = BleGridParam.writeFunMask;
                    BleManager.getInstance().writeBleData(BleUtils.sendData(BleGridParam.write_FunMask + String.format(Locale.US, "%04X", mask)));
                })
                .show();
    }

    /**
     * PV input mode: independent (0) or parallel (1).
     */
    public void onPickPvModeClick(View view) {
        String[] modes = {getString(R.string.local_pv_mode_independent), getString(R.string.local_pv_mode_parallel)};
        new AlertDialog.Builder(mContext)
                .setSingleChoiceItems(modes, pvMode, (dialog, which) -> {
                    dialog.dismiss();
                    showProgress();
                    nowMode = BleGridParam.whitePvMode;
                    BleManager.getInstance().writeBleData(BleUtils.sendData(BleGridParam.write_PV_Mode + String.format(Locale.US, "%04X", which)));
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataEvent(NotifyDataEvent event) {
        // Kept before nowMode is cleared so the branch below still knows the step.
        int mode = nowMode;
        if (mode == 0) {
            return;
        }
        // On a null or error reply, writes report failure and the read complains only on timeout;
        // either way the chain stops.
        if (event.getData() == null || BleUtils.isErrorCode(event.getData())) {
            nowMode = 0;
            hideProgress();
            if (mode != BleGridParam.readExpertMode) {
                ToastUtils.showShort(R.string.local_set_failed);
            } else if (event.isTimeout()) {
                ToastUtils.showShort(R.string.local_data_error);
            }
            return;
        }
        try {
            switch (mode) {
                case BleGridParam.readExpertMode:
                    // Read done: the fragment goes idle before the fields are filled.
                    nowMode = 0;
                    hideProgress();
                    showData(event.getData());
                    break;
                case BleGridParam.writeBusVoltHigh:
                    // Each write reply sends the next frame, so only one frame is in flight at a
                    // time.
                    write(BleGridParam.writeMppt);
                    break;
                case BleGridParam.writeMppt:
                    write(BleGridParam.writeDCIMaxGFCIMax);
                    break;
                case BleGridParam.writeDCIMaxGFCIMax:
                    write(BleGridParam.writeISO);
                    break;
                case BleGridParam.writeISO:
                    write(BleGridParam.writeReConnErrClrTime);
                    break;
                case BleGridParam.writeReConnErrClrTime:
                    write(BleGridParam.writePowerAdjCoff4);
                    break;
                default:
                    // The last write of the chain, the function mask or the PV mode: read back.
                    ToastUtils.showShort(R.string.local_set_success);
                    readData();
                    break;
            }
        } catch (Exception e) {
            // A malformed reply stops any chain and hides progress without a toast.
            nowMode = 0;
            hideProgress();
            AppLog.e(e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps replies from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
