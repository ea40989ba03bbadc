/*
 * Shows the volt-watt and volt-var settings table for the safety standard a BLE-connected device
 * reports. initView and pull-to-refresh send a read of the safety type code, and its reply,
 * delivered on the main thread, is split into a country code and a safety code. If
 * WifiUtils.hasSafeType returns true for the code, only a toast is shown. Otherwise the title is
 * set to the matching standard's name and the table is filled with fixed values chosen by the
 * safety code. A second read then follows, and its reply only hides the progress indicator;
 * nowMode links each reply to the request that caused it.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.bean.SafeTypeBean;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.toast.ToastUtils;
import com.norverio.connection.wifi.WifiUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleStoreWattVarFragment extends BaseFragment {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(3022)
    TextView rightMenu;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.tv_v_watt_enable)
    TextView tvVWattEnable;
    @BindView(R.id.tv_v_var_enable)
    TextView tvVVarEnable;
    @BindView(R.id.tv_v1)
    TextView tvV1;
    @BindView(R.id.tv_v2)
    TextView tvV2;
    @BindView(R.id.tv_v3)
    TextView tvV3;
    @BindView(R.id.tv_v4)
    TextView tvV4;
    @BindView(R.id.tv_p1)
    TextView tvP1;
    @BindView(R.id.tv_p2)
    TextView tvP2;
    @BindView(R.id.tv_p3)
    TextView tvP3;
    @BindView(R.id.tv_p4)
    TextView tvP4;
    @BindView(R.id.tv_v1_var)
    TextView tvV1Var;
    @BindView(R.id.tv_v2_var)
    TextView tvV2Var;
    @BindView(R.id.tv_v3_var)
    TextView tvV3Var;
    @BindView(R.id.tv_v4_var)
    TextView tvV4Var;
    @BindView(3720)
    TextView tvVar1;
    @BindView(3721)
    TextView tvVar2;
    @BindView(3722)
    TextView tvVar3;
    @BindView(3723)
    TextView tvVar4;
    @BindView(R.id.tv_pf1)
    TextView tvPf1;
    @BindView(R.id.tv_pf2)
    TextView tvPf2;
    @BindView(R.id.tv_pf3)
    TextView tvPf3;
    @BindView(R.id.tv_pf4)
    TextView tvPf4;
    /**
     * Names the outstanding request. onWifiNotifyDataEvent switches on it, and any value except
     * the safety-type read falls to the default branch.
     */
    private String nowMode = "";
    /**
     * Results of BleUtils.unit16TO10_int on the two halves of the safety type code. safetyCode
     * picks the row in setDetailData, and both are matched against the list in setSafeType.
     */
    private String safetyCode;
    private String countryCode;
    private boolean vattEnable, varEnable;
    private char[] safetyModeCtrlChars;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ac_watt_war_lib;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        //左侧Icon
        ivAction1.setImageResource(R.drawable.ic_back);
        // Registered before the first read is sent so its reply is not missed; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        readSafeType();
    }

    /**
     * Sends the read without showing progress; the indicator appears only when the follow-up read
     * starts.
     */
    public void readSafeType() {
        nowMode = "STORE_STORE_SAFETY_TYPE";
        BleManager.getInstance().writeBleData(BleUtils.sendData("010332080001"));
    }

    /**
     * 读取（0X32 76)
     */
    private void readSafetyModeCtrlData() {
        showProgress();
        // The progress shown above is hidden by the default branch when this read's reply arrives.
        nowMode = "STORE_SafetyModeCtrl";
        BleManager.getInstance().writeBleData(BleUtils.sendData("010332760001"));
    }

    /**
     * 写入（0X32 76)
     */
    private void setSafetyModeCtrlData(String data) {
        showProgress();
        nowMode = "STORE_WHITE_SafetyModeCtrl";
        // The caller's data text is appended unchanged to the fixed write prefix.
        BleManager.getInstance().writeBleData(BleUtils.sendData("01103276000102" + data));
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once; refreshing repeats the whole read chain from the
            // safety type.
            swipeRefreshLayout.setRefreshing(false);
            readSafeType();
        });
    }

    @OnClick({R.id.iv_action_1})
    public void onBackClick(View view) {
        mContext.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiNotifyDataEvent(NotifyDataEvent event) {
        try {
            // Missing data, an exception flag or an error code stops the chain. Progress is hidden
            // and nowMode is left as it was, so a later reply goes to the same branch.
            if (event == null || event.getData() == null || event.isException()) {
                hideProgress();
                return;
            }
            if (BleUtils.isErrorCode(event.getData())) {
                hideProgress();
                return;
            }
            switch (nowMode) {
                case "STORE_STORE_SAFETY_TYPE":
                    // Four hex characters after the 6-character header; a reply shorter than 10
                    // characters throws and is caught below. The raw code is stored on the shared
                    // device info before any of the checks that follow.
                    String safeTypeCode = event.getData().substring(6, 10);
                    BleDataManager.getInstance().getBleDeviceInfo().setSafeType(safeTypeCode);
                    if (!TextUtils.isEmpty(safeTypeCode) && safeTypeCode.length() == 4) {
                        // The first two characters give countryCode and the last two give
                        // safetyCode, each through BleUtils.unit16TO10_int.
                        countryCode = BleUtils.unit16TO10_int(safeTypeCode.substring(0, 2));
                        safetyCode = BleUtils.unit16TO10_int(safeTypeCode.substring(2));

                        // When hasSafeType is true, only the toast is shown and the title and
                        // table keep their current contents.
                        if (WifiUtils.hasSafeType(safeTypeCode)) {
                            com.norverio.connection.widget.toast.ToastUtils.showShort(R.string.local_wifi_device_set_safety);
                        } else {
                            //已设安规的话，不显示安规内容
                            setSafeType();
                            setDetailData();
                        }
                    }
                    // 安规读取后，再读取 0X32 76
                    readSafetyModeCtrlData();
                    break;
                // The follow-up read's reply, and any reply not matched above, only hides
                // progress.
                default:
                    hideProgress();
                    break;
            }
        } catch (Exception e) {
            // Exceptions from parsing or from the table lookup are logged and progress is hidden.
            AppLog.d(e.toString());
            hideProgress();
        }
    }

    //根据安规码和国家码匹配，取名称作标题显示
    private void setSafeType() {
        // Every entry is compared. If several match, the last one sets the title, and with no
        // match the title stays as it is.
        List<SafeTypeBean> list = BleUtils.getSingleSafeTypeList(mContext, null);
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(safetyCode).equals(list.get(i).getSafeCode()) &&
                        String.valueOf(countryCode).equals(list.get(i).getCountryCode())) {
                    tvTitle.setText(list.get(i).getSafeTypeName());
                }
            }
        }
    }

    /**
     * Fills the table from a fixed row for each safety code string; a code with no case leaves
     * every view unchanged. Several codes share identical rows (77, 78, 79, 80 and 57, for
     * example), and only code 5 shows volt-var as disabled.
     */
    public void setDetailData() {
        switch (safetyCode) {
            case "55":
                // Arguments follow setData's order: two enable texts, four volt-watt voltages,
                // four power percentages, four volt-var voltages, four var values and four power
                // factors.
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "250", "265", "100%", "100%", "100%", "20%", "205", "220", "235", "250", "30% Leading", "0%", "0%",
                        "30% Lagging", "0.954 Leading", "Unity", "Unity", "0.954 Lagging");
                break;
            case "77":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "253", "259", "100%", "100%", "100%", "20%", "208", "220", "241", "253", "44% Leading", "0%", "0%",
                        "44% Lagging", "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "80":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "253", "259", "100%", "100%", "100%", "20%", "208", "220", "241", "253", "44% Leading", "0%", "0%",
                        "44% Lagging", "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "78":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "253", "259", "100%", "100%", "100%", "20%", "208", "220", "241", "253", "44% Leading", "0%", "0%",
                        "44% Lagging", "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "62":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "250", "265", "100%", "100%", "100%", "20%", "207", "220", "248", "253", "31% Leading", "0%", "0%",
                        "44% Lagging", "0.95 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "76":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "250", "258", "100%", "100%", "100%", "20%", "207", "220", "250", "258", "30% Leading", "0%", "0%",
                        "30% Lagging", "0.954 Leading", "Unity", "Unity", "0.954 Lagging");
                break;
            case "79":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "253", "259", "100%", "100%", "100%", "20%", "208", "220", "241", "253", "44% Leading", "0%", "0%",
                        "44% Lagging", "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "75":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "253", "260", "100%", "100%", "100%", "20%", "207", "220", "240", "258", "44% Leading", "0%", "0%",
                        "60% Lagging", "0.9 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            case "56":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "253", "260", "100%", "100%", "100%", "20%", "207", "220", "240", "258", "44% Leading", "0%", "0%",
                        "60% Lagging", "0.9 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            case "73":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "248", "258", "100%", "100%", "100%", "20%", "207", "220", "248", "258", "60% Leading", "0%", "0%",
                        "60% Lagging", "0.8 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            case "74":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "255", "265", "100%", "100%", "100%", "20%", "207", "220", "248", "260", "60% Leading", "0%", "0%",
                        "60% Lagging", "0.8 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            case "81":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "253", "260", "100%", "100%", "100%", "20%", "207", "220", "240", "258", "44% Leading", "0%", "0%",
                        "60% Lagging", "0.9 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            case "57":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled), "207", "220", "253", "259", "100%", "100%", "100%", "20%", "208", "220", "241", "253", "44% Leading", "0%", "0%",
                        "44% Lagging", "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "5":
                setData(getString(R.string.local_enabled), getString(R.string.local_disabled), "207", "220", "250", "265", "100%", "100%", "100%", "20%", "207", "220", "250", "265", "30% Leading", "0%", "0%",
                        "30% Lagging", "0.954 Leading", "Unity", "Unity", "0.954 Lagging");
                break;
        }
    }

    /**
     * Voltage arguments get a " V" suffix, so "207" is shown as "207 V"; percentages, var values
     * and power factors are shown as passed.
     */
    private void setData(String wattEnableText, String varEnableText, String v1, String v2, String v3, String v4, String p1, String p2, String p3, String p4,
                         String v1Var, String v2Var, String v3Var, String v4Var, String var1, String var2, String var3, String var4, String pf1, String pf2, String pf3, String pf4) {
        tvVWattEnable.setText(wattEnableText);
        tvVVarEnable.setText(varEnableText);
        tvV1.setText(String.format("%s V", v1));
        tvV2.setText(String.format("%s V", v2));
        tvV3.setText(String.format("%s V", v3));
        tvV4.setText(String.format("%s V", v4));
        tvP1.setText(p1);
        tvP2.setText(p2);
        tvP3.setText(p3);
        tvP4.setText(p4);
        tvV1Var.setText(String.format("%s V", v1Var));
        tvV2Var.setText(String.format("%s V", v2Var));
        tvV3Var.setText(String.format("%s V", v3Var));
        tvV4Var.setText(String.format("%s V", v4Var));
        tvVar1.setText(var1);
        tvVar2.setText(var2);
        tvVar3.setText(var3);
        tvVar4.setText(var4);
        tvPf1.setText(pf1);
        tvPf2.setText(pf2);
        tvPf3.setText(pf3);
        tvPf4.setText(pf4);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView; without it the bus would keep this fragment and
        // keep delivering events to it after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
