/*
 * Shows a storage inverter's live running data from the cloud: PV string inputs, three grid
 * phases, three load outputs and the battery, plus icons that slide along dashed lines. The host
 * must call setInitUiCallBack before initView runs. initView caches the logged-in user's uid and
 * token and then fires that callback. The host then calls getStoreInfo with a serial number, which
 * asks CloudControlImp for run info. The reply arrives in getDeviceRunInfo, which fills the text
 * views through getStoreValue and starts the dash animations only on the first pass in a
 * left-to-right layout.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpCloudControl;
import com.pelvenix.operation.api.bean.DeviceInfoBean;
import com.pelvenix.operation.api.imp.CloudControlImp;
import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;
import com.pelvenix.operation.api.response.DeviceRunInfoResponse;
import com.pelvenix.operation.api.response.ExpertBatteryResponse;
import com.pelvenix.operation.api.response.ExpertFeatureResponse;
import com.pelvenix.operation.api.response.ExpertModeParamResponse;
import com.pelvenix.operation.api.response.ExpertProtectionResponse;
import com.pelvenix.operation.api.response.ExpertRegulationResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.ErrorDataList;
import com.norverio.connection.common.bean.CustomCallBack;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.DashView;

import java.util.List;

/**
 * Of the ImpCloudControl callbacks, only the run-info, base-info and cloud-link ones and
 * cloudControlInfoStart do any work; the expert-mode find and save callbacks and their failure
 * variants are left empty.
 */
public class InverterStoreInfoFragment  extends BaseFragment implements ImpCloudControl {

    /**
     * The three pv "set" views each show four string currents joined by dashes, not a single
     * value.
     */
    @BindView(R.id.tv_store_pv1_set)
    TextView tv_store_pv1_set;
    @BindView(R.id.tv_store_pv2_set)
    TextView tv_store_pv2_set;
    @BindView(R.id.tv_store_pv3_set)
    TextView tv_store_pv3_set;
    @BindView(R.id.tv_store_pv1_v)
    TextView tv_store_pv1_v;
    @BindView(R.id.tv_store_pv1_a)
    TextView tv_store_pv1_a;
    @BindView(R.id.tv_store_pv2_v)
    TextView tv_store_pv2_v;
    @BindView(R.id.tv_store_pv2_a)
    TextView tv_store_pv2_a;
    @BindView(R.id.tv_store_pv3_v)
    TextView tv_store_pv3_v;
    @BindView(R.id.tv_store_pv3_a)
    TextView tv_store_pv3_a;
    @BindView(R.id.tv_store_ac1_v)
    TextView tv_store_ac1_v;
    @BindView(R.id.tv_store_ac1_a)
    TextView tv_store_ac1_a;
    @BindView(R.id.tv_store_ac1_w)
    TextView tv_store_ac1_w;
    @BindView(R.id.tv_store_ac1_hz)
    TextView tv_store_ac1_hz;
    @BindView(R.id.tv_store_ac2_v)
    TextView tv_store_ac2_v;
    @BindView(R.id.tv_store_ac2_a)
    TextView tv_store_ac2_a;
    @BindView(R.id.tv_store_ac2_w)
    TextView tv_store_ac2_w;
    @BindView(R.id.tv_store_ac2_hz)
    TextView tv_store_ac2_hz;
    @BindView(R.id.tv_store_ac3_v)
    TextView tv_store_ac3_v;
    @BindView(R.id.tv_store_ac3_a)
    TextView tv_store_ac3_a;
    @BindView(R.id.tv_store_ac3_w)
    TextView tv_store_ac3_w;
    @BindView(R.id.tv_store_ac3_hz)
    TextView tv_store_ac3_hz;
    @BindView(R.id.tv_store_load_v1)
    TextView tv_store_load_v1;
    @BindView(R.id.tv_store_load_ac1)
    TextView tv_store_load_ac1;
    @BindView(R.id.tv_store_load_apw1)
    TextView tv_store_load_apw1;
    @BindView(R.id.tv_store_load_curw1)
    TextView tv_store_load_curw1;
    @BindView(R.id.tv_store_load_hz1)
    TextView tv_store_load_hz1;
    @BindView(R.id.tv_store_load_v2)
    TextView tv_store_load_v2;
    @BindView(R.id.tv_store_load_ac2)
    TextView tv_store_load_ac2;
    @BindView(R.id.tv_store_load_apw2)
    TextView tv_store_load_apw2;
    @BindView(R.id.tv_store_load_curw2)
    TextView tv_store_load_curw2;
    @BindView(R.id.tv_store_load_hz2)
    TextView tv_store_load_hz2;
    @BindView(R.id.tv_store_load_v3)
    TextView tv_store_load_v3;
    @BindView(R.id.tv_store_load_ac3)
    TextView tv_store_load_ac3;
    @BindView(R.id.tv_store_load_apw3)
    TextView tv_store_load_apw3;
    @BindView(R.id.tv_store_load_curw3)
    TextView tv_store_load_curw3;
    @BindView(R.id.tv_store_load_hz3)
    TextView tv_store_load_hz3;
    @BindView(R.id.tv_store_battery_type)
    TextView tv_store_battery_type;
    @BindView(R.id.tv_store_battery_capacity)
    TextView tv_store_battery_capacity;
    @BindView(R.id.tv_store_battery_v)
    TextView tv_store_battery_v;
    @BindView(R.id.tv_store_battery_ac)
    TextView tv_store_battery_ac;
    @BindView(R.id.tv_store_battery_pow)
    TextView tv_store_battery_pow;
    /**
     * Both icon containers are forced visible in initView, whatever the layout XML declares.
     */
    @BindView(R.id.rl_home_icon)
    RelativeLayout rl_home_icon;
    @BindView(R.id.rl_battery_icon)
    RelativeLayout rl_battery_icon;

    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;

    @BindView(R.id.iv_4)
    ImageView iv4;
    /**
     * runIcon1 to runIcon6 pair with dash1 to dash6 by number in setDotLineRun; each icon slides
     * along its own dashed line.
     */
    @BindView(R.id.runIcon1)
    ImageView runIcon1;
    @BindView(R.id.runIcon2)
    ImageView runIcon2;
    @BindView(R.id.runIcon3)
    ImageView runIcon3;
    @BindView(R.id.runIcon4)
    ImageView runIcon4;
    @BindView(R.id.runIcon5)
    ImageView runIcon5;
    @BindView(R.id.runIcon6)
    ImageView runIcon6;
    @BindView(R.id.Dash1)
    DashView dash1;
    @BindView(R.id.Dash2)
    DashView dash2;
    @BindView(R.id.Dash3)
    DashView dash3;
    @BindView(R.id.Dash4)
    DashView dash4;
    @BindView(R.id.Dash5)
    DashView dash5;
    @BindView(R.id.Dash6)
    DashView dash6;
    @BindView(R.id.rll_device_running)
    RelativeLayout rll_device_running;
    /**
     * The five ivTo arrow images are hidden when the layout is right-to-left.
     */
    @BindView(R.id.ivTo1)
    ImageView ivTo1;
    @BindView(R.id.ivTo2)
    ImageView ivTo2;
    @BindView(R.id.ivTo3)
    ImageView ivTo3;
    @BindView(R.id.ivTo4)
    ImageView ivTo4;
    @BindView(R.id.ivTo5)
    ImageView ivTo5;
    /**
     * Created in initView with this fragment as the listener, so it is null until initView has
     * run.
     */
    CloudControlImp cloudControlImp;
    UIHelper uiHelper;
    /**
     * Holds the last serial number passed to getStoreInfo, even when that call sends no request.
     */
    private String deviceSn;
    /**
     * The user's uid, passed to the cloud call as the passkey; it stays null if no user was logged
     * in at initView, and getStoreInfo then never sends a request.
     */
    private String passkey;
    private String token;
    /**
     * Must be called before initView, because initView invokes this callback without a null check
     * once a user is present.
     */
    public void setInitUiCallBack(CustomCallBack initUiCallBack) {
        this.initUiCallBack = initUiCallBack;
    }

    CustomCallBack initUiCallBack;
    /**
     * Cleared by the first dash layout listener that fires, so later run-info refreshes do not
     * register new animation listeners.
     */
    boolean isFirstAnimation=true;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_inverter_store_info;
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Helper and cloud client are built before the user check, so progress callbacks work even
        // when the early return is taken below.
        uiHelper = UIHelper.attachToActivity(mContext);
        cloudControlImp=new CloudControlImp(this);
        rl_home_icon.setVisibility(View.VISIBLE);
        rl_battery_icon.setVisibility(View.VISIBLE);
        // With no logged-in user, the method returns before the ready callback, and passkey and
        // token stay null.
        if(AuthManager.getInstance().getUser()==null){
            return;
        }
        passkey =AuthManager.getInstance().getUser().getUserUid();
        token=AuthManager.getInstance().getUser().getToken();
        // Tells the host the view is ready, so it can now call getStoreInfo with a serial number.
        initUiCallBack.customCallback(true);
    }

    /**
     * The request is sent only if passkey, token and serial are all non-empty; otherwise the call
     * does nothing, shows no progress and gives no error.
     */
    public void getStoreInfo(String deviceSn){
        this.deviceSn=deviceSn;
        if(!TextUtils.isEmpty(passkey)&&!TextUtils.isEmpty(token) && !TextUtils.isEmpty(deviceSn)){
            cloudControlImp.getDeviceRunInfo(passkey,token,deviceSn);
        }
    }
    /**
     * Formats one reading: non-zero numbers get the unit appended, zero or empty become "N/A". For
     * example, "230.5" with "V" gives "230.5V", "-3.2" with "A" gives "-3.2A", "0.0" gives "N/A",
     * and null or "" gives "N/A". A non-numeric string such as "abc" makes Float.valueOf throw;
     * the exception is swallowed and the final return hands back "abc" unchanged.
     */
    private String getStoreValue(String value, String unit) {
        try {
            if (!TextUtils.isEmpty(value) && Float.valueOf(value) !=0) {
                return value + unit;
            } else if (!TextUtils.isEmpty(value) && Float.valueOf(value) ==0) {
                return "N/A";
            } else if (TextUtils.isEmpty(value)) {
                return "N/A";
            }
        } catch (Exception e) {

        }
        return value;
    }
    private void initStoreRunDataByCloud(DeviceRunInfoResponse.DeviceRunInfo deviceRunInfo) {
        if (deviceRunInfo == null) {
            return;
        }

        // String currents are joined as returned, without getStoreValue, so zero or empty parts
        // are not replaced with N/A; values 1.2, 0, 3 and 4 display as "1.2-0-3-4".
        tv_store_pv1_set.setText(deviceRunInfo.getpV1StrCurr1() + "-" + deviceRunInfo.getpV1StrCurr2() + "-" + deviceRunInfo.getpV1StrCurr3() + "-" + deviceRunInfo.getpV1StrCurr4());
        tv_store_pv2_set.setText(deviceRunInfo.getpV2StrCurr1() + "-" + deviceRunInfo.getpV2StrCurr2() + "-" + deviceRunInfo.getpV2StrCurr3() + "-" + deviceRunInfo.getpV2StrCurr4());

        tv_store_pv3_set.setText(deviceRunInfo.getpV3StrCurr1() + "-" + deviceRunInfo.getpV3StrCurr2() + "-" + deviceRunInfo.getpV3StrCurr3() + "-" + deviceRunInfo.getpV3StrCurr4());
        tv_store_pv1_v.setText(getStoreValue(deviceRunInfo.getpV1Volt(), "V"));
        tv_store_pv1_a.setText(getStoreValue(deviceRunInfo.getpV1Curr(), "A"));
        tv_store_pv2_v.setText(getStoreValue(deviceRunInfo.getpV2Volt(), "V"));
        tv_store_pv2_a.setText(getStoreValue(deviceRunInfo.getpV2Curr(), "A"));
        tv_store_pv3_v.setText(getStoreValue(deviceRunInfo.getpV3Volt(), "V"));
        tv_store_pv3_a.setText(getStoreValue(deviceRunInfo.getpV3Curr(), "A"));
        // The ac1, ac2 and ac3 rows map to the r, s and t grid-phase getters in that order; the
        // load rows below follow the same r, s, t order for the output values.
        tv_store_ac1_v.setText(getStoreValue(deviceRunInfo.getrGridVolt(), "V"));
        tv_store_ac1_a.setText(getStoreValue(deviceRunInfo.getrGridCurr(), "A"));
        tv_store_ac1_w.setText(getStoreValue(deviceRunInfo.getrGridPowerWatt(), "W"));
        tv_store_ac1_hz.setText(getStoreValue(deviceRunInfo.getrGridFreq(), "Hz"));
        tv_store_ac2_v.setText(getStoreValue(deviceRunInfo.getsGridVolt(), "V"));
        tv_store_ac2_a.setText(getStoreValue(deviceRunInfo.getsGridCurr(), "A"));
        tv_store_ac2_w.setText(getStoreValue(deviceRunInfo.getsGridPowerWatt(), "W"));
        tv_store_ac2_hz.setText(getStoreValue(deviceRunInfo.getsGridFreq(), "Hz"));
        tv_store_ac3_v.setText(getStoreValue(deviceRunInfo.gettGridVolt(), "V"));
        tv_store_ac3_a.setText(getStoreValue(deviceRunInfo.gettGridCurr(), "A"));
        tv_store_ac3_w.setText(getStoreValue(deviceRunInfo.gettGridPowerWatt(), "W"));
        tv_store_ac3_hz.setText(getStoreValue(deviceRunInfo.gettGridFreq(), "Hz"));
        tv_store_load_v1.setText(getStoreValue(deviceRunInfo.getrOutVolt(), "V"));
        tv_store_load_ac1.setText(getStoreValue(deviceRunInfo.getrOutCurr(), "A"));
        tv_store_load_apw1.setText(getStoreValue(deviceRunInfo.getrOutPowerVA(), "VA"));
        tv_store_load_curw1.setText(getStoreValue(deviceRunInfo.getrOutPowerWatt(), "W"));
        tv_store_load_hz1.setText(getStoreValue(deviceRunInfo.getrOutFreq(), "Hz"));
        tv_store_load_v2.setText(getStoreValue(deviceRunInfo.getsOutVolt(), "V"));
        tv_store_load_ac2.setText(getStoreValue(deviceRunInfo.getsOutCurr(), "A"));
        tv_store_load_apw2.setText(getStoreValue(deviceRunInfo.getsOutPowerVA(), "VA"));
        tv_store_load_curw2.setText(getStoreValue(deviceRunInfo.getsOutPowerWatt(), "W"));
        tv_store_load_hz2.setText(getStoreValue(deviceRunInfo.getsOutFreq(), "Hz"));
        tv_store_load_v3.setText(getStoreValue(deviceRunInfo.gettOutVolt(), "V"));
        tv_store_load_ac3.setText(getStoreValue(deviceRunInfo.gettOutCurr(), "A"));
        tv_store_load_apw3.setText(getStoreValue(deviceRunInfo.gettOutPowerVA(), "VA"));
        tv_store_load_curw3.setText(getStoreValue(deviceRunInfo.gettOutPowerWatt(), "W"));
        tv_store_load_hz3.setText(getStoreValue(deviceRunInfo.gettOutFreq(), "Hz"));
        // A battery type of "1" shows the lithium label, any other non-empty value shows
        // lead-acid, and null or empty shows N/A.
        if (!TextUtils.isEmpty(deviceRunInfo.getBatType())) {
            String type = deviceRunInfo.getBatType().equals("1") ? mContext.getResources().getString(R.string.lithium_battery) : mContext.getResources().getString(R.string.lead_acid);
            tv_store_battery_type.setText(type);
        } else {
            tv_store_battery_type.setText("N/A");
        }

        // Capacity uses getStoreValue too, so a capacity of 0 displays as N/A rather than "0Ah".
        tv_store_battery_capacity.setText(getStoreValue(deviceRunInfo.getBatCapicity(), "Ah"));
        tv_store_battery_v.setText(getStoreValue(deviceRunInfo.getBatVolt(), "V"));
        tv_store_battery_ac.setText(getStoreValue(deviceRunInfo.getBatCurr(), "A"));
        tv_store_battery_pow.setText(getStoreValue(deviceRunInfo.getBatPower(), "W"));
        // The timestamp is the phone's clock when the screen is filled, not a time reported by the
        // device.
        tvUpdateTime.setText(getString(R.string.remote_control_update_time)+ Utils.getCurrentTime());
    }
    /**
     * Shared across all six listeners and overwritten by each one, so after setup it holds only
     * the last animation created; each icon keeps its own animation through startAnimation.
     */
    private TranslateAnimation animation;
    /**
     * The index picks a direction: 4 moves downward and is used for both icon4 and icon6, 5 moves
     * right to left, and 1, 2 and 3 all move left to right.
     */
    private void setDotLineRun() {
        setAnimation(runIcon1 , dash1 , 1);
        setAnimation(runIcon2 , dash2 , 2 );
        setAnimation(runIcon3 , dash3 , 3 );
        setAnimation(runIcon4 , dash4 ,4);
        setAnimation(runIcon5 , dash5 , 5 );
        setAnimation(runIcon6 , dash6 , 4 );
    }

    private void setAnimation(final ImageView runIcon, final DashView dash, final int index) {
        // Sizes are read in a global-layout listener because getWidth and getHeight return 0 until
        // the dash view has been laid out.
        dash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                {
                    int tempHeight = dash.getHeight();
                    int tempWidth = dash.getWidth();
                    // The downward move travels the full dash height; for example, a height of 120
                    // moves the icon from y 0 to y 120.
                    if (index == 4) {
                        //top to bottom
                        animation = new TranslateAnimation(0, 0, 0, tempHeight);
                    } else if (index == 5) {
                        // Leftward travel stops 4 px short of the dash's far end; a 200 px wide
                        // dash gives a toXDelta of -196.
                        animation = new TranslateAnimation(0, -tempWidth + 4, 0, 0);
                    } else {
                        // Rightward travel likewise ends 4 px short; a 200 px dash gives a
                        // toXDelta of 196.
                        animation = new TranslateAnimation(0, tempWidth - 4, 0, 0);
                    }
                    // Each pass lasts 3 seconds and repeats forever, restarting from the start
                    // point each time.
                    animation.setDuration(3000);
                    animation.setRepeatCount(Animation.INFINITE);
                    runIcon.startAnimation(animation);
                    isFirstAnimation = false;
                    // Removing the listener keeps later layout passes from building and restarting
                    // a new animation for this icon.
                    dash.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void cloudControlInfoStart() {
        uiHelper.showProgress();
    }

    @Override
    public void findModelTask(ExpertModeParamResponse.ModeParam modeParam) {

    }

    @Override
    public void saveModel(String msg) {

    }

    @Override
    public void findCharacterTask(ExpertFeatureResponse.FeatureParam featureParam) {

    }

    @Override
    public void saveCharacter(String msg) {

    }

    @Override
    public void findProtectionTask(ExpertProtectionResponse.ProtectionParam protectionParam) {

    }

    @Override
    public void saveProtection(String msg) {

    }

    @Override
    public void findPowerBatteryTask(ExpertBatteryResponse.PowerBattery powerBattery) {

    }

    @Override
    public void savePowerBattery(String msg) {

    }

    @Override
    public void findPowerRegulationTask(ExpertRegulationResponse.RegulationParam regulationParam) {

    }

    @Override
    public void savePowerRegulation(String msg) {

    }

    @Override
    public void getCloudLinkDevice(CloudLinkDeviceResponse cloudLinkDeviceResponse) {
        uiHelper.hideProgress();
    }

    @Override
    public void getDeviceEventInfo(List<ErrorDataList> errorDataLists) {

    }

    @Override
    public void getDeviceRunInfo(DeviceRunInfoResponse.DeviceRunInfo deviceRunInfo) {
        uiHelper.hideProgress();
        if(deviceRunInfo==null){
            return;
        }
        initStoreRunDataByCloud(deviceRunInfo);
        // In a right-to-left layout the arrows are hidden and no icon animation is ever started;
        // in left-to-right, setDotLineRun runs only while isFirstAnimation is still true.
        if (Utils.isRtl()) {
            ivTo1.setVisibility(View.GONE);
            ivTo2.setVisibility(View.GONE);
            ivTo3.setVisibility(View.GONE);
            ivTo4.setVisibility(View.GONE);
            ivTo5.setVisibility(View.GONE);
        }else {
            if(isFirstAnimation){
                setDotLineRun();
            }
        }
    }

    @Override
    public void getDeviceBaseInfo(DeviceInfoBean deviceInfoBean) {
        uiHelper.hideProgress();
    }

    @Override
    public void getIfDeviceValue(String msg) {

    }

    @Override
    public void getIfDeviceValueFaild(Throwable throwable) {

    }

    @Override
    public void findModelTaskField(Throwable throwable) {

    }

    @Override
    public void saveModelField(Throwable throwable) {

    }

    @Override
    public void findCharacterTaskField(Throwable throwable) {

    }

    @Override
    public void saveCharacterField(Throwable throwable) {

    }

    @Override
    public void findProtectionTaskField(Throwable throwable) {

    }

    @Override
    public void saveProtectionField(Throwable throwable) {

    }

    @Override
    public void findPowerBatteryTaskField(Throwable throwable) {

    }

    @Override
    public void savePowerBatteryField(Throwable throwable) {

    }

    @Override
    public void findPowerRegulationTaskField(Throwable throwable) {

    }

    @Override
    public void savePowerRegulationField(Throwable throwable) {

    }

    @Override
    public void getCloudLinkDeviceField(Throwable throwable) {
        uiHelper.hideProgress();
    }

    @Override
    public void getDeviceEventInfoField(Throwable throwable) {

    }

    @Override
    public void getDeviceRunInfoField(Throwable throwable) {
        uiHelper.hideProgress();
    }

    @Override
    public void getDeviceBaseInfoField(Throwable throwable) {
        uiHelper.hideProgress();
    }
}
