/*
 * Reads and writes a device's backflow (export limit) settings over BLE, with one NotifyDataEvent
 * handler that uses nowMode to tell which request each reply answers. Opening the screen or
 * pulling to refresh runs a read chain: the mask at 0x1016, then three registers from 0x1013, then
 * machine power from 0x1007, then a country code from 0x1008. Each reply fills in the switches,
 * the mode label and the inputs before the next read is sent. The two switches write back single
 * bits of the last-read mask. The save buttons write a limit value and then the mode register.
 * When a write chain is acknowledged, setComplete shows a restart dialog.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.common.activity.SlaveInverterTipsActivity;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.utils.CommonUtils;
import com.norverio.connection.widget.CountdownAlertDialog;
import com.norverio.connection.widget.GoodAlertDialog;
import com.norverio.connection.widget.ModePopView;
import com.norverio.connection.widget.MyLimitEditText;
import com.norverio.connection.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleGridExportLimitFragment extends BaseFragment {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_question_mark)
    ImageView ivQuestionMark;
    @BindView(R.id.ll_expot)
    LinearLayout llExpot;
    @BindView(R.id.ifRversePowerFlow_switch2)
    Switch swithBackflowPrevention;
    @BindView(R.id.backflow_data)
    EditText etExportLimitationNumber;
    @BindView(R.id.et_power_number3)
    MyLimitEditText etPowerNumber;
    @BindView(R.id.ll_reverse_content)
    LinearLayout llReverseContent;
    @BindView(R.id.ll_exportLimitation_content)
    LinearLayout llExportLimitationContent;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.ll_power_content)
    LinearLayout llPowerContent;
    @BindView(R.id.tv_dataOverage)
    TextView tvDataOverage;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.ll_Slave_Inverter)
    LinearLayout llSlaveInverter;
    @BindView(R.id.tv_PowerOverage)
    TextView tvPowerOverage;
    @BindView(R.id.tv_saveExportLimitation)
    TextView tvSaveExportLimitation;
    @BindView(R.id.tv_savePower)
    TextView tvSavePower;
    @BindView(R.id.sw_Slave_Inverter)
    Switch swSlaveInverter;
    /**
     * Chooses which panel the backflow switch reveals when it is turned on: true gives the
     * export-limit panel (modes 0 and 2), false the power panel (mode 1); only setReverseMode sets
     * it, from the mode the device reports.
     */
    private boolean isExportLimitation = true;
    /**
     * Four hex digits appended as the mode register value when writing 0x1013; phase power is mode
     * 0 and is also the default before any read.
     */
    private final static String phasePower = "0000";
    private final static String currentMode = "0001";
    private final static String totalPower= "0002";
    /**
     * Sent with every limit save. It is set from the device read or from the mode popup, so a
     * popup choice reaches the device only when a save follows.
     */
    private String powerMode=phasePower;
    private ModePopView modePopView;

    /**
     * Tells which request the next BLE reply answers; each send sets it first, and
     * onBleNotifyDataEvent advances it along the read or write chain.
     */
    private int nowMode;
    /**
     * machPower stays null until the 0x1007 reply arrives, and setExportLimitation refuses to save
     * before then because it divides by it.
     */
    private String exportLimitationData,reversePowerPercent, machPower;
    /**
     * The 16 binary digits of register 0x1016 from the last read, null until then; every mask
     * write rebuilds the register from these, so bits other than the one changed keep their read
     * values.
     */
    private char[] chars;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid_export_limit_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.local_remote_control_electric_meter);
        ivAction1.setImageResource(R.drawable.ic_back);
        // A phase check of 1 gives a range of 0 to 50, any other result 0 to 150; savePower
        // applies the same limits.
        if (BleUtils.checkDevicePhase(BleDataManager.getInstance().getGridDeviceBean().getDeviceType()) == 1) {
            tvPowerOverage.setText("[0 ~ 50]");
        } else {
            tvPowerOverage.setText("[0 ~ 150]");
        }
        etPowerNumber.setPointNum(mContext, 1);
        // Starts the read chain; the progress indicator stays up until the 0x0E reply arrives or
        // the handler catches an exception.
        readFunMask();
    }

    @Override
    public void setListener() {
        // A click listener is used rather than the checked-change one, so only user taps write to
        // the device; setChecked calls from getFunMaskB and setExportLimitation change the state
        // without reaching this code.
        swithBackflowPrevention.setOnClickListener(v -> {
            AppLog.d("防逆流开关点击了,状态是：" + swithBackflowPrevention.isChecked());
            if (swithBackflowPrevention.isChecked()) {
                llReverseContent.setVisibility(View.VISIBLE);
                // The panel follows the mode last read from the device, not a later popup choice.
                if (isExportLimitation) {
                    llExportLimitationContent.setVisibility(View.VISIBLE);
                    llPowerContent.setVisibility(View.GONE);
                } else {
                    llExportLimitationContent.setVisibility(View.GONE);
                    llPowerContent.setVisibility(View.VISIBLE);
                }
                openBackflow();
            } else {
                llReverseContent.setVisibility(View.GONE);
                closeBackflow();
            }
        });
        // Only logs; it also fires on programmatic setChecked calls.
        swithBackflowPrevention.setOnCheckedChangeListener((buttonView, isChecked) -> AppLog.d("防逆流开关状态变了,状态是：" + swithBackflowPrevention.isChecked()));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is dropped at once; readFunMask shows its own progress indicator
            // while the whole read chain reruns.
            swipeRefreshLayout.setRefreshing(false);
            readFunMask();
        });

        this.swSlaveInverter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bit 9 of the mask follows the new checked state; if the mask hasn't been read
                // yet, nothing is sent, though the switch stays toggled.
                BleGridExportLimitFragment.this.setSlaveInverter(BleGridExportLimitFragment.this.swSlaveInverter.isChecked());
            }
        });
    }

    /**
     * Back finishes the host activity; the two save buttons start different write chains, matching
     * the panel that the mode shows.
     */
    @OnClick({R.id.iv_action_1, R.id.tv_saveExportLimitation, R.id.tv_mode,  R.id.tv_savePower, R.id.iv_question_mark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                mContext.finish();
                break;
            case R.id.tv_saveExportLimitation:
                setExportLimitation();
                break;
            case R.id.tv_mode:
                showModePop();
                break;
            case R.id.tv_savePower:
                savePower();
                break;
           case R.id.iv_question_mark:
                SlaveInverterTipsActivity.launch(mContext);
                break;
        }
    }
    /**
     * Builds the popup once and reuses it, setting its listener again on each opening. Choosing a
     * mode only updates powerMode, the label and the visible panel; nothing is sent until a save.
     */
    public void showModePop() {
        if (modePopView == null) {
            modePopView = new ModePopView(mContext);
        }
        if (modePopView.isShowing()) {
            return;
        }
        modePopView.setPlantOperationClickListener(new ModePopView.PlantOperationClickListener() {
            @Override
            public void onCurrentMode() {//当前模式
                // Current mode uses the power input panel, which is saved through savePower.
                powerMode =currentMode;
                modePopView.dismiss();
                tvMode.setText(R.string.local_current_mode);
                llPowerContent.setVisibility(View.VISIBLE);
                llExportLimitationContent.setVisibility(View.GONE);
            }
            @Override
            public void ontPhasePower() {//相电功率
                powerMode =phasePower;
                modePopView.dismiss();
                tvMode.setText(R.string.local_phase_power);
                llPowerContent.setVisibility(View.GONE);
                llExportLimitationContent.setVisibility(View.VISIBLE);
            }
            @Override
            public void onTotalPower() {//总功率
                powerMode =totalPower;
                modePopView.dismiss();
                tvMode.setText(R.string.local_total_power);
                llPowerContent.setVisibility(View.GONE);
                llExportLimitationContent.setVisibility(View.VISIBLE);
            }
        });
        modePopView.showAsDropDown(tvMode, 0, 0);
    }
    /**
     * Both switches run on each reply: the first handles read replies, the second write
     * acknowledgements. The first only moves nowMode to read states (0x34, 0x33, 0x0E), none of
     * which the second handles, so no reply is processed twice. If the first switch ever set a
     * state that the second handles, that case would run on the same reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleNotifyDataEvent(NotifyDataEvent event) {
        String value;
        try {
            // In these replies six characters come before the register data, so characters 6 to 10
            // hold the first register's four hex digits, 10 to 14 the second and 14 to 18 the
            // third.
            switch (nowMode) {
                case 0x31:
                    getFunMaskB(event.getData());
                    if(swithBackflowPrevention.isChecked()){
                        llReverseContent.setVisibility(View.VISIBLE);
                    }else{
                        llReverseContent.setVisibility(View.GONE);
                    }
                    // Next: read three registers from 0x1013, handled by case 0x34.
                    nowMode = 0x34;
                    BleManager.getInstance().writeBleData(BleUtils.sendData("010310130003"));//防逆流数据
                    break;
                case 0x33:
                    // machPower is the decimal form of the single register at 0x1007. setMachPower
                    // combines it with reversePowerPercent from the 0x34 reply, so this step must
                    // come after that one.
                    machPower=BleUtils.unit16TO10_int(event.getData().substring(6, 10));
                    setMachPower(machPower);
                    // The next reply is the 0x1008 read, handled by case 0x0E.
                    nowMode=0x0E;
                    BleManager.getInstance().writeBleData(BleUtils.sendData("010310080001"));
                    break;
                case 0x0E:
                    hideProgress();
                    int countryCode;
                    try {
                        // Takes only the first two hex digits, the register's high byte.
                        value = event.getData().substring(6, 8);

                        countryCode = Integer.parseInt(BleUtils.unit16TO10_int(value));
                        AppLog.d("countryCode=" + countryCode);
                        // A code of 2 shows the slave inverter row and any other code hides it; a
                        // parse failure leaves the row as it was.
                        if (countryCode == 2) {
                            llSlaveInverter.setVisibility(View.VISIBLE);
                            return;
                        }
                        llSlaveInverter.setVisibility(View.GONE);
                    } catch (Exception e) {
                        AppLog.d("" + e.toString());
                    }
                    break;
                case 0x34:
                    // The first register is the mode (0, 1 or 2), the second the percentage
                    // setMachPower uses, and the third the value shown in the power input.
                    String meterData1 = BleUtils.unit16TO10_int(event.getData().substring(6, 10));
                    setReverseMode(meterData1);
                    reversePowerPercent= BleUtils.set3PointData(BleUtils.unit16TO10_int(event.getData().substring(10,14)));
                    AppLog.d("meterData,reversePowerPercent="+ reversePowerPercent);
                    String meterData = BleUtils.set2PointData(BleUtils.unit16TO10_int(event.getData().substring(14,18)));
                    etPowerNumber.setText(meterData);
                    // Next: read one register at 0x1007 for machine power.
                    nowMode = 0x33;
                    BleManager.getInstance().writeBleData(BleUtils.sendData("010310070001"));//机器功率
                    break;
            }
            switch (nowMode) {
                //设置防逆流功率
                case 0x32:
                    AppLog.d("设置防逆流功率成功");
                    nowMode = 0x35;
                    // After the value register is written, the mode register 0x1013 gets
                    // powerMode: the mode read from the device, or the one the popup chose since.
                    BleManager.getInstance().writeBleData(BleUtils.sendData("01101013000102" + powerMode));//设置防逆流模式
                    break;
                //设置防逆流模式
                case 0x35:
                    AppLog.d("设置防逆流模式成功");
                    hideProgress();
                    // The mode write acknowledged here ends both value-save chains.
                    setComplete();
                    break;

                //设置防逆流电流
                case 0x36:
                    AppLog.d("设置防逆流电流成功");
                    // A savePower write also finishes by writing the mode register, the same way
                    // as an export-limit save.
                    nowMode = 0x35;
                    BleManager.getInstance().writeBleData(BleUtils.sendData("01101013000102" + powerMode));//设置防逆流模式
                    break;
                case 0x37:
                    // 0x37 is the mask write from either switch, which needs no mode write.
                    hideProgress();
                    setComplete();
                    break;
            }
        } catch (Exception e) {
            // Any parse or send failure hides the progress indicator; nowMode stays where it was,
            // so no further request is sent.
            hideProgress();
            AppLog.e(e.toString());
        }
    }

    /**
     * 关闭防逆流
     */
    private void closeBackflow() {
        setData("0");
    }

    /**
     * 打开防逆流
     */
    private void openBackflow() {
        setData("1");
    }

    /**
     * 向0位置处填充数据
     */
    private void setData(String data) {
        // Without a read mask there is nothing to merge into, so nothing is sent.
        if (chars == null || chars.length == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Only digit 15, the backflow flag that getFunMaskB reads, is replaced; the rest keep
        // their last-read values.
        chars[15] = data.charAt(0);
        for (char c : chars) {
            sb.append(c);
        }
        try {
            showProgress();
            nowMode = 0x37;
            // The digits are converted from binary to decimal to hex, and the frame 01 10 1016
            // 0001 02 writes them as one two-byte register at 0x1016.
            BleManager.getInstance().writeBleData(BleUtils.sendData("01101016000102" + BleUtils.tenTo16(BleUtils.twoToTen(sb.toString()))));
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * 向9位置处填充数据
     */
    private void setSlaveInverter(boolean isOpen) {
        if (this.chars == null || this.chars.length == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String valueOf = isOpen ? "1" : "0";
        // Digit 9 is the slave inverter flag that getFunMaskB reads; the write then follows the
        // same path as setData.
        this.chars[9] = valueOf.charAt(0);
        for (char append : this.chars) {
            sb.append(append);
        }
        try {
            showProgress();
            this.nowMode = 0x37;
            BleManager.getInstance().writeBleData(BleUtils.sendData("01101016000102" + BleUtils.tenTo16(BleUtils.twoToTen(sb.toString()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 电流vs功率中保存功率
     */
    private void savePower() {
        try {
            String powerStr = etPowerNumber.getText().toString().trim();
            // An empty field only shows a warning; nothing is sent.
            if (TextUtils.isEmpty(powerStr)) {
                ToastUtils.showShort(R.string.local_setting_param_isNull);
                return;
            }
            try {
                this.power = Double.parseDouble(powerStr);
                // The same phase-based range as the label set in initView: 0 to 50 when the check
                // returns 1, otherwise 0 to 150, with both bounds allowed.
                if (BleUtils.checkDevicePhase(BleDataManager.getInstance().getGridDeviceBean().getDeviceType())==1) {
                    if (power > 50 || power < 0) {
                        ToastUtils.showShort(R.string.local_setting_param_isover);
                        return;
                    }
                } else {
                    if (power > 150 || power < 0) {
                        ToastUtils.showShort(R.string.local_setting_param_isover);
                        return;
                    }
                }
            } catch (Exception e) {
                // A value that Double.parseDouble can't read ends up here.
                ToastUtils.showShort(String.format("%s %s", getString(R.string.local_electricity), getString(R.string.local_input_data_error)));
                return;
            }
            showProgress();
            nowMode = 0x36;
            // The value written is the typed value in hundredths (2.3 becomes 230). The
            // acknowledgement in state 0x36 then writes the mode register.
            BleManager.getInstance().writeBleData(BleUtils.sendData("01101015000102" + BleUtils.tenTo16(String.valueOf(Math.round(power * 100)))));//设置防逆流功率
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
            ToastUtils.showShort(R.string.local_wifi_ac_set_faild);
        }
    }

    /**
     * dataOverage is the export-limit ceiling, 0 until setMachPower runs; power holds the last
     * value that savePower parsed.
     */
    private double dataOverage, power;

    /**
     * 保存出口限功率
     */
    private void setExportLimitation() {
        try {
            // Machine power from the read chain is required, because the stored value is a ratio
            // of it.
            if(machPower==null||machPower.isEmpty()){
                ToastUtils.showShort(R.string.local_data_error);
                return;
            }
            String backflowData = etExportLimitationNumber.getText().toString().trim();
            if (TextUtils.isEmpty(backflowData)) {
                ToastUtils.showShort(R.string.local_setting_param_isNull);
                // The switch is unchecked through setChecked, so its click listener doesn't run
                // and no mask write is sent.
                swithBackflowPrevention.setChecked(false);// 关闭防逆流开关
                return;
            }
            double power = Double.parseDouble(backflowData);
            // dataOverage is 110% of machine power, for example 5500 when machine power is 5000.
            if (power > dataOverage) {
                ToastUtils.showShort(R.string.local_setting_param_isover);
                return;
            }
            try {
                // Stored as truncated thousandths of machine power: 2500 with machPower 5000 gives
                // 2500*1000/5000 = 500, which tenTo16 then turns into hex.
                exportLimitationData = BleUtils.tenTo16((int)((power * 1000) / Double.parseDouble(machPower))+ "");
                AppLog.d("meterData,reversePowerPercentData:"+exportLimitationData);
            } catch (Exception e) {
                ToastUtils.showShort("data error1：" + e.toString());
            }
            try {
                showProgress();
                // The acknowledgement in state 0x32 then writes the mode register, and state 0x35
                // completes the chain.
                nowMode = 0x32;
                BleManager.getInstance().writeBleData(BleUtils.sendData("01101014000102" + exportLimitationData));//设置防逆流功率
            } catch (Exception e) {
                ToastUtils.showShort("data error2：" + e.toString());
            }
        } catch (Exception e) {
            hideProgress();
            ToastUtils.showShort("data error3:" + e.toString());
            AppLog.d("meterData,Exception:"+e.toString());
        }
    }

    //获取防逆流模式
    private void setReverseMode(String meterData) {

        // The values are exclusive, so the separate first if acts like the chain below it; a value
        // other than 0, 1 or 2 leaves the fields and panels unchanged.
        if ("0".equals(meterData)) {
            isExportLimitation = true;
            powerMode = phasePower;
            tvMode.setText(R.string.local_phase_power);
            llPowerContent.setVisibility(View.GONE);
            llExportLimitationContent.setVisibility(View.VISIBLE);
        }
        if ("1".equals(meterData)) {
            isExportLimitation = false;
            powerMode = currentMode;
            tvMode.setText(R.string.local_current_mode);
            llPowerContent.setVisibility(View.VISIBLE);
            llExportLimitationContent.setVisibility(View.GONE);
        } else if ("2".equals(meterData)) {
            isExportLimitation = true;
            powerMode = totalPower;
            tvMode.setText(R.string.local_total_power);
            llPowerContent.setVisibility(View.GONE);
            llExportLimitationContent.setVisibility(View.VISIBLE);
        }
    }


    //获取总功率
    private void setMachPower(String meterData){

        // 0-机器功率的110%
        dataOverage = Integer.parseInt(meterData) * 1.1;
        // The label shows the ceiling that setExportLimitation checks against; machine power 5000
        // gives 5500.
        tvDataOverage.setText(String.format("[0 ~ %s]", CommonUtils.set0Rounded(dataOverage)));

        AppLog.d("meterData,machPower="+meterData);
        AppLog.d("meterData,dataOverage="+dataOverage);

        // Multiplies machine power by the percentage value from the 0x34 reply; that value must
        // already be set, or parseDouble throws.
        double setPower= Double.parseDouble(meterData) * Double.parseDouble(reversePowerPercent);
        AppLog.d("meterData,setPower="+setPower);
        etExportLimitationNumber.setText(CommonUtils.set0Rounded(setPower));
        // Moves the cursor to the end of the prefilled text.
        etExportLimitationNumber.setSelection(CommonUtils.set0Rounded(setPower).length());
    }


    /**
     * 读寄存器0x1016
     */
    private void readFunMask() {
        showProgress();
        nowMode = 0x31;
        // Requests two registers starting at 0x1016; getFunMaskB uses only the first.
        BleManager.getInstance().writeBleData(BleUtils.sendData("010310160002"));
    }

    /**
     * 显示防逆流开关状态
     */
    private void getFunMaskB(String data) {
        // The register's hex digits are expanded to 16 binary characters and kept in chars for
        // later bit writes; digit 15 drives the backflow switch and digit 9 the slave inverter
        // switch.
        String binary = BleUtils.toBinary16String(data.substring(6, 10));
        chars = binary.toCharArray();
        String modeStr = String.valueOf(chars[15]);
        if ("1".equals(modeStr)) {
            swithBackflowPrevention.setChecked(true);
            llReverseContent.setVisibility(View.VISIBLE);
        } else {
            swithBackflowPrevention.setChecked(false);
            llReverseContent.setVisibility(View.GONE);
        }
        if ("1".equals(String.valueOf(chars[9]))) {
            swSlaveInverter.setChecked(true);
            return;
        }
        swSlaveInverter.setChecked(false);
    }


    private void setComplete() {
        // Device type 3 gets a countdown dialog that can't be cancelled and whose finish callback
        // does nothing; other types get a restart prompt.
        if (BleUtils.getDeviceType(BleDataManager.getInstance().getGridDeviceBean().getDeviceType()) == 3) {
            CountdownAlertDialog countdownAlertDialog = new CountdownAlertDialog(mContext).builder().setCancelable(false).setCanceledOnTouchOutside(false);
            countdownAlertDialog.setFinishedConfirmListener(new CountdownAlertDialog.OnFinishedConfirmListener() {
                @Override
                public void finishedConfirm() {

                }
            });
            countdownAlertDialog.show();
            return;
        }
        GoodAlertDialog goodAlertDialog = new GoodAlertDialog(mContext).builder().setAutoDissmiss(true).setCanceledOnTouchOutside(false).setTitle(R.string.local_device_maintenance_restart).setMsg(R.string.local_inverter_restart_takes_effect).setMsgColor(R.color.color_red_text).setPositiveButton(R.string.local_restart_now, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes 0001 to register 0x801A; the prompt text says the change takes effect
                // after a restart.
                BleManager.getInstance().writeBleData(BleUtils.sendData("0110801A0001020001"));
                ToastUtils.showShort(R.string.local_wifi_device_restart);
            }
        }).setNegativeButton(R.string.local_later_to_say_again, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        goodAlertDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the destroyed fragment receives no more
        // replies.
        EventBus.getDefault().unregister(this);
    }
}
