/*
 * Shows the grid settings that belong to the inverter's safety type, read over BLE. initView
 * registers for EventBus events and sends the read request through readSafeType. The reply comes
 * back as a NotifyDataEvent that onWifiNotifyDataEvent handles. Because nowMode is
 * "UDP_AC_SAFETY_TYPE", the handler splits the reply into countryCode and safetyCode. It then puts
 * the matching type name in the title (setSafeType) and picks a fixed table of values for that
 * safetyCode (setDetailData), which setData writes into the grid of TextViews. Pulling to refresh
 * repeats the same request, and onDestroy unregisters from EventBus.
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

public class BleAcWattVarFragment extends BaseFragment {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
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
    @BindView(R.id.tv_var1)
    TextView tvVar1;
    @BindView(R.id.tv_var2)
    TextView tvVar2;
    @BindView(R.id.tv_var3)
    TextView tvVar3;
    @BindView(R.id.tv_var4)
    TextView tvVar4;
    @BindView(R.id.tv_pf1)
    TextView tvPf1;
    @BindView(R.id.tv_pf2)
    TextView tvPf2;
    @BindView(R.id.tv_pf3)
    TextView tvPf3;
    @BindView(R.id.tv_pf4)
    TextView tvPf4;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_v_watt_enable)
    TextView tvVWattEnable;
    @BindView(R.id.tv_v_var_enable)
    TextView tvVVarEnable;
    /**
     * Both codes are set only by the safety-type reply and stay null until one is parsed;
     * safetyCode chooses the switch case in setDetailData.
     */
    private String countryCode;
    private String safetyCode;
    /**
     * Tells onWifiNotifyDataEvent which request the next reply belongs to; an empty string sends
     * every event to the default branch.
     */
    private String nowMode = "";
    private char[] safetyModeCtrlChars;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ac_watt_war_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.drawable.ic_back);
        // Registering before readSafeType means the subscriber is already in place when the reply
        // event is posted; calling register twice on the same object makes EventBus throw.
        EventBus.getDefault().register(this);
        readSafeType();
    }

    public void readSafeType() {
        // This is set before the write so that the reply, which comes later, is handled by the
        // matching switch case.
        nowMode = "UDP_AC_SAFETY_TYPE";
        // The fixed hex command is framed by BleUtils.sendData and handed to BleManager for
        // writing; the answer comes back later as a NotifyDataEvent.
        BleManager.getInstance().writeBleData(BleUtils.sendData("010333080001"));
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is dismissed straight away, not when the reply arrives, so a pull gives
            // no visual wait.
            swipeRefreshLayout.setRefreshing(false);
            readSafeType();
        });

    }

    @OnClick(R.id.iv_action_1)
    public void onBackClick(View view) {
        // Closes the host activity, not just this fragment.
        mContext.finish();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the handler can change views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiNotifyDataEvent(NotifyDataEvent event) {
        try {
            // A missing event, missing data or exception flag ends handling with the progress
            // indicator hidden and no fields changed.
            if (event == null || event.getData() == null || event.isException()) {
                hideProgress();
                return;
            }
            // Replies that BleUtils flags as errors are dropped the same way, so countryCode and
            // safetyCode keep their earlier values.
            if (BleUtils.isErrorCode(event.getData())) {
                hideProgress();
                return;
            }
            switch (nowMode) {
                case "UDP_AC_SAFETY_TYPE":
                    // Characters 6 to 9 of the reply string form the four-character type; a reply
                    // shorter than 10 characters throws here and ends up in the catch block.
                    String safeType = event.getData().substring(6, 10);
                    // The type is saved on the shared device info before the length check below,
                    // so even a value that fails that check is stored.
                    BleDataManager.getInstance().getBleDeviceInfo().setSafeType(safeType);
                    if (TextUtils.isEmpty(safeType) || safeType.length() != 4) {
                        return;
                    }
                    // The first two characters give countryCode and the last two give safetyCode,
                    // both converted by BleUtils.unit16TO10_int.
                    countryCode = BleUtils.unit16TO10_int(safeType.substring(0, 2));
                    safetyCode = BleUtils.unit16TO10_int(safeType.substring(2));
                    // When WifiUtils.hasSafeType accepts the type, only a toast is shown and the
                    // title and value grid stay unchanged.
                    if (WifiUtils.hasSafeType(safeType)) {
                        ToastUtils.showShort(R.string.local_wifi_device_set_safety);
                        return;
                    }
                    // The title is set first, then the table; both read the fields that were just
                    // parsed.
                    setSafeType();
                    setDetailData();
                    break;
                default:
                    // Replies received while nowMode names no known request only hide the progress
                    // indicator.
                    hideProgress();
                    break;
            }
        } catch (Exception e) {
            // Any runtime failure, such as a substring past the end of the data, is logged, and
            // the progress indicator is hidden so the screen does not hang.
            AppLog.d(e.toString());
            hideProgress();
        }
    }

    private void setSafeType() {
        // Gets the list of known safety types and compares each entry's codes with the parsed
        // countryCode and safetyCode.
        List<SafeTypeBean> safetyBeans = BleUtils.getSingleSafeTypeList(mContext, null);
        if (!safetyBeans.isEmpty()) {
            for (int i = 0; i < safetyBeans.size(); i++) {
                // The loop keeps going after a match, so if several entries match, the last one's
                // name ends up in the title; with no match the title stays as it was.
                if (String.valueOf(safetyCode).equals(safetyBeans.get(i).getSafeCode()) && String.valueOf(countryCode).equals(safetyBeans.get(i).getCountryCode())) {
                    tvTitle.setText(safetyBeans.get(i).getSafeTypeName());
                }
            }
        }
    }

    public void setDetailData() {
        // The switch has no default branch, so a safetyCode without a case leaves every value
        // field as it was before.
        switch (safetyCode) {
            case "5":
                // Code "5" is the only case whose second enable label is the disabled string;
                // every other case passes the enabled string twice.
                setData(getString(R.string.local_enabled), getString(R.string.local_disabled),
                        "207", "220", "250", "265",
                        "100%", "100%", "100%", "20%",
                        "207", "220", "250", "265",
                        "30% Leading", "0%", "0%", "30% Lagging",
                        "0.954 Leading", "Unity", "Unity", "0.954 Lagging");
                break;
            case "55":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "250", "265",
                        "100%", "100%", "100%", "20%",
                        "205", "220", "235", "250",
                        "30% Leading", "0%", "0%", "30% Lagging",
                        "0.954 Leading", "Unity", "Unity", "0.954 Lagging");
                break;
            case "56":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "253", "260",
                        "100%", "100%", "100%", "20%",
                        "207", "220", "240", "258",
                        "44% Leading", "0%", "0%", "60% Lagging",
                        "0.9 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            // Cases "57", "77", "78", "79" and "80" pass identical values, as do "56", "75" and
            // "81"; to change one of them, edit its own case.
            case "57":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "253", "259",
                        "100%", "100%", "100%", "20%",
                        "208", "220", "241", "253",
                        "44% Leading", "0%", "0%", "44% Lagging",
                        "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "62":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "250", "265",
                        "100%", "100%", "100%", "20%",
                        "207", "220", "248", "253",
                        "31% Leading", "0%", "0%", "44% Lagging",
                        "0.95 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "73":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "248", "258",
                        "100%", "100%", "100%", "20%",
                        "207", "220", "248", "258",
                        "60% Leading", "0%", "0%", "60% Lagging",
                        "0.8 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            case "74":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "255", "265",
                        "100%", "100%", "100%", "20%",
                        "207", "220", "248", "260",
                        "60% Leading", "0%", "0%", "60% Lagging",
                        "0.8 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            case "75":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "253", "260",
                        "100%", "100%", "100%", "20%",
                        "207", "220", "240", "258",
                        "44% Leading", "0%", "0%", "60% Lagging",
                        "0.9 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
            case "76":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "250", "258",
                        "100%", "100%", "100%", "20%",
                        "207", "220", "250", "258",
                        "30% Leading", "0%", "0%", "30% Lagging",
                        "0.954 Leading", "Unity", "Unity", "0.954 Lagging");
                break;
            case "77":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "253", "259",
                        "100%", "100%", "100%", "20%",
                        "208", "220", "241", "253",
                        "44% Leading", "0%", "0%", "44% Lagging",
                        "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "78":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "253", "259",
                        "100%", "100%", "100%", "20%",
                        "208", "220", "241", "253",
                        "44% Leading", "0%", "0%", "44% Lagging",
                        "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "79":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "253", "259",
                        "100%", "100%", "100%", "20%",
                        "208", "220", "241", "253",
                        "44% Leading", "0%", "0%", "44% Lagging",
                        "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "80":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "253", "259",
                        "100%", "100%", "100%", "20%",
                        "208", "220", "241", "253",
                        "44% Leading", "0%", "0%", "44% Lagging",
                        "0.9 Leading", "Unity", "Unity", "0.9 Lagging");
                break;
            case "81":
                setData(getString(R.string.local_enabled), getString(R.string.local_enabled),
                        "207", "220", "253", "260",
                        "100%", "100%", "100%", "20%",
                        "207", "220", "240", "258",
                        "44% Leading", "0%", "0%", "60% Lagging",
                        "0.9 Leading", "Unity", "Unity", "0.8 Lagging");
                break;
        }
    }

    /**
     * The 22 values go in by position: s1 and s2 are the two enable labels, s3–s6 and s11–s14 are
     * voltages, s7–s10 and s15–s18 are percentages, and s19–s22 are power-factor labels; a shifted
     * argument puts a value in the wrong cell.
     */
    private void setData(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8,
                         String s9, String s10, String s11, String s12, String s13, String s14, String s15, String s16,
                         String s17, String s18, String s19, String s20, String s21, String s22) {
        tvVWattEnable.setText(s1);
        tvVVarEnable.setText(s2);
        // The voltage arguments are bare numbers, and the " V" unit is added here; for example,
        // "207" shows as "207 V".
        tvV1.setText(s3 + " V");
        tvV2.setText(s4 + " V");
        tvV3.setText(s5 + " V");
        tvV4.setText(s6 + " V");
        // The percentage and power-factor arguments already include their own text, such as "100%"
        // or "0.954 Leading", and are shown as given.
        tvP1.setText(s7);
        tvP2.setText(s8);
        tvP3.setText(s9);
        tvP4.setText(s10);
        tvV1Var.setText(s11 + " V");
        tvV2Var.setText(s12 + " V");
        tvV3Var.setText(s13 + " V");
        tvV4Var.setText(s14 + " V");
        tvVar1.setText(s15);
        tvVar2.setText(s16);
        tvVar3.setText(s17);
        tvVar4.setText(s18);
        tvPf1.setText(s19);
        tvPf2.setText(s20);
        tvPf3.setText(s21);
        tvPf4.setText(s22);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery, so onWifiNotifyDataEvent is no longer called
        // after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
