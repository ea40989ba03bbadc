/*
 * Lets the user choose one of six system configurations listed in getStringList, and reads or
 * writes that choice on the device over BLE. readDeviceData and setDeviceData send a command
 * through BleManager and record in nowMode which reply is awaited; onNotifyDataEvent, delivered by
 * EventBus on the main thread, uses nowMode to interpret the next reply and then clears it. The
 * list index kept in position is translated to a four-character device code on write and back
 * again on read, and setModeData refreshes the label, the hint texts and the visible diagram row.
 * The CHECK_DEVICE argument picks between a first-time flow tied to BleAcInitActivity (Next
 * button, read after showData) and an edit flow (Save menu, read at once).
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

import cc.shinichi.library.ImagePreview;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.activity.BleAcInitActivity;
import com.norverio.connection.ble.activity.BleBasicInfoActivity;
import com.norverio.connection.common.base.BaseFragment;
import com.norverio.connection.common.event.NotifyDataEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.ListItemPopView;
import com.norverio.connection.widget.ViewUtils;
import com.norverio.connection.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AC-系统选择页面
 */
public class BleAcCheckDeviceFragment extends BaseFragment implements ListItemPopView.OnItemClickListener {
    private static final String TAG = "BleAcCheckDeviceFragment";
    @BindView(2593)
    ImageView ivAction1;
    @BindView(3697)
    TextView tvTitleExit;
    @BindView(2594)
    ImageView ivAction2;
    @BindView(3695)
    TextView tvTitle;
    @BindView(3675)
    TextView tvSubTitle;
    @BindView(3022)
    TextView rightMenu;
    @BindView(2595)
    ImageView ivAction3;
    @BindView(3159)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(3414)
    TextView tvDes0;
    @BindView(2890)
    LinearLayout llSysImageDes0;
    @BindView(3415)
    TextView tvDes1;
    @BindView(2891)
    LinearLayout llSysImageDes1;
    @BindView(3416)
    TextView tvDes2;
    @BindView(2892)
    LinearLayout llSysImageDes2;
    @BindView(2893)
    LinearLayout llSysImageDes3;
    @BindView(2894)
    LinearLayout llSysImageDes4;
    @BindView(2895)
    LinearLayout llSysImageDes5;
    @BindView(3361)
    TextView tvCheckDevice;
    @BindView(2300)
    Button bntNext;

    /**
     * Assigned only in showData; while it is null, back simply finishes the activity and a
     * successful write does not move on to BleBasicInfoActivity.
     */
    private BleAcInitActivity bleAcInitActivity;
    /**
     * Created on the first call to onPickDeviceModeClick and reused after that.
     */
    private ListItemPopView listItemPopView;
    private List<String> stringList;
    /**
     * Index into getStringList(), not the value stored on the device; onSaveDeviceModeClick and
     * onNotifyDataEvent map between the two. It starts at 0, so the first entry counts as chosen
     * before any read or selection.
     */
    private int position;
    /**
     * Tells onNotifyDataEvent which reply is expected next; it is set to empty after each handled
     * reply, so notifications that arrive while nothing is pending fall through both branches.
     */
    private String nowMode;
    private int initMode; // 设置类型  0：初次设置，1：再次设置
    /**
     * Reused for every preview; it is cleared each time, so it holds exactly one image URI.
     */
    private List<String> imageList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ac_check_device_lib;
    }

    /**
     * Registers with EventBus before anything else, so the reply to the read that edit mode starts
     * immediately can be delivered; onDestroy unregisters.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        ivAction1.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.local_check_device);
        try {
            // CHECK_DEVICE 1 is the edit flow: Save in the title bar replaces Next, and the
            // current value is read at once. Any other value, including the default 0, is the
            // first-time flow, where the read waits for showData.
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
     * Stores the BleAcInitActivity of the first-time flow and then reads the current value. Once
     * it is stored, back returns to page 1 and a successful write continues to
     * BleBasicInfoActivity.
     */
    public void showData(BleAcInitActivity bleAcInitActivity) {
        AppLog.d(TAG, "showData:");
        try {
            this.bleAcInitActivity = bleAcInitActivity;
            readDeviceData();
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    /**
     * Built once on first use. The order fixes the indices used by position, the popup and both
     * code mappings, so adding or reordering entries means changing the switches in
     * onSaveDeviceModeClick, onNotifyDataEvent and setModeData as well.
     */
    private List<String> getStringList() {
        if (stringList == null) {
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
        // The swipe spinner is stopped at once, and readDeviceData shows its own progress
        // indicator while the reply is awaited.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            readDeviceData();
        });
    }

    /**
     * In the edit flow, back closes the activity. In the first-time flow it returns the host to
     * page 1, or closes the activity when showData never supplied a host.
     */
    @OnClick({2593})
    public void onBackClick() {
        // 返回
        if (initMode == 1) {
            mContext.finish();
        } else {
            if (bleAcInitActivity != null) {
                bleAcInitActivity.changePage(1);
            } else {
                mContext.finish();
            }
        }
    }

    /**
     * The popup is set to the current position each time it opens, so it marks the earlier choice
     * or the value read from the device. It is shown at the bottom centre, anchored on
     * rl_device_mode, and only when it is not already visible.
     */
    @OnClick({3041})
    public void onPickDeviceModeClick(View view) {
        // 显示下拉
        if (listItemPopView == null) {
            listItemPopView = new ListItemPopView(mContext, getStringList());
        }
        listItemPopView.setSelectPosition(position);
        listItemPopView.setOnItemClickListener(this);
        if (!listItemPopView.isShowing()) {
            listItemPopView.showAtLocation(mContext.findViewById(R.id.rl_device_mode), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Handles both Next (2300) and Save (3022). Each list index maps to a device code: 0 to 0000,
     * 1 to 0001, 2 to 0003, 3 to 0002, 4 to 0005 and 5 to 0006, so indices 2 and 3 are swapped and
     * 0004 is not used. Example: choosing the third entry (index 2) calls setDeviceData("0003").
     */
    @OnClick({2300, 3022})
    public void onSaveDeviceModeClick() {
        // 下一步、保存
        switch (position) {
            // An index outside 0 to 5 only shows the please-choose toast, and nothing is sent.
            default:
                ToastUtils.showShort(R.string.local_please_choose);
                break;
            case 0:
                setDeviceData("0000");
                break;
            case 1:
                setDeviceData("0001");
                break;
            case 2:
                setDeviceData("0003");
                break;
            case 3:
                setDeviceData("0002");
                break;
            case 4:
                setDeviceData("0005");
                break;
            case 5:
                setDeviceData("0006");
                break;
        }
    }

    /**
     * A pick from the popup only updates the local selection and the view; nothing reaches the
     * device until Next or Save is pressed.
     */
    @Override
    public void onItemClick(int position, String string) {
        AppLog.d("选中：position:" + position + ",内容：" + string);
        setModeData(position, string);
    }

    /**
     * Each diagram thumbnail opens its own full-size drawable through showImageScale, and the
     * tapped view serves as the transition view.
     */
    @OnClick(2643)
    public void onShowSysRun0Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_0);
    }

    @OnClick(2644)
    public void onShowSysRun11Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_1_1);
    }

    @OnClick(2645)
    public void onShowSysRun12Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_1_2);
    }

    @OnClick(2646)
    public void onShowSysRun13Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_1_3);
    }

    @OnClick(2647)
    public void onShowSysRun21Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_2_1);
    }

    @OnClick(2648)
    public void onShowSysRun22Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_2_2);
    }

    @OnClick(2649)
    public void onShowSysRun31Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_3_1);
    }

    @OnClick(2650)
    public void onShowSysRun32Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_3_2);
    }

    @OnClick(2651)
    public void onShowSysRun33Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_3_3);
    }

    @OnClick(2652)
    public void onShowSysRun41Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_4_1);
    }

    @OnClick(2653)
    public void onShowSysRun42Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_4_2);
    }

    @OnClick(2654)
    public void onShowSysRun43Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_4_3);
    }

    @OnClick(2655)
    public void onShowSysRun51Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_5_1);
    }

    @OnClick(2656)
    public void onShowSysRun52Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_5_2);
    }

    @OnClick(2657)
    public void onShowSysRun53Click(View view) {
        showImageScale(view, R.drawable.ic_ac_sys_run_5_3);
    }

    /**
     * 查看大图
     *
     * @param view
     * @param id   图片id
     */
    private void showImageScale(View view, int id) {
        // The list is cleared rather than recreated, so the preview always gets a single entry and
        // index 0 is that image.
        if (imageList == null) {
            imageList = new ArrayList<>();
        } else {
            imageList.clear();
        }
        // ImagePreview is given string paths, so the drawable resource is first turned into a Uri
        // string.
        imageList.add(String.valueOf(ViewUtils.getUriFromDrawableRes(mContext, id)));
        ImagePreview.getInstance()
                .setContext(mContext)
                .setImageList(imageList)
                .setIndex(0)
                .setTransitionView(view)
                .setShowCloseButton(false)
                .setShowDownButton(false)
                .setTransitionShareElementName("shared_element_container")
                .start();
    }

    /**
     * 读的数据
     */
    private void readDeviceData() {
        // nowMode is set before the write, so the reply that later arrives through
        // onNotifyDataEvent is handled as the response to this read.
        showProgress();
        nowMode = "AC_Meter_enable_KEY";
        BleManager.getInstance().writeBleData(BleUtils.sendData("010336300001"));
    }

    /**
     * 写的数据
     */
    private void setDeviceData(String data) {
        showProgress();
        nowMode = "AC_WHITE_Meter_enable_KEY";
        // The four-character code chosen in onSaveDeviceModeClick is appended to a fixed command
        // prefix, and the result is passed to BleUtils.sendData.
        BleManager.getInstance().writeBleData(BleUtils.sendData("01103630000102" + data));
    }

    /**
     * notify 回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDataEvent(NotifyDataEvent event) {
        // Any failure while parsing, such as a reply shorter than ten characters or content that
        // does not parse, clears nowMode and hides the progress, so the screen is not left
        // waiting.
        try {
            if (nowMode.equals("AC_Meter_enable_KEY")) {
                // Cleared first, so a second notification for the same request is ignored.
                nowMode = "";
                hideProgress();
                // Characters 6 through 9 of the reply hold the stored code.
                // BleUtils.unit16TO10_int converts them to a decimal string, which is then parsed.
                // This local variable shadows the position field.
                int position = Integer.parseInt(BleUtils.unit16TO10_int(event.getData().substring(6, 10)));
                // The reverse of the mapping in onSaveDeviceModeClick: code 2 selects index 3,
                // code 3 selects index 2, and codes 5 and 6 select indices 4 and 5. Code 4, or any
                // other value, falls to default and leaves the selection unchanged.
                switch (position) {
                    default:
                        break;
                    case 0:
                        setModeData(0, getStringList().get(0));
                        break;
                    case 1:
                        setModeData(1, getStringList().get(1));
                        break;
                    case 2:
                        setModeData(3, getStringList().get(3));
                        break;
                    case 3:
                        setModeData(2, getStringList().get(2));
                        break;
                    case 5:
                        setModeData(4, getStringList().get(4));
                        break;
                    case 6:
                        setModeData(5, getStringList().get(5));
                        break;
                }
            } else if (nowMode.equals("AC_WHITE_Meter_enable_KEY")) {
                nowMode = "";
                hideProgress();
                // The success toast and complete() run only when the reply starts with "0110"; any
                // other reply just ends the wait with no message.
                if (event.getData().startsWith("0110")) {
                    ToastUtils.showShort(R.string.local_set_success);
                    complete();
                }
            }
        } catch (Exception e) {
            nowMode = "";
            hideProgress();
            AppLog.d(e.toString());
        }
    }

    /**
     * 点击
     *
     * @param position
     * @param string
     */
    private void setModeData(int position, String string) {
        // Stores the index that onSaveDeviceModeClick will later translate into a device code.
        this.position = position;
        tvCheckDevice.setText(string);
        String des1 = mContext.getString(R.string.local_make_sure_the_address_on_the_meter_is);
        String des2 = mContext.getString(R.string.local_please_set_the_address_to_meter_is);
        String des3 = mContext.getString(R.string.local_please_set_the_grid_address_on_the_meter_is);
        // Index 0 shows no address hints, index 1 shows one, and indices 2 to 5 show two hints
        // asking for addresses "1" and "2"; for indices 2 and 3 the first hint uses the
        // grid-address wording. An index outside 0 to 5 updates position and the label but leaves
        // the hints and diagrams as they were.
        switch (position) {
            default:
                break;
            case 0:
                showModeView(position, "", "", "", "");
                break;
            case 1:
                showModeView(position, des1, "\"1\"", "", "");
                break;
            case 2:
            case 3:
                showModeView(position, des3, "\"1\"", des2, "\"2\"");
                break;
            case 4:
            case 5:
                showModeView(position, des1, "\"1\"", des2, "\"2\"");
                break;
        }
    }

    /**
     * 显示控制
     *
     * @param position
     * @param des1
     * @param description_1_word
     * @param des2
     * @param description_2_word
     */
    private void showModeView(int position, String des1, String description_1_word, String des2, String description_2_word) {
        // tvDes0 appears only for index 4, and for any index from 0 to 5 exactly one of the six
        // diagram rows is visible.
        tvDes0.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        tvDes1.setText(setRichText(des1, description_1_word));
        tvDes2.setText(setRichText(des2, description_2_word));
        // A hint line is hidden only when both its text and its highlighted word are empty, as
        // happens for index 0.
        tvDes1.setVisibility((TextUtils.isEmpty(des1) && TextUtils.isEmpty(description_1_word)) ? View.GONE : View.VISIBLE);
        tvDes2.setVisibility((TextUtils.isEmpty(des2) && TextUtils.isEmpty(description_2_word)) ? View.GONE : View.VISIBLE);
        llSysImageDes0.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        llSysImageDes1.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        llSysImageDes2.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        llSysImageDes3.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        llSysImageDes4.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        llSysImageDes5.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置不同字体颜色
     *
     * @param context
     * @param hightWorld
     * @return
     */
    private SpannableString setRichText(String context, String hightWorld) {
        // Only the appended word is coloured: with a 20-character hint and the word "\"1\"", the
        // span runs from 20 to 23, so the two quotes and the digit take color_banner_orange.
        SpannableString spannableString = new SpannableString(context + hightWorld);
        //高亮部分
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_banner_orange)),
                context.length(), (context + hightWorld).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 完成
     */
    private void complete() {
        // Only the first-time flow, where showData supplied the host, opens BleBasicInfoActivity
        // and closes this one; in the edit flow a successful save shows the toast and nothing
        // more.
        if (bleAcInitActivity != null) {
            BleBasicInfoActivity.launch(mContext);
            mContext.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no further notifications reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
