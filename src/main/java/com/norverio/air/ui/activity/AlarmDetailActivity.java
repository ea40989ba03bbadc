/*
 * Shows one plant alarm and lets the user record how it was handled. Data arrives either as a
 * serialized AlarmEvent from launch or as an "Alarm_ID" string extra; in both cases initViews asks
 * GetPlantAlarmImp for the detail, and the getAlarmDetail callback fills the views. Picking one of
 * three handling buttons sets takeStatus and loads the matching descriptions, the popup sets
 * processId, and commit sends saveAlarmProcess, whose success posts UploadAlarmEvent and closes
 * the screen. The fields userUid, token and alarmId are shared by the first load, swipe refresh
 * and commit.
 */
package com.norverio.air.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.Impview.ImpGetDeviceInfo;
import com.norverio.air.api.Impview.ImpPlantAlarm;
import com.norverio.air.api.bean.DeviceInfoBean;
import com.norverio.air.api.imp.DeviceInfoPresentImp;
import com.norverio.air.api.imp.GetPlantAlarmImp;
import com.norverio.air.api.response.AlarmDescriptionResponse;
import com.norverio.air.api.response.AlarmDetailResponse;
import com.norverio.air.api.response.AlarmEventRecordResponse;
import com.norverio.air.api.response.AlarmListResponse;
import com.norverio.air.api.response.AlarmTakeRecordResponse;
import com.norverio.air.api.response.DeviceRunInfoResponse;
import com.norverio.air.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetInverterDataResponse;
import com.norverio.air.api.response.GetStoreDeviceDetailResponse;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.event.SwitchPageEvent;
import com.norverio.air.event.SwitchSharePageEvent;
import com.norverio.air.event.UploadAlarmEvent;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.AlarmEvent;
import com.norverio.air.model.Inverter;
import com.norverio.air.ui.view.ExpandableTextView;
import com.norverio.air.ui.view.IInverterDetailView;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.DarkProgressDialog;
import com.norverio.air.widget.PoupAlarmTakeSelect;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlarmDetailActivity extends BaseActivity implements ImpPlantAlarm, ImpGetDeviceInfo, IInverterDetailView {
    private final String GENERAL = "1";//(1:General Alarm)
    private final String IMPROTANT = "2";//(2:Important Alarm)
    private final String EMERGENT = "3";//(3:Emergent Alarm)
    /**
     * One key serves both the launch intent extra and the saved-state bundle, so initViews can
     * restore alarmEvent from either source with the same lookup.
     */
    private static final String ALARMEVENT = "ALARMEVENT";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.swl_alarmdetail)
    SwipeRefreshLayout swlAlarmdetail;
    @BindView(R.id.fl_view)
    FrameLayout flView;
    @BindView(R.id.tv_alarm_status)
    TextView tvAlarmStatus;
    @BindView(R.id.tv_alarm_data)
    TextView tvAlarmData;
    @BindView(R.id.tv_plant_name)
    TextView tvPlantName;
    @BindView(R.id.tv_alarm_sn)
    TextView tvAlarmSn;
    @BindView(R.id.tv_alarm_code)
    TextView tvAlarmCode;
    @BindView(R.id.tv_alarm_level)
    TextView tvAlarmLevel;
    @BindView(R.id.tv_alarm_content)
    ExpandableTextView tvAlarmContent;
    @BindView(R.id.tv_alarm_commit)
    TextView tvAlarmCommit;
    @BindView(R.id.tv_alarm_cancel)
    TextView tvAlarmCancel;
    @BindView(R.id.tb_alarm_take_rid)
    TableLayout tbAlarmTakeRid;
    @BindView(R.id.tv_alarm_description)
    TextView tvAlarmDescription;
    @BindView(R.id.et_alarm_other_info)
    EditText etAlarmOtherInfo;
    @BindView(R.id.tv_alarm_name)
    TextView tvAlarmName;
    @BindView(R.id.tv_alarm_measures)
    ExpandableTextView tvAlarmMeasures;
    @BindView(R.id.tv_taking_alarm)
    TextView tvTakingAlarm;
    @BindView(R.id.tv_contact_us)
    TextView tvContactUs;
    @BindView(R.id.ll_btn_alarm_commit)
    LinearLayout llBtnAlarmCommit;
    @BindView(R.id.ll_alarm_detial_group)
    LinearLayout llAlarmDetialGroup;
    @BindView(R.id.ll_alarm_select_result)
    LinearLayout llAlarmSelectResult;
    @BindView(R.id.tv_alarm_event_his)
    TextView tvAlarmEventHis;
    @BindView(R.id.tv_alarm_take_his)
    TextView tvAlarmTakeHis;
    @BindView(R.id.tv_close_alarm)
    TextView tvCloseAlarm;
    @BindView(R.id.ll_no_details)
    LinearLayout llNoDetails;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.iv_alarm)
    ImageView ivAlarm;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.view_alarm_wait)
    View viewAlarmWait;
    @BindView(R.id.view_alarm_take)
    View viewAlarmTake;
    @BindView(R.id.view_alarm_close)
    View viewAlarmClose;
    @BindView(R.id.alarm_status_left)
    View alarmStatusLeft;
    @BindView(R.id.alarm_status_right)
    View alarmStatusRight;
    @BindView(R.id.tv_alarm_status_wait)
    TextView tvAlarmStatusWait;
    @BindView(R.id.tv_alarm_status_take)
    TextView tvAlarmStatusTake;
    @BindView(R.id.tv_alarm_status_close)
    TextView tvAlarmStatusClose;


    /**
     * Created once in initViews before any request is sent; getAlarmStart shows it and every
     * detail, description and save callback dismisses it.
     */
    private DarkProgressDialog darkProgressDialog;
    GetPlantAlarmImp getPlantAlarmImp;
    DeviceInfoPresentImp deviceInfoPresentImp;
    PoupAlarmTakeSelect poupAlarmTakeSelect;
    /**
     * token and userUid stay empty unless a logged-in user exists when initViews runs; swipe
     * refresh and commit send whatever these fields hold at that time.
     */
    String token = "";
    String userUid = "";
    String alarmId = "";
    /**
     * Holds "4", "2" or "3", set by the close, taking and contact buttons; while it is empty, both
     * commit and the description popup stop with a toast.
     */
    String takeStatus = "";
    /**
     * The description id passed back by the popup callback. Every handling button resets it to ""
     * so a description picked under an earlier status is never committed with a new one.
     */
    String processId = "";
    String deviceSn = "";
    String plantName = "";
    String plantUid = "";
    /**
     * Set to true only when the detail response carries no data; from then on commit no longer
     * requires a description to be picked.
     */
    boolean selectProcessId;
    /**
     * Replaced as a whole by the getDescriptionList callback. The popup callback indexes into this
     * list by position to show the chosen label.
     */
    List<AlarmDescriptionResponse.Description> descriptionList = new ArrayList<>();
    /**
     * Read from the "Alarm_ID" extra. When it is non-empty, the views are filled only from the
     * server response and not from intent data.
     */
    private String notice_alarm_id;
    /**
     * Needed by the plant, serial number and history buttons, which do nothing while it is null.
     * In the Alarm_ID path it is built from the server response.
     */
    AlarmEvent alarmEvent;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_alarm_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        tvTitle.setText(R.string.air_details);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setVisibility(View.VISIBLE);
        flView.setVisibility(View.VISIBLE);
        llNoDetails.setVisibility(View.GONE);
        if (darkProgressDialog == null) {
            darkProgressDialog = new DarkProgressDialog(mContext);
            darkProgressDialog.setCanceledOnTouchOutside(false);
        }
        deviceInfoPresentImp = new DeviceInfoPresentImp(this);
        // After recreation the bundle copy is used because, in the Alarm_ID path, alarmEvent
        // exists only once the response has been copied into it and saved; the intent extra would
        // be null.
        if (savedInstanceState == null) {
            alarmEvent = (AlarmEvent) this.getIntent().getSerializableExtra(ALARMEVENT);
        } else {
            alarmEvent = (AlarmEvent) savedInstanceState.getSerializable(ALARMEVENT);
        }
        // Read from the intent on every creation, including recreation, so a screen opened from
        // Alarm_ID keeps that path after a restore.
        notice_alarm_id = this.getIntent().getStringExtra("Alarm_ID");
        getPlantAlarmImp = new GetPlantAlarmImp(this);
        // Only the intent-data path pre-fills the views. With an Alarm_ID the screen waits for the
        // response, and a missing AlarmEvent here shows the data-error toast.
        if (notice_alarm_id == null || notice_alarm_id.isEmpty()) {
            setViewswithIntentData(alarmEvent);
        }

        // This block and the next one both run when a restored alarmEvent exists alongside an
        // Alarm_ID extra, so two detail requests are sent. Here the id comes from alarmEvent, and
        // alarmId was already set from it by setViewswithIntentData.
        if (AuthManager.getInstance().getUser() != null && alarmEvent != null) {
            userUid = AuthManager.getInstance().getUser().getUserUid();
            token = AuthManager.getInstance().getUser().getToken();

            getPlantAlarmImp.getAlarmDetail(AuthManager.getInstance().getUser().getUserUid(),
                    AuthManager.getInstance().getUser().getToken(),
                    alarmEvent.getAlarmId());
        }

        // In the notification path this is the only place alarmId is set before the response
        // arrives, so an early swipe refresh uses this id.
        if (notice_alarm_id != null && !notice_alarm_id.isEmpty() && AuthManager.getInstance().getUser() != null) {
            userUid = AuthManager.getInstance().getUser().getUserUid();
            token = AuthManager.getInstance().getUser().getToken();
            alarmId = notice_alarm_id;
            getPlantAlarmImp.getAlarmDetail(AuthManager.getInstance().getUser().getUserUid(),
                    AuthManager.getInstance().getUser().getToken(),
                    alarmId);
        }
    }

    /**
     * Overwrites any values taken from the intent with the server's values. plantName is kept
     * because the device-type callback later uses it as the inverter name. deviceSn is not taken
     * from here, and alarmId is replaced by the returned id, so refresh and commit target that id.
     */
    private void setViewsForDetial(AlarmDetailResponse.AlarmDetail data) {
        setAlarmProgress(data.getAlarmState());
        tvAlarmData.setText(data.getAlarmTime());
        tvAlarmName.setText(data.getAlarmName());
        tvAlarmSn.setText(data.getDeviceSn());
        plantName = data.getPlantName();
        plantUid = data.getPlantUid();
        tvPlantName.setText(plantName);
        tvAlarmCode.setText(data.getAlarmCode());
        setAlarmLevel(data.getAlarmLevel());
        String alarmInfo=data.getAlarmCauses();
        tvAlarmContent.setText(alarmInfo);
        tvAlarmMeasures.setText(data.getSolutions());
        alarmId = data.getAlarmId();
    }

    /**
     * Fills only the fields an AlarmEvent carries. Alarm time, causes and measures stay empty
     * until the detail response arrives. deviceSn is stored for the device-type lookup.
     */
    private void setViewswithIntentData(AlarmEvent event) {
        if (event == null) {
            Utils.toast(R.string.air_data_error);
            return;
        } else {
            setAlarmProgress(event.getAlarmState());
            tvAlarmName.setText(event.getAlarmName());
            deviceSn = event.getDeviceSn();
            tvAlarmSn.setText(deviceSn);
            tvPlantName.setText(event.getPlantName());
            tvAlarmCode.setText(event.getAlarmCode());
            setAlarmLevel(event.getAlarmLevel());
            alarmId = event.getAlarmId();

        }
    }

    /**
     * Level "1" is general, "2" is important and "3" is emergent, matching the constants above.
     * Any other value, or null, leaves the icon and label as they were.
     */
    private void setAlarmLevel(String alarmLevel) {
        switch (alarmLevel == null ? "" : alarmLevel) {
            case "1": {
                ivAlarm.setImageResource(R.drawable.air_power_fault_general);
                tvAlarmLevel.setTextColor(ContextCompat.getColor(mContext, R.color.alarm_level_normal));
                tvAlarmLevel.setText(R.string.air_alarm_push_general);
                break;
            }
            case "2": {
                ivAlarm.setImageResource(R.drawable.air_power_fault_important);
                tvAlarmLevel.setTextColor(ContextCompat.getColor(mContext, R.color.alarm_level_important));
                tvAlarmLevel.setText(R.string.air_alarm_push_important);
                break;
            }
            case "3": {
                ivAlarm.setImageResource(R.drawable.air_power_fault_urgent);
                tvAlarmLevel.setTextColor(ContextCompat.getColor(mContext, R.color.alarm_tab_indicator));
                tvAlarmLevel.setText(R.string.air_alarm_push_urgency);
                break;
            }
        }
    }

    /**
     * Drives a three-step status track. "1" (pending) highlights the first step. "4" (closed)
     * shows all three steps and both connectors. Any other value, for example "2", is shown as
     * handling, with the first two steps and the left connector. Views are only ever made visible
     * here, never hidden again, so a later call with an earlier state keeps the previous
     * highlights. alarmState must not be null because equals is called on it.
     */
    private void setAlarmProgress(String alarmState) {
        if(alarmState.equals("1")){
            tvAlarmStatus.setText(R.string.air_pending);
            viewAlarmWait.setVisibility(View.VISIBLE);
            tvAlarmStatusWait.setTextColor(ContextCompat.getColor(this,R.color.white));
            tvAlarmStatusWait.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if(alarmState.equals("4")){
            tvAlarmStatus.setText(R.string.air_alarm_status_close);
            viewAlarmWait.setVisibility(View.VISIBLE);
            viewAlarmTake.setVisibility(View.VISIBLE);
            viewAlarmClose.setVisibility(View.VISIBLE);
            alarmStatusLeft.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            alarmStatusRight.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            tvAlarmStatusClose.setTextColor(ContextCompat.getColor(this,R.color.white));
            tvAlarmStatusClose.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            tvAlarmStatus.setText(R.string.air_handling);
            viewAlarmWait.setVisibility(View.VISIBLE);
            viewAlarmTake.setVisibility(View.VISIBLE);
            alarmStatusLeft.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            tvAlarmStatusTake.setTextColor(ContextCompat.getColor(this,R.color.white));
            tvAlarmStatusTake.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Refresh reuses the stored credentials and alarmId instead of reading the intent again;
        // the spinner stops in whichever detail callback runs.
        swlAlarmdetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swlAlarmdetail.setRefreshing(true);
                getPlantAlarmImp.getAlarmDetail(userUid, token, alarmId);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) closes an open handling popup and is
        // consumed. Held-key repeats and back with no popup fall through to the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (poupAlarmTakeSelect != null && poupAlarmTakeSelect.isShowing()) {
                poupAlarmTakeSelect.dismiss();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Puts only the ALARMEVENT extra, so opening this screen by Alarm_ID needs an intent built
     * elsewhere with that string extra.
     */
    public static void launch(Context context, AlarmEvent alarmEvent) {
        Intent intent = new Intent(context, AlarmDetailActivity.class);
        intent.putExtra(ALARMEVENT, alarmEvent);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_action_1, R.id.tv_alarm_cancel, R.id.tv_alarm_commit, R.id.ll_alarm_select_result,
            R.id.tv_alarm_event_his, R.id.tv_alarm_take_his, R.id.tv_close_alarm, R.id.tv_taking_alarm,
            R.id.tv_contact_us, R.id.rl_sn, R.id.rl_plant})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.tv_alarm_cancel) {
            finish();
        } else if (id == R.id.rl_sn) {
            // Serial number and plant taps open the shared-plant screen or the main screen,
            // depending on isShare. 200 ms later a page-switch event is posted on the app handler,
            // index 2 for the serial number and 0 for the plant, and this screen then finishes in
            // the same runnable.
            if (alarmEvent == null) {
                return;
            }
            if (alarmEvent.isShare()) {
                startActivity(new Intent(this, SharePlantDetailctivity.class));
                AppContextC.getMy().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new SwitchSharePageEvent(2));
                        finish();
                    }
                }, 200);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                AppContextC.getMy().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new SwitchPageEvent(2));
                        finish();
                    }
                }, 200);
            }
        } else if (id == R.id.rl_plant) {
            if (alarmEvent == null) {
                return;
            }
            if (alarmEvent.isShare()) {
                startActivity(new Intent(this, SharePlantDetailctivity.class));
                AppContextC.getMy().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new SwitchSharePageEvent(0));
                        finish();
                    }
                }, 200);
            }else {
                startActivity(new Intent(this, MainActivity.class));
                AppContextC.getMy().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new SwitchPageEvent(0));
                        finish();
                    }
                }, 200);
            }
        } else if (id == R.id.tv_alarm_commit) {
            // Commit needs a status and, unless selectProcessId is set, a description id. The
            // extra-info text is sent exactly as typed, so it may be empty.
            if (TextUtils.isEmpty(takeStatus)) {
                Utils.toast(R.string.air_alarm_no_select_deal_item);
                return;
            }
            if (!selectProcessId && TextUtils.isEmpty(processId)) {
                Utils.toast(R.string.air_alarm_no_select_description_item);
                return;
            }
            getPlantAlarmImp.saveAlarmProcess(userUid, token, alarmId, takeStatus, processId, etAlarmOtherInfo.getText().toString());
        } else if (id == R.id.ll_alarm_select_result) {
            // The popup opens only after a status is chosen and its description list is non-empty.
            // The popup instance is reused, but its data and callback are set again on each
            // opening.
            if (TextUtils.isEmpty(takeStatus)) {
                Utils.toast(R.string.air_take_alarm_tips);
                return;
            }
            if (poupAlarmTakeSelect == null) {
                poupAlarmTakeSelect = new PoupAlarmTakeSelect(this);
            }
            if (descriptionList.isEmpty()) {
                Utils.toast(R.string.air_alarm_no_takedetail);
                return;
            } else {
                poupAlarmTakeSelect.showAtLocation(llAlarmDetialGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                poupAlarmTakeSelect.setDescriptionData(descriptionList);
                poupAlarmTakeSelect.setDescriptionSelectCallback(new PoupAlarmTakeSelect.DescriptionSelectCallback() {
                    @Override
                    public void descriptionCallback(String description, int postion) {
                        // processId takes the string passed by the popup, while the label shows
                        // the description at the given position in descriptionList.
                        processId = description;
                        tvAlarmDescription.setText(descriptionList.get(postion).getDescription());
                    }
                });
            }
        } else if (id == R.id.tv_alarm_event_his) {
            if (alarmEvent != null) {
                AlarmHisRecordDataActivity.launch(this, 0, alarmEvent);
            }
        } else if (id == R.id.tv_alarm_take_his) {
            if (alarmEvent != null) {
                AlarmHisRecordDataActivity.launch(this, 1, alarmEvent);
            }
        } else if (id == R.id.tv_close_alarm) {
            // Each of the three handling buttons sets its status ("4" close, "2" taking, "3"
            // contact), marks itself pressed and resets the other two, clears processId and the
            // label, then requests the descriptions for that status. descriptionList is not
            // cleared here, so until the response arrives the popup would show the previous
            // status's entries.
            takeStatus = "4";
            tvCloseAlarm.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_press));
            tvTakingAlarm.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_normal));
            tvContactUs.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_normal));
            tvCloseAlarm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvTakingAlarm.setTextColor(ContextCompat.getColor(mContext, R.color.colorblack));
            tvContactUs.setTextColor(ContextCompat.getColor(mContext, R.color.colorblack));
            processId = "";
            tvAlarmDescription.setText(R.string.air_please_choose);
            getPlantAlarmImp.getDescriptionList(takeStatus);
        } else if (id == R.id.tv_taking_alarm) {
            takeStatus = "2";
            tvCloseAlarm.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_normal));
            tvTakingAlarm.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_press));
            tvContactUs.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_normal));
            processId = "";
            tvCloseAlarm.setTextColor(ContextCompat.getColor(mContext, R.color.colorblack));
            tvTakingAlarm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvContactUs.setTextColor(ContextCompat.getColor(mContext, R.color.colorblack));
            tvAlarmDescription.setText(R.string.air_please_choose);
            getPlantAlarmImp.getDescriptionList(takeStatus);
        } else if (id == R.id.tv_contact_us) {
            takeStatus = "3";
            tvCloseAlarm.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_normal));
            tvTakingAlarm.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_normal));
            tvContactUs.setBackground(ContextCompat.getDrawable(this, R.drawable.air_bg_bnt_take_alarm_press));
            processId = "";
            tvCloseAlarm.setTextColor(ContextCompat.getColor(mContext, R.color.colorblack));
            tvTakingAlarm.setTextColor(ContextCompat.getColor(mContext, R.color.colorblack));
            tvContactUs.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvAlarmDescription.setText(R.string.air_please_choose);
            getPlantAlarmImp.getDescriptionList(takeStatus);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves alarmEvent, including one built from a server response in the Alarm_ID path, so
        // that path's navigation buttons still work after recreation.
        outState.putSerializable(ALARMEVENT, alarmEvent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's content after
        // super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showGetError(Throwable throwable) {

    }

    @Override
    public void getPlantAlarmList(AlarmListResponse alarmListResponse) {

    }

    @Override
    public void getPlantAlarmListField(Throwable throwable) {

    }

    @Override
    public void getAlarmStart() {
        // Relies on initViews having created the dialog before the first request.
        darkProgressDialog.show();
    }

    @Override
    public void getAlarmDetail(List<AlarmDetailResponse.Description> descriptions, AlarmDetailResponse.AlarmDetail alarmData) {
        swlAlarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
        if (alarmData != null) {
            flView.setVisibility(View.VISIBLE);
            llNoDetails.setVisibility(View.GONE);
            setViewsForDetial(alarmData);
            if (notice_alarm_id != null && !notice_alarm_id.isEmpty()) {
                if (alarmEvent == null) {
                    alarmEvent = new AlarmEvent();
                }
                alarmEvent.setAlarmCode(alarmData.getAlarmCode());
                alarmEvent.setAlarmId(alarmData.getAlarmId());
                alarmEvent.setAlarmName(alarmData.getAlarmName());
                alarmEvent.setAlarmLevel(alarmData.getAlarmLevel());
                alarmEvent.setAlarmState(alarmData.getAlarmState());
                alarmEvent.setAlarmTime(alarmData.getAlarmTime());
                alarmEvent.setDeviceSn(alarmData.getDeviceSn());
                deviceSn = alarmData.getDeviceSn();
                alarmEvent.setPlantName(alarmData.getPlantName());
            }
        } else {
            selectProcessId = true;
            getAlarmDetailField(null);
        }
    }

    @Override
    public void getAlarmDetailField(Throwable throwable) {
        swlAlarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
        flView.setVisibility(View.GONE);
        llNoDetails.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDescriptionList(List<AlarmDescriptionResponse.Description> descriptions) {
        swlAlarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
        if (descriptions != null) {
            descriptionList.clear();
            descriptionList.addAll(descriptions);
        }

    }

    @Override
    public void saveAlarmProcess() {
        Utils.toast(R.string.air_success);
        swlAlarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();

        UploadAlarmEvent uploadAlarmEvent = new UploadAlarmEvent();
        EventBus.getDefault().post(uploadAlarmEvent);

        finish();
    }

    @Override
    public void saveAlarmProcessField(Throwable throwable) {
        Utils.toast(R.string.air_failed);
        swlAlarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
    }

    @Override
    public void getDescriptionListField(Throwable throwable) {
        swlAlarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
    }


    @Override
    public void getAlarmList(AlarmListResponse alarmListResponse) {

    }

    @Override
    public void getAlarmListField(Throwable throwable) {

    }

    @Override
    public void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> eventDataList) {

    }

    @Override
    public void getAlarmRecordListField(Throwable throwable) {

    }

    @Override
    public void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> takeEventDataList) {

    }

    @Override
    public void getAlarmProcessListField(Throwable throwable) {

    }

    //获取设备类型
    @Override
    public void getDeviceStart() {
        // Device-type requests use the swipe spinner instead of the progress dialog.
        swlAlarmdetail.setRefreshing(true);
    }

    @Override
    public void getDeviceOrPlantTypeInfo(JsonObject jsonObject) {
        swlAlarmdetail.setRefreshing(false);
        if (jsonObject == null) {
            return;
        }
        String errorCode = jsonObject.get("error_code").getAsString();
        if (errorCode.equals("0")) {
            String deviceType = jsonObject.get("data").getAsString();
            Inverter inverter = new Inverter();
            inverter.setDeviceSN(deviceSn);
            inverter.setDeviceName(plantName);
            inverter.setType(deviceType);
            InverterDetailActivity.launch(mContext, inverter);
        }
    }

    @Override
    public void getDeviceOrPlantTypeInfoField(Throwable throwable) {
        swlAlarmdetail.setRefreshing(false);
    }

    @Override
    public void getDataFailed(Throwable throwable) {
        swlAlarmdetail.setRefreshing(false);
    }

    @Override
    public void getDataSuccess(GetInverterDataResponse.ResponeDataBean responeDataBean) {
        swlAlarmdetail.setRefreshing(false);
    }

    @Override
    public void sgetStoreDeviceDetailStarted() {

    }

    @Override
    public void getStoreDeviceDetailSuccess(GetStoreDeviceDetailResponse.DataBean result) {

    }

    @Override
    public void getStoreDeviceDetailFailed(String msg) {

    }

    @Override
    public void getDeviceEnergyViewInfoStart() {

    }

    @Override
    public void getDeviceEnergyViewInfoSuccess(GetDeviceEnergyViewInfoResponse.DataBean data) {

    }

    @Override
    public void getDeviceEnergyViewInfoFailed(String msg) {

    }

    @Override
    public void getDeviceBaseInfo(DeviceInfoBean data) {

    }

    @Override
    public void getDeviceRunInfo(DeviceRunInfoResponse.DeviceRunInfo data) {

    }

    @Override
    public void showGetStarted() {
        // Generic start and finish callbacks only toggle the swipe spinner and leave the progress
        // dialog alone.
        swlAlarmdetail.setRefreshing(true);
    }

    @Override
    public void showGetFinish() {
        swlAlarmdetail.setRefreshing(false);
    }

    @Override
    public void error() {

    }
}
