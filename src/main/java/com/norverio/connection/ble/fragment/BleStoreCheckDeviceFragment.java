/*
 * Lets the user pick one of six meter wiring modes for a storage device over Bluetooth, read the
 * device's current mode and write a new one. readDeviceData and setDeviceData each send a hex
 * request through BleManager and set nowMode. onNotifyDataEvent receives NotifyDataEvent on the
 * main thread and uses nowMode to decide how to parse the reply. The shared position field links
 * the popup, the description and image views and the save switch: one index from 0 to 5 picks the
 * label, the picture and the code written. With CHECK_DEVICE set to 1 the page edits an existing
 * device; otherwise it runs as a step inside BleStoreInitActivity, which is supplied through
 * showData.
 */
package com.norverio.connection.ble.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleBasicInfoActivity;
import com.norverio.connection.ble.activity.BleStoreInitActivity;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.ListItemPopView;
import com.norverio.connection.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商储本地检测设备（电表类型）
 */

public class BleStoreCheckDeviceFragment extends BaseFragment implements ListItemPopView.OnItemClickListener {

    private static final String TAG = "BleStoreCheckDeviceFragment";
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(3022)
    TextView rightMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_check_device)
    TextView tvCheckDevice;
    @BindView(R.id.tv_des_1)
    TextView tvDes1;
    @BindView(R.id.tv_des_2)
    TextView tvDes2;
    @BindView(R.id.btn_next)
    Button bntNext;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.ll_sys_image_des_0)
    LinearLayout llSysImageDes0; //两路CT
    @BindView(R.id.ll_sys_image_des_1)
    LinearLayout llSysImageDes1; //一个三相电表
    @BindView(R.id.ll_sys_image_des_2)
    LinearLayout llSysImageDes2; //两个单相电表
    @BindView(R.id.ll_sys_image_des_3)
    LinearLayout llSysImageDes3; //两个三相电表
    @BindView(2894)
    LinearLayout llSysImageDes4; //两个三相四线电表
    @BindView(2895)
    LinearLayout llSysImageDes5; //单相表和三相四线

    private BleStoreInitActivity bleStoreInitActivity;
    //1代表更新设备
    private int initMode = 0;
    private ListItemPopView listItemPopView;
    private List<String> stringList;
    /**
     * Index 0 to 5 of the chosen mode, in getStringList order. It starts at 0, so saving before
     * any selection or reply writes the code for position 0.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_check_device_lib;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without this registration onNotifyDataEvent
        // receives no replies.
        EventBus.getDefault().register(this);
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.local_check_device);
        try {
            // If getArguments() returns null this line throws. The catch only logs, so initMode
            // keeps 0 and neither visibility branch runs.
            initMode = getArguments().getInt("CHECK_DEVICE", 0);
            if (initMode == 1) {
                rightMenu.setVisibility(View.VISIBLE);
                bntNext.setVisibility(View.GONE);
                rightMenu.setText(R.string.local_save);
                readDeviceData();
            } else {
                rightMenu.setText("");
                rightMenu.setVisibility(View.GONE);
                bntNext.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * Stores the init activity, which lets back return to its page 2 and lets complete open
     * BleBasicInfoActivity. The device mode is read again on every call.
     */
    public void showData(BleStoreInitActivity bleStoreInitActivity) {
        AppLog.d(TAG, "showData:");
        try {
            this.bleStoreInitActivity = bleStoreInitActivity;
            readDeviceData();
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * Built once and cached. The label order is the position index used by setModeData,
     * showModeView, onSaveDeviceModeClick and onNotifyDataEvent, so reordering this list changes
     * which code gets written.
     */
    private List<String> getStringList() {
        if (null == stringList) {
            stringList = new ArrayList<>();
            stringList.add(getString(R.string.local_two_ct));
            stringList.add(getString(R.string.local_one_three_phase_meter));
            stringList.add(getString(R.string.local_two_single_phase_meters));
            stringList.add(getString(R.string.local_two_three_phase_meter));
            stringList.add(getString(R.string.local_two_three_phase_four_meters));
            stringList.add(getString(R.string.local_one_phase_grid_three_phase_four_meters));
        }
        return stringList;
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; the progress indicator shown by readDeviceData
            // covers the wait instead.
            swipeRefreshLayout.setRefreshing(false);
            readDeviceData();
        });
    }

    @OnClick(R.id.iv_action_1)
    public void onBackClick() {
        // In update mode back always closes the screen. Otherwise it returns to page 2 of the init
        // flow, or closes the screen if showData never supplied that activity.
        if (initMode == 1) {
            mContext.finish();
        } else {
            if (null != bleStoreInitActivity) {
                bleStoreInitActivity.changePage(2);
            }else {
                mContext.finish();
            }
        }
    }

    @OnClick(3041)
    public void onPickDeviceModeClick() {
        // The popup is created lazily and reused. Each opening preselects the current position,
        // and the guard below stops a second showing.
        if (null == listItemPopView) {
            listItemPopView = new ListItemPopView(mContext, getStringList());
        }
        listItemPopView.setSelectPosition(position);
        listItemPopView.setOnItemClickListener(this);
        if (!listItemPopView.isShowing()) {
            listItemPopView.showAtLocation(mContext.findViewById(R.id.rl_device_mode), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * btn_next and the view with id 3022 (rightMenu) share this handler, so both write the
     * selected mode.
     */
    @OnClick({R.id.btn_next, 3022})
    public void onSaveDeviceModeClick() {
        // Positions 2 and 3 write 0003 and 0002, crossed against their order, and
        // onNotifyDataEvent maps codes 2 and 3 back the same crossed way. For example, position 4
        // sends 011036300001020005.
        switch (position) {
            case 0: //两路CT
                setDeviceData("0000");
                break;
            case 1: //一个三相电表
                setDeviceData("0001");
                break;
            case 2: //两个单相表
                setDeviceData("0003");
                break;
            case 3: //两个三相表
                setDeviceData("0002");
                break;
            case 4: //两个三相四线表
                setDeviceData("0005");
                break;
            case 5: //单相表和三相四线
                setDeviceData("0006");
                break;
            default:
                ToastUtils.showShort(R.string.local_please_choose);
                break;
        }
    }

    @Override
    public void onItemClick(int position, String item) {
        AppLog.d("选中：position:" + position + ",内容：" + item);
        setModeData(position, item);
    }

    /**
     * Marks the one pending request. Sending another request replaces it, so the next notification
     * is read as the reply to the latest request.
     */
    private String nowMode; //当前动作类型

    private void readDeviceData() {
        showProgress();
        nowMode = "STORE_Meter_enable_KEY";
        BleManager.getInstance().writeBleData(BleUtils.sendData("010336300001"));
    }

    private void setDeviceData(String meterType) {
        showProgress();
        nowMode = "STORE_WHITE_Meter_enable_KEY";
        BleManager.getInstance().writeBleData(BleUtils.sendData("01103630000102" + meterType));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataEvent(NotifyDataEvent dataEvent) {
        try {
            // If no request has been sent yet, nowMode is null and equals throws. The catch below
            // then resets nowMode to an empty string and hides progress.
            if (nowMode.equals("STORE_Meter_enable_KEY")) {
                // Clearing the marker first makes later notifications fall through both branches
                // until a new request sets it again.
                nowMode = "";
                hideProgress();
                // Characters 6 to 9 of the hex reply become the type: a slice of 0002 gives type
                // 2, which selects position 3. A type not listed, such as 4, leaves the selection
                // unchanged.
                int type = Integer.parseInt(BleUtils.unit16TO10_int(dataEvent.getData().substring(6, 10)));
                switch (type) {
                    case 0: //两路CT
                        setModeData(0, getStringList().get(0));
                        break;
                    case 1: //一个三相电表
                        setModeData(1, getStringList().get(1));
                        break;
                    case 2: //两个三相表
                        setModeData(3, getStringList().get(3));
                        break;
                    case 3: //两个单相表
                        setModeData(2, getStringList().get(2));
                        break;
                    case 5://两个三相四线表
                        setModeData(4, getStringList().get(4));
                        break;
                    case 6://单相+三相四线表
                        setModeData(5, getStringList().get(5));
                        break;
                }
            } else if (nowMode.equals("STORE_WHITE_Meter_enable_KEY")) {
                nowMode = "";
                hideProgress();
                String data = dataEvent.getData();
                // Only a reply starting with 0110, the same prefix the write request starts with,
                // counts as success. Any other reply just ends the wait without feedback.
                if (data.startsWith("0110")) {
                    if (initMode == 1) {
                        ToastUtils.showShort(R.string.local_set_success);
                    }
                    complete();
                }
            }
        } catch (Exception e) {
            nowMode = "";
            hideProgress();
            AppLog.d(e.toString());
        }
    }

    private void setModeData(int position, String msg) {
        // Stored so that save and the popup's preselection both use the mode just shown.
        this.position = position;
        tvCheckDevice.setText(msg);
        //电表类型显示
        String chooseCt = mContext.getString(R.string.local_make_sure_the_address_on_the_meter_is);
        String needChooseCt = mContext.getString(R.string.local_please_set_the_address_to_meter_is);
        String needChooseTripleCt = mContext.getString(R.string.local_please_set_the_grid_address_on_the_meter_is);
        // Position 0 shows no text lines and position 1 shows one line highlighting "1". Positions
        // 2 and 3 share the grid-address wording, positions 4 and 5 share the confirm wording, and
        // all four add a second line highlighting "2".
        switch (position) {
            case 0:
                showModeView(position, "", "", "", "");
                break;
            case 1:
                showModeView(position, chooseCt, "\"1\"", "", "");
                break;
            case 2:
                showModeView(position, needChooseTripleCt, "\"1\"", needChooseCt, "\"2\"");
                break;
            case 3:
                showModeView(position, needChooseTripleCt, "\"1\"", needChooseCt, "\"2\"");
                break;
            case 4:
                showModeView(position, chooseCt, "\"1\"", needChooseCt, "\"2\"");
                break;
            case 5:
                showModeView(position, chooseCt, "\"1\"", needChooseCt, "\"2\"");
                break;
        }
    }

    private void showModeView(int position, String showDes1, String showDesZone1, String showDes2, String showDesZone2) {
        tvDes1.setText(setRichText(showDes1, showDesZone1));
        tvDes2.setText(setRichText(showDes2, showDesZone2));
        // A line is hidden only when both of its parts are empty, for example both lines at
        // position 0.
        tvDes1.setVisibility((TextUtils.isEmpty(showDes1) && TextUtils.isEmpty(showDesZone1)) ? View.GONE : View.VISIBLE);
        tvDes2.setVisibility((TextUtils.isEmpty(showDes2) && TextUtils.isEmpty(showDesZone2)) ? View.GONE : View.VISIBLE);
        // For positions 0 to 5 exactly one system picture is visible; any other value hides all
        // six.
        llSysImageDes0.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        llSysImageDes1.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        llSysImageDes2.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        llSysImageDes3.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        llSysImageDes4.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        llSysImageDes5.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
    }

    private SpannableString setRichText(String des, String showZone) {
        // The colour covers only the appended part: with a 10-character des and the 3-character
        // zone "1" in quotes, characters 10 to 13 turn orange. Two empty strings give a
        // zero-length span.
        SpannableString spannableString = new SpannableString(des + showZone);
        //1.前景色(文字颜色)
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_banner_orange)),
                des.length(), (des + showZone).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void complete() {
        // Navigates only when showData supplied the init activity; it then opens
        // BleBasicInfoActivity and closes the current screen. Otherwise a successful write only
        // shows the toast in update mode.
        if (null != bleStoreInitActivity) {
            BleBasicInfoActivity.launch(mContext);
            mContext.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops replies from reaching this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
