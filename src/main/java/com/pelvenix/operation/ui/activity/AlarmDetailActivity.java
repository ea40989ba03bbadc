/*
 * Shows the details of one alarm and lets the user record how it was handled. The alarm comes
 * either as a Serializable AlarmEvent extra (see launch) or only as an id in the "Alarm_ID" extra.
 * Either way, the full detail is requested through GetPlantAlarmImp with the logged-in user's uid
 * and token, and the callbacks fill the views. Picking one of three handling buttons sets
 * takeStatus and loads its description list. A popup then sets processId, and commit saves both,
 * posts an UploadAlarmEvent on EventBus and closes. The serial-number and plant rows look up the
 * device type or the plant and open the matching detail screen, using fields filled earlier by the
 * callbacks.
 */
package com.pelvenix.operation.ui.activity;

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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpGetDeviceInfo;
import com.pelvenix.operation.api.Impview.ImpPlantAlarm;
import com.pelvenix.operation.api.imp.DeviceInfoPresentImp;
import com.pelvenix.operation.api.imp.GetPlantAlarmImp;
import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;
import com.pelvenix.operation.api.response.AlarmListResponse;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2GridResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoV2StoreResponse;
import com.pelvenix.operation.api.response.InverterBaseInfoResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.norverio.air.event.UploadAlarmEvent;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.AlarmEvent;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.presenter.InverterGridDetailPresenter;
import com.pelvenix.operation.ui.presenter.PlantListPresenter;
import com.pelvenix.operation.ui.view.ExpandableTextView;
import com.pelvenix.operation.ui.view.IInverterGridDetailView;
import com.pelvenix.operation.ui.view.IPlantListView;
import com.pelvenix.operation.ui.viewmodel.PlantViewModel;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.PoupAlarmTakeSelect;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Only the callbacks with bodies take part in this screen. The others exist to satisfy the four
 * view interfaces shared with other screens.
 */
public class AlarmDetailActivity extends BaseActivity implements ImpPlantAlarm,IPlantListView,ImpGetDeviceInfo,IInverterGridDetailView {

    /**
     * Alarm level codes matched in setAlarmLevel; each one picks a colour, a label string and an
     * icon.
     */
    private final String GENERAL = "1";
    private final String IMPROTANT = "2";
    private final String EMERGENT = "3";
    /**
     * State code for which setAlarmProgress draws all three progress steps with the
     * alarm_title_close title; it is also the takeStatus set by the close button.
     */
    private final String ALARMSTATUS = "4";

    /**
     * One key serves both the launch intent extra and the saved-instance bundle, so a recreated
     * activity reads back exactly what onSaveInstanceState wrote.
     */
    private static final String ALARMEVENT = "ALARMEVENT";
    PlantListPresenter plantListPresenter;
    DeviceInfoPresentImp deviceInfoPresentImp;
    @BindView(R.id.row_alarm_sn)
    TableRow row_alarm_sn;
    @BindView(R.id.row_alarm_plant)
    TableRow row_alarm_plant;
    /**
     * Filled only when AuthManager has a user; otherwise it stays empty and a pull-to-refresh
     * sends the empty value.
     */
    String token = "";
    String userUid = "";
    /**
     * Set from the intent event, from the notice id, or overwritten by the id in the server
     * detail; refresh and commit use whichever was set last.
     */
    String alarmId = "";
    /**
     * Empty until one of the three handling buttons is pressed; commit and the description popup
     * both refuse to proceed while it is empty.
     */
    String takeStatus = "";
    /**
     * Cleared each time the handling status changes, and set only by the popup callback.
     */
    String processId = "";
    /**
     * Set from the intent event or, on the notice path, from the server detail; the serial-number
     * row refuses to act while it is empty.
     */
    String deviceSn = "";
    String plantName = "";
    /**
     * Set only from the server detail, so the plant row shows a toast until that response has
     * arrived.
     */
    String plantUid = "";



    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_exit)
    TextView tv_title_exit;
    @BindView(R.id.tv_alarm_level)
    TextView tv_alarm_level;
    @BindView(R.id.iv_alarm_level)
    ImageView ivAlarmLevel;
    @BindView(R.id.tv_alarm_name)
    TextView tv_alarm_name;
    @BindView(R.id.tv_alarm_sn)
    TextView tv_alarm_sn;
    @BindView(R.id.tv_alarm_plant)
    TextView tv_alarm_plant;
    @BindView(R.id.tv_alarm_data)
    TextView tv_alarm_data;
    @BindView(R.id.tv_alarm_content)
    TextView tv_alarm_content;
    @BindView(R.id.tv_alarm_measures)
    ExpandableTextView tv_alarm_measures;
    @BindView(R.id.ll_alarm_detial_group)
    View ll_alarm_detial_group;
    @BindView(R.id.tv_alarm_description)
    TextView tv_alarm_description;
    @BindView(R.id.et_alarm_other_info)
    EditText et_alarm_other_info;
    @BindView(R.id.ll_alarm_select_result)
    LinearLayout ll_alarm_select_result;
    @BindView(R.id.tv_alarm_event_his)
    TextView tv_alarm_event_his;
    @BindView(R.id.tv_alarm_take_his)
    TextView tv_alarm_take_his;
    @BindView(R.id.tv_alarm_commit)
    TextView tv_alarm_commit;
    @BindView(R.id.tv_alarm_cancel)
    TextView tv_alarm_cancel;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.ll_btn_alarm_commit)
    LinearLayout ll_btn_alarm_commit;

    @BindView(R.id.tv_close_alarm)
    TextView tv_close_alarm;
    @BindView(R.id.tv_taking_alarm)
    TextView tv_taking_alarm;
    @BindView(R.id.tv_contact_us)
    TextView tv_contact_us;

    @BindView(R.id.tv_alarm_status)
    TextView tv_alarm_status;
    @BindView(R.id.view_alarm_wait)
    View view_alarm_wait;
    @BindView(R.id.view_alarm_take)
    View view_alarm_take;
    @BindView(R.id.view_alarm_close)
    View view_alarm_close;
    @BindView(R.id.alarm_status_left)
    View alarm_status_left;
    @BindView(R.id.alarm_status_right)
    View alarm_status_right;
    @BindView(R.id.tv_alarm_status_wait)
    TextView tv_alarm_status_wait;
    @BindView(R.id.tv_alarm_status_take)
    TextView tv_alarm_status_take;
    @BindView(R.id.tv_alarm_status_close)
    TextView tv_alarm_status_close;

    @BindView(R.id.swl_alarmdetail)
    SwipeRefreshLayout swl_alarmdetail;

    @BindView(R.id.fl_view)
    FrameLayout fl_view;

    @BindView(R.id.ll_no_details)
    LinearLayout ll_no_details;
    @BindView(R.id.tb_alarm_take_rid)
    TableLayout tb_alarm_take_rid;

    AlarmEvent alarmEvent;
    GetPlantAlarmImp getPlantAlarmImp;
    /**
     * Replaced as a whole by the getDescriptionList callback; the popup's position argument
     * indexes into this same list.
     */
    List<AlarmDescriptionResponse.Description> descriptionList = new ArrayList<>();

    /**
     * A non-empty value means the screen was opened by alarm id, so the views wait for the server
     * detail, and getAlarmDetail builds alarmEvent from it.
     */
    private String notice_alarm_id;
    private InverterGridDetailPresenter inverterDetailPresenter;




    /**
     * Created on the first description click and reused afterwards; the back key dismisses it
     * before leaving the screen.
     */
    PoupAlarmTakeSelect poupAlarmTakeSelect;
    /**
     * Shown by getAlarmStart and dismissed by every detail, description and save callback, whether
     * it succeeded or failed.
     */
    private DarkProgressDialog darkProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        tvTitle.setText(R.string.message_title1);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setVisibility(View.VISIBLE);
        fl_view.setVisibility(View.VISIBLE);
        ll_no_details.setVisibility(View.GONE);

        inverterDetailPresenter = new InverterGridDetailPresenter(this);

        // The dialog is created once and cannot be dismissed by touching outside, so it stays up
        // until a callback closes it.
        if (darkProgressDialog == null) {
            darkProgressDialog = new DarkProgressDialog(mContext);
            darkProgressDialog.setCanceledOnTouchOutside(false);
        }
        plantListPresenter = new PlantListPresenter(this);
        deviceInfoPresentImp = new DeviceInfoPresentImp(this);
        // After recreation the bundle wins over the intent, which keeps an event that was built
        // from a notice response.
        if(savedInstanceState == null)
        alarmEvent = (AlarmEvent) getIntent().getSerializableExtra(ALARMEVENT);
        else
            alarmEvent = (AlarmEvent) savedInstanceState.getSerializable(ALARMEVENT);

        notice_alarm_id = getIntent().getStringExtra("Alarm_ID");
        getPlantAlarmImp = new GetPlantAlarmImp(this);
        // Without a notice id the intent event is drawn at once, before the server answers; with
        // one, drawing waits for getAlarmDetail.
        if(notice_alarm_id == null || notice_alarm_id.isEmpty())
            setViewswithIntentData(alarmEvent);

        // The detail request needs both a user and an event. Its result replaces the quick intent
        // data with causes, time, solutions and the plant.
        if(AuthManager.getInstance().getUser() != null && alarmEvent != null) {
            User user = AuthManager.getInstance().getUser();
            userUid = user.getUserUid();
            token = user.getToken();
            getPlantAlarmImp.getAlarmDetail(userUid, token, alarmEvent.getAlarmId());
        }
        // In each of the three state cases the take-record table and the commit button bar end up
        // hidden.
        if(alarmEvent != null) {
            if(alarmEvent.getAlarmState().equals(ALARMSTATUS)) {
                tb_alarm_take_rid.setVisibility(View.GONE);
                ll_btn_alarm_commit.setVisibility(View.GONE);
            }
            else if(alarmEvent.isSharePlant()){
                tb_alarm_take_rid.setVisibility(View.GONE);
                ll_btn_alarm_commit.setVisibility(View.GONE);
            }else{
                tb_alarm_take_rid.setVisibility(View.GONE);
                ll_btn_alarm_commit.setVisibility(View.GONE);
            }
        }

        // Opened with an alarm id only (e.g. from a notice): load the details by that id
        if( notice_alarm_id != null && !notice_alarm_id.isEmpty() && AuthManager.getInstance().getUser() != null){
            // This branch runs only for a logged-in user. The fetched uid, token and alarmId are
            // kept for pull-to-refresh and commit.
            userUid = AuthManager.getInstance().getUser().getUserUid();
            token = AuthManager.getInstance().getUser().getToken();
            alarmId = notice_alarm_id;
            getPlantAlarmImp.getAlarmDetail(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), alarmId);
        }
    }

    /**
     * Fills the views from the server detail. Unlike the intent path, it also sets causes, time,
     * solutions and plantName/plantUid, but not deviceSn. The alarmId stored here is the one that
     * later refreshes and commits send.
     */
    private void setViewsForDetial(AlarmDetailResponse.AlarmDetail alarmEvent){

        setAlarmProgress(alarmEvent.getAlarmState());
        tv_alarm_name.setText(alarmEvent.getAlarmName());
        tv_alarm_sn.setText(alarmEvent.getDeviceSn());
        plantName = alarmEvent.getPlantName();
        plantUid = alarmEvent.getPlantUid();
        tv_alarm_plant.setText(plantName);
        setAlarmLevel(alarmEvent.getAlarmLevel());
        String content = alarmEvent.getAlarmCauses();
        tv_alarm_content.setText(content);
        tv_alarm_data.setText(alarmEvent.getAlarmTime());
        tv_alarm_measures.setText(alarmEvent.getSolutions());
        alarmId = alarmEvent.getAlarmId();

    }

    /**
     * Shows only what the list item carried. It sets deviceSn and alarmId, but not plantUid, so
     * the plant row stays inactive until the detail arrives. A null event only shows a data error
     * toast.
     */
    private void setViewswithIntentData(AlarmEvent alarmEvent){

        if(alarmEvent != null) {
            setAlarmProgress(alarmEvent.getAlarmState());
            tv_alarm_name.setText(alarmEvent.getAlarmName());
            deviceSn = alarmEvent.getDeviceSn();
            tv_alarm_sn.setText(deviceSn);
            tv_alarm_plant.setText(alarmEvent.getPlantName());
            setAlarmLevel(alarmEvent.getAlarmLevel());
            alarmId = alarmEvent.getAlarmId();
        }else
            Utils.toast(R.string.data_error);

    }

    /**
     * Unknown level codes, or a null level, leave the level text and icon as they were.
     */
    private void setAlarmLevel(String level){

        // Null is mapped to the empty string because switching on a null String throws
        // NullPointerException; the empty string matches no case.
        switch (level == null ? "" : level){

            case GENERAL:
                tv_alarm_level.setTextColor(ContextCompat.getColor(mContext,R.color.alarm_level_normal));
                tv_alarm_level.setText(R.string.alarm_push_general);
                ivAlarmLevel.setImageResource(R.drawable.alarm_general);
                break;
            case IMPROTANT:
                tv_alarm_level.setTextColor(ContextCompat.getColor(mContext,R.color.alarm_level_important));
                tv_alarm_level.setText(R.string.alarm_push_important);
                ivAlarmLevel.setImageResource(R.drawable.alarm_important);
                break;
            case EMERGENT:
                tv_alarm_level.setTextColor(ContextCompat.getColor(mContext,R.color.alarm_tab_indicator));
                tv_alarm_level.setText(R.string.alarm_push_urgency);
                ivAlarmLevel.setImageResource(R.drawable.alarm_urgency);
                break;

        }

    }

    /**
     * Treats "1" as waiting (first step), ALARMSTATUS as closed (all steps and both connectors),
     * and any other value as in progress (two steps and the left connector). The argument must be
     * non-null because equals is called on it. Views are only ever made visible or white here,
     * never hidden or reset.
     */
    private void setAlarmProgress(String alarmstate){
        if(alarmstate.equals("1")){
            tv_alarm_status.setText(R.string.alarm_title_wait);
            view_alarm_wait.setVisibility(View.VISIBLE);
            tv_alarm_status_wait.setTextColor(ContextCompat.getColor(this,R.color.white));
            tv_alarm_status_wait.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if(alarmstate.equals(ALARMSTATUS)){
            tv_alarm_status.setText(R.string.alarm_title_close);
            view_alarm_wait.setVisibility(View.VISIBLE);
            view_alarm_take.setVisibility(View.VISIBLE);
            view_alarm_close.setVisibility(View.VISIBLE);
            alarm_status_left.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            alarm_status_right.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            tv_alarm_status_close.setTextColor(ContextCompat.getColor(this,R.color.white));
            tv_alarm_status_close.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }else{
            tv_alarm_status.setText(R.string.alarm_title_taking);
            view_alarm_wait.setVisibility(View.VISIBLE);
            view_alarm_take.setVisibility(View.VISIBLE);
            alarm_status_left.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            tv_alarm_status_take.setTextColor(ContextCompat.getColor(this,R.color.white));
            tv_alarm_status_take.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Pull-to-refresh asks again with the current userUid, token and alarmId, so it follows
        // the last id set by the intent, the notice or the server detail.
        swl_alarmdetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swl_alarmdetail.setRefreshing(true);
                getPlantAlarmImp.getAlarmDetail(userUid, token, alarmId);

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press, but not auto-repeats, only closes an open popup and consumes the
        // key. Without a popup it falls through to the normal behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(poupAlarmTakeSelect != null && poupAlarmTakeSelect.isShowing()){
                poupAlarmTakeSelect.dismiss();
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Entry point for callers that already hold the alarm; initViews reads the event back under
     * the same ALARMEVENT key.
     */
    public static void launch(Context context,AlarmEvent alarmEvent) {
        Intent intent = new Intent(context, AlarmDetailActivity.class);
        intent.putExtra(ALARMEVENT,alarmEvent);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_action_1, R.id.tv_alarm_cancel, R.id.tv_alarm_commit, R.id.ll_alarm_select_result, R.id.tv_alarm_event_his, R.id.tv_alarm_take_his,  R.id.tv_close_alarm,R.id.tv_taking_alarm,R.id.tv_contact_us,R.id.row_alarm_sn,R.id.row_alarm_plant})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_alarm_commit:
                // A handling status must be chosen first; the toast explains what is missing.
                if(TextUtils.isEmpty(takeStatus)){
                    Utils.toast(R.string.alarm_no_select_deal_item);
                    return;
                }

                // A description is required unless selectProcessId is true, which happens only
                // after a detail response came back null. With the default false and processId ""
                // the commit stops here.
                if(!selectProcessId && TextUtils.isEmpty(processId)){
                    Utils.toast(R.string.alarm_no_select_description_item);
                    return;
                }

                // The free-text note is sent as typed and may be empty; success and failure arrive
                // in saveAlarmProcess and saveAlarmProcessField.
                getPlantAlarmImp.saveAlarmProcess(userUid,token,alarmId, takeStatus, processId, et_alarm_other_info.getText().toString());
                break;
            case R.id.tv_alarm_cancel:
                finish();
                break;
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.ll_alarm_select_result:
                // The description list depends on the chosen status, so the popup needs a status
                // first.
                if(TextUtils.isEmpty(takeStatus)){
                    Utils.toast(R.string.take_alarm_tips);
                    return;
                }
                if(poupAlarmTakeSelect == null)
                poupAlarmTakeSelect = new PoupAlarmTakeSelect(this);
                // The list stays empty until getDescriptionList has answered for the current
                // status, so a quick tap right after choosing a status shows the no-detail toast.
                if(descriptionList.isEmpty()) {
                    Utils.toast(R.string.alarm_no_takedetail);
                }else{
                    poupAlarmTakeSelect.showAtLocation(ll_alarm_detial_group, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    poupAlarmTakeSelect.setDescriptionData(descriptionList);
                    // The callback is set again on each opening. It stores the chosen id and shows
                    // the text at the same position in descriptionList, which is the list just
                    // handed to the popup.
                    poupAlarmTakeSelect.setDescriptionSelectCallback(new PoupAlarmTakeSelect.DescriptionSelectCallback() {
                        @Override
                        public void descriptionCallback(String id, int position) {
                            processId = id;
                            tv_alarm_description.setText(descriptionList.get(position).getDescription());
                        }
                    });
                }
                break;
            case R.id.tv_alarm_event_his:
                // The second argument is 0 from the event-history view and 1 from the take-history
                // view; both need an alarmEvent and do nothing without one.
                if(alarmEvent != null)
                AlarmHisRecordDataActivity.launch(this,0,alarmEvent);
                break;
            case R.id.tv_alarm_take_his:
                if(alarmEvent != null)
                AlarmHisRecordDataActivity.launch(this,1,alarmEvent);
                break;
            case R.id.tv_close_alarm:
                // Each of the three handling buttons sets its takeStatus, highlights itself and
                // resets the other two. It then clears processId and the description text, so a
                // description picked under another status cannot be submitted, and requests the
                // descriptions for the new status.
                takeStatus = "4";
                tv_close_alarm.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_press));
                tv_taking_alarm.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_normal));
                tv_contact_us.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_normal));
                tv_close_alarm.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                tv_taking_alarm.setTextColor(ContextCompat.getColor(mContext,R.color.colorblack));
                tv_contact_us.setTextColor(ContextCompat.getColor(mContext,R.color.colorblack));
                processId = "";
                tv_alarm_description.setText(R.string.alarm_select_tips);
                getPlantAlarmImp.getDescriptionList(takeStatus);
                break;
            case R.id.tv_taking_alarm:
                // Same sequence as the close button, with takeStatus "2".
                takeStatus = "2";
                tv_close_alarm.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_normal));
                tv_taking_alarm.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_press));
                tv_contact_us.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_normal));
                processId = "";
                tv_close_alarm.setTextColor(ContextCompat.getColor(mContext,R.color.colorblack));
                tv_taking_alarm.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                tv_contact_us.setTextColor(ContextCompat.getColor(mContext,R.color.colorblack));
                tv_alarm_description.setText(R.string.alarm_select_tips);
                getPlantAlarmImp.getDescriptionList(takeStatus);
                break;
            case R.id.tv_contact_us:
                // Same sequence as the close button, with takeStatus "3".
                takeStatus = "3";
                tv_close_alarm.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_normal));
                tv_taking_alarm.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_normal));
                tv_contact_us.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_bnt_take_alarm_press));
                processId = "";
                tv_close_alarm.setTextColor(ContextCompat.getColor(mContext,R.color.colorblack));
                tv_taking_alarm.setTextColor(ContextCompat.getColor(mContext,R.color.colorblack));
                tv_contact_us.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                tv_alarm_description.setText(R.string.alarm_select_tips);
                getPlantAlarmImp.getDescriptionList(takeStatus);
                break;
            case R.id.row_alarm_sn:
                // The device type lookup needs the serial number; its result arrives in
                // getDeviceOrPlantTypeInfo.
                if(TextUtils.isEmpty(deviceSn)) {
                    Utils.toast(R.string.error_error_sn);
                    return;
                }
                deviceInfoPresentImp.getDeviceOrPlantTypeInfo(deviceSn,"1");
                break;
            case R.id.row_alarm_plant:
                // false makes getSinglePlantsSuccess open a plant detail screen; this is the only
                // assignment of the flag.
                isCreateOpOrder = false;
                if(!TextUtils.isEmpty(plantUid))
                plantListPresenter.getSiglePlant(userUid,plantUid,"");
                else
                    Utils.toast(R.string.alarm_no_bind_plant);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current event, including one built from a notice response, so initViews can
        // restore it after recreation.
        outState.putSerializable(ALARMEVENT,alarmEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void error() {

    }

    @Override
    public void getAlarmStart() {

        // Called when a request starts; the matching callbacks dismiss the dialog.
        darkProgressDialog.show();

    }

    @Override
    public void getAlarmDetail(List<AlarmDetailResponse.Description> list, AlarmDetailResponse.AlarmDetail alarmDetail) {

        // Both indicators are stopped, since the request may have come from the initial load or
        // from a pull-to-refresh.
        swl_alarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
        if(alarmDetail != null){
            fl_view.setVisibility(View.VISIBLE);
            ll_no_details.setVisibility(View.GONE);
            setViewsForDetial(alarmDetail);
            // On the notice path no list item supplied an event, so one is created or updated from
            // the response. Later history, plant and state checks use it, and deviceSn is set here
            // so the serial-number row works.
            if( notice_alarm_id != null && !notice_alarm_id.isEmpty()) {
                if (alarmEvent == null)
                    alarmEvent = new AlarmEvent();
                alarmEvent.setAlarmCode(alarmDetail.getAlarmCode());
                alarmEvent.setAlarmId(alarmDetail.getAlarmId());
                alarmEvent.setAlarmName(alarmDetail.getAlarmName());
                alarmEvent.setAlarmLevel(alarmDetail.getAlarmLevel());
                alarmEvent.setAlarmState(alarmDetail.getAlarmState());
                alarmEvent.setAlarmTime(alarmDetail.getAlarmTime());
                alarmEvent.setDeviceSn(alarmDetail.getDeviceSn());
                deviceSn = alarmDetail.getDeviceSn();
                alarmEvent.setPlantName(alarmDetail.getPlantName());
            }

            // Both branches hide the take-record table and the commit bar.
            if ((alarmEvent != null && alarmEvent.getAlarmState().equals(ALARMSTATUS)) || alarmEvent.isSharePlant()) {
                tb_alarm_take_rid.setVisibility(View.GONE);
                ll_btn_alarm_commit.setVisibility(View.GONE);
            } else {
                tb_alarm_take_rid.setVisibility(View.GONE);
                ll_btn_alarm_commit.setVisibility(View.GONE);
            }
        }else {
            // A null detail lifts the description requirement for commit, then shows the empty
            // layout through the failure handler.
            selectProcessId = true;
            getAlarmDetailField(null);
        }

    }

    @Override
    public void getAlarmDetailField(Throwable e) {
        swl_alarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
        fl_view.setVisibility(View.GONE);
        ll_no_details.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDescriptionList(List<AlarmDescriptionResponse.Description> list) {

        swl_alarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
        // A null list keeps the previous descriptions instead of clearing them.
        if(list != null){
            descriptionList.clear();
            descriptionList.addAll(list);
        }
    }

    @Override
    public void getDescriptionListField(Throwable e) {
        // The previous description list is kept on failure.
        swl_alarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
    }

    @Override
    public void saveAlarmProcess() {
        Utils.toast(R.string.submit_successfully);
        swl_alarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
        UploadAlarmEvent uploadAlarmEvent = new UploadAlarmEvent();
        EventBus.getDefault().post(uploadAlarmEvent);
        finish();
    }

    @Override
    public void saveAlarmProcessField(Throwable e) {
        // The screen stays open with its selections intact, so the user can commit again.
        Utils.toast(R.string.submit_failure);
        swl_alarmdetail.setRefreshing(false);
        darkProgressDialog.dismiss();
    }


    @Override
    public void getAlarmList(AlarmListResponse alarmListResponse) {

    }

    @Override
    public void getPlantAlarmList(AlarmListResponse alarmListResponse) {

    }

    @Override
    public void getAlarmNameList(List<String> nameList) {

    }

    @Override
    public void getAlarmRecordList(List<AlarmEventRecordResponse.EventData> list) {

    }

    @Override
    public void getAlarmProcessList(List<AlarmTakeRecordResponse.TakeEventData> list) {

    }

    @Override
    public void getAlarmRecordListField(Throwable e) {

    }

    @Override
    public void getAlarmProcessListField(Throwable e) {

    }

    @Override
    public void getAlarmListField(Throwable e) {

    }

    @Override
    public void getPlantAlarmListField(Throwable e) {

    }

    @Override
    public void getAlarmNameListFaild(Throwable e) {

    }

    @Override
    public void getPlantsStarted() {
        // The swipe indicator doubles as the loading indicator for the plant lookup.
        swl_alarmdetail.setRefreshing(true);
    }

    /**
     * false by default; set to true only by a null detail response, which lets commit go ahead
     * without a description.
     */
    boolean selectProcessId;
    /**
     * Checked in getSinglePlantsSuccess; the plant row sets it to false.
     */
    boolean isCreateOpOrder;

    @Override
    public void getSinglePlantsSuccess(PlantViewModel plantViewModel) {
        swl_alarmdetail.setRefreshing(false);
        if (plantViewModel != null) {
            if (isCreateOpOrder) {
                plantViewModel.getPlant_java().setIsShare(alarmEvent.isSharePlant());
            } else {

                Plant_java plant_java = plantViewModel.getPlant_java();
                plant_java.setIsShare(alarmEvent.isSharePlant());
                if (plant_java.getType().equals("0")) {
                    PlantGridDetailActivity.launch(mContext, plant_java);
                } else if (plant_java.getType().equals("1")) {
                    PlantStoreDetailActivity.launch(mContext, plant_java);
                } else if (plant_java.getType().equals("2")) {
                    PlantStoreDetailActivity.launch(mContext, plant_java);
                } else if (plant_java.getType().equals("3")) {
                    PlantAcDetailActivity.launch(mContext, plant_java);
                } else {
                    PlantStoreDetailActivity.launch(mContext, plant_java);
                }
            }
        }
    }

    @Override
    public void getPlantsFailed(Throwable e) {
        swl_alarmdetail.setRefreshing(false);
    }

    @Override
    public void getDeviceStart() {
        swl_alarmdetail.setRefreshing(true);
    }

    @Override
    public void getDeviceOrPlantTypeInfo(JsonObject jsonObject) {
        // error_code "0" marks success. The "data" string becomes the inverter type, the serial
        // number comes from deviceSn and the display name from plantName; any other code is
        // ignored.
        swl_alarmdetail.setRefreshing(false);
        if(jsonObject == null)
            return;
        if(jsonObject.get("error_code").getAsString().equals("0")){
            String type = jsonObject.get("data").getAsString();
            Inverter inverter = new Inverter();
            inverter.setDeviceSN(deviceSn);
            inverter.setDeviceName(plantName);
            inverter.setType(type);
            InverterDetailActivity.launch(mContext,inverter);
        }
    }

    @Override
    public void getDeviceOrPlantTypeInfoField(Throwable e) {
        // The swipe indicator is stopped when the device type lookup fails; no message is shown.
        swl_alarmdetail.setRefreshing(false);
    }

    @Override
    public void getDeviceToken(String deviceToken) {}

    @Override
    public void getDeviceBaseInfo(InverterBaseInfoResponse.DataBean baseInfo) {}

    @Override
    public void getDeviceRunInfoV2StoreStart() {}

    @Override
    public void getDeviceRunInfoV2StoreSuccess(DeviceRunInfoV2GridResponse.DataBean runInfo) {
    }

    @Override
    public void getDeviceRunInfoV2StoreFailed(String error_msg) {
        // Only stops the indicator; no run data is shown on this screen.
        swl_alarmdetail.setRefreshing(false);

    }

    @Override
    public void getDeviceRunInfoV2StoreDataSuccess(DeviceRunInfoV2StoreResponse.DataBean storeData) {
    }

    @Override
    public void showGetStarted() {
        // The swipe indicator also shows loading started by the grid-detail presenter.
        swl_alarmdetail.setRefreshing(true);
    }

    @Override
    public void showGetFinish() {
        // The indicator is stopped when the grid-detail presenter finishes.
        swl_alarmdetail.setRefreshing(false);
    }

    @Override
    public void showGetError(Throwable error) {}
}
