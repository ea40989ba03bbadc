/*
 * Sends hex command frames to a device over UDP through WifiDeviceImp and routes each reply to the
 * rest of the app. Callers use sendWifiInstructions or one of the write methods. Each of these
 * records the frame as currInstruct/currMsg, checks the phone's Wi-Fi mode, and then sends.
 * Replies come back to sendUDPInstructionsSucccess, which checks the frame, caches some payloads
 * in bean singletons and posts one reused WifiNotifyDataEvent on EventBus. For multi-frame writes
 * it then sends the next frame from parameters stored by the first call. Failures and aborted
 * sends end in sendUDPInstructionsFaild, which posts a TIME_OUT event. A link diagnosis runs as a
 * staged loop that WifiCountDownTimer polls.
 */
package com.norverio.connection.wifi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norverio.connection.R;
import com.norverio.connection.common.base.ConnectionSDK;
import com.norverio.connection.common.bean.CustomCallBack;
import com.norverio.connection.common.bean.CustomEvent;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;
import com.norverio.connection.widget.toast.ToastUtils;
import com.norverio.connection.wifi.bean.DeviceInfoBean;
import com.norverio.connection.wifi.bean.StoreDeviceInfoBean;
import com.norverio.connection.wifi.bean.WifiACBatteryBean;
import com.norverio.connection.wifi.bean.WifiACFeaturePowerBean;
import com.norverio.connection.wifi.bean.WifiACHotspotBean;
import com.norverio.connection.wifi.bean.WifiACModeBean;
import com.norverio.connection.wifi.bean.WifiACProtectBean;
import com.norverio.connection.wifi.bean.WifiAcDeviceInfoBean;
import com.norverio.connection.wifi.bean.WifiGridBean;
import com.norverio.connection.wifi.bean.WifiInverterPowerBean;
import com.norverio.connection.wifi.bean.WifiRouteBean;
import com.norverio.connection.wifi.event.GridRouterEvent;
import com.norverio.connection.wifi.event.WifiNotifyDataEvent;
import com.norverio.connection.wifi.udpApi.Imp.BasePresenterImpl;
import com.norverio.connection.wifi.udpApi.Imp.WifiDeviceImp;
import com.norverio.connection.wifi.udpApi.ImpView.ImpWifiDevice;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ImpWifiDevice and is handed to WifiDeviceImp as its view. Replies and failures for
 * frames sent through wifiDeviceImp therefore come back to this single shared object.
 */
public class WifiDataController extends BasePresenterImpl implements ImpWifiDevice {
    /**
     * The single instance that getInstance creates on first use. All callers share its cached
     * parameters and its last-frame state.
     */
    private static WifiDataController wifiDataController;
    private WifiDeviceImp wifiDeviceImp;
    /**
     * Drives the diagnosis polling. It is started when a LINKTEST stage reply arrives and
     * cancelled when a stage advances or the wait ends.
     */
    private WifiCountDownTimer wifiCountDownTimer;
    /**
     * The dataType that sendUDPInstructionsFaild puts on the shared event, so subscribers can tell
     * a failure apart from a reply.
     */
    public static String TIME_OUT = "TIME_OUT";
    private String SSID;
    /**
     * Only read when the constructor builds the timer, so changing this field afterwards does not
     * change the running timer's limit.
     */
    private int timeLimit = 30000;
    /**
     * A single event object reused for every post. Its data and dataType are overwritten by each
     * later reply or failure, so a subscriber that keeps the reference sees it change.
     */
    private WifiNotifyDataEvent wifiNotifyDataEvent;
    /**
     * Set from outside through setDeviceInfoBean. clearAc and clearGrid null this field, but they
     * leave acDeviceInfoBean and storeDeviceInfoBean as they are.
     */
    private DeviceInfoBean deviceInfoBean;
    private WifiAcDeviceInfoBean acDeviceInfoBean;
    private StoreDeviceInfoBean storeDeviceInfoBean;
    private int deviceType;

    private Handler mainHandler;
    private CustomCallBack timerTaskCall;
    private CustomCallBack finishCall;
    /**
     * Data type of the last frame built here. reSendInstruction replays it, and isDiagnosis reads
     * it. Chained sends in the reply handler overwrite it, so it always names the newest frame,
     * not the first of a chain.
     */
    private String currInstruct;
    /**
     * Full hex text of the last frame. It stays paired with currInstruct for reSendInstruction.
     */
    private String currMsg;
    /**
     * Holds the values array of the last sendWifiInstructions call. The write methods do not touch
     * it.
     */
    private String[] msgContent;
    /**
     * Only batteryData2 to batteryData5 are read afterwards, one per reply in the
     * UDP_AC_WRITE_BATTERY chain. They must keep their values until UDP_AC_WRITE_BATTERY5 is
     * answered, and a new writeAcBatteryParam call in the meantime replaces the later frames.
     */
    private String batteryData1;
    private String batteryData2;
    private String batteryData3;
    private String batteryData4;
    private String batteryData5;
    private String batteryType;
    private String batDdisdepth;
    /**
     * Shared by the AC and store protect chains. Only protectParam2 is read later, as the second
     * frame of whichever chain is running.
     */
    private String protectParam1;
    private String protectParam2;
    private String acEndUserProtectParam;
    /**
     * Shared by writeAcFeature and writeStoreFeature. Parameters 2 and 3 are sent by the reply
     * handler, so starting one feature chain while the other is running changes the remaining
     * frames.
     */
    private String featureParam1;
    private String featureParam2;
    private String featureParam3;
    /**
     * timeSet is held until the UDP_AC_WRITE_USER reply arrives and is then sent as
     * UDP_AC_WRITE_MODESET.
     */
    private String userMode;
    private String timeSet;
    private String acWifiParam;
    private String acConnectParam1;
    private String acConnectParam2;
    /**
     * Set by setGridSafetyType. safetyParam goes out at once, and safetyTime is sent later as
     * UDP_SET_GRID_TIME.
     */
    private String safetyParam = "";
  

    private String safetyTime = "";
 

    /**
     * Stored and returned only. No logic in this class reads it.
     */
    private int gotoType;

    /**
     * Private so that getInstance is the only way to build the object. Each field is null when
     * this runs, so every guarded block executes once, in this order: transport, finish callback,
     * tick callback, then the timer that uses both callbacks.
     */
    private WifiDataController() {
        if (wifiDeviceImp == null) {
            wifiDeviceImp = new WifiDeviceImp(this);
        }

        if (finishCall == null) {
            // Runs when the countdown ends without a stage advancing. It stops the timer and
            // reports a failure with a null error, which posts TIME_OUT unless a resend is in
            // progress. It then unsubscribes wifiDeviceImp.
            finishCall = new CustomCallBack() {
                @Override
                public void customCallback(boolean isFinish) {
                    wifiCountDownTimer.cancel();
                    sendUDPInstructionsFaild(null);
                    wifiDeviceImp.unsubcrible();
                }
            };
        }

        if (timerTaskCall == null) {
            // On each timer tick, polls the diagnosis status through sendWifiInstructions. This
            // sets currInstruct to UDP_AC_READ_LINKTEST, which isDiagnosis accepts, so a poll
            // reply that fails the frame check still reaches the diagnosis stage logic.
            timerTaskCall = new CustomCallBack() {
                @Override
                public void customCallback(boolean isFinish) {
                    sendWifiInstructions("UDP_AC_READ_LINKTEST", "010381E10001");
                }
            };
        }

        if (wifiCountDownTimer == null) {
            // Built with the 30000 ms limit and a 2000 ms step, wired to finishCall and
            // timerTaskCall.
            wifiCountDownTimer = new WifiCountDownTimer(timeLimit, 2000L, finishCall, timerTaskCall);
        }
    }

    /**
     * Synchronized so that two threads calling for the first time at once cannot each build a
     * controller with its own WifiDeviceImp and timer.
     */
    public synchronized static WifiDataController getInstance() {
        if (wifiDataController == null) {
            wifiDataController = new WifiDataController();
        }
        return wifiDataController;
    }

    public int getGotoType() {
        return gotoType;
    }

    public void setGotoType(int gotoType) {
        this.gotoType = gotoType;
    }

    /**
     * Only stores the SSID for getWifiSSID. The Wi-Fi check in checkWifi does not read it.
     */
    public void setWifiSSID(String ssid) {
        this.SSID = ssid;
    }

    public String getWifiSSID() {
        return this.SSID;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceInfoBean getDeviceInfoBean() {
        return deviceInfoBean;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public WifiAcDeviceInfoBean getAcDeviceInfoBean() {
        return acDeviceInfoBean;
    }

    public void setAcDeviceInfoBean(WifiAcDeviceInfoBean noElecDeviceInfoBean) {
        this.acDeviceInfoBean = noElecDeviceInfoBean;
    }

    public StoreDeviceInfoBean getStoreDeviceInfoBean() {
        return storeDeviceInfoBean;
    }

    public void setStoreDeviceInfoBean(StoreDeviceInfoBean storeDeviceInfoBean) {
        this.storeDeviceInfoBean = storeDeviceInfoBean;
    }

    /**
     * Sends code followed by the values joined with no separator. For example, code "AB" with
     * values "12" and "34" sends "AB1234". A null values array sends code alone. currInstruct,
     * msgContent and currMsg are updated before the Wi-Fi check, so reSendInstruction replays this
     * frame even when the check stopped the first send.
     */
    public void sendWifiInstructions(String dataType, String code, String... values) {
        this.currInstruct = dataType;
        this.msgContent = values;
        // Joined by plain concatenation, so an empty values array gives the same frame as a null
        // one: code alone.
        String value = "";
        if (values != null) {
            for (String temp : values) {
                value += temp;
            }
        }
        currMsg = code + value;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * Starts a five-frame write. Only param1 is sent now, and each success reply sends the next
     * stored value. A failure at any step ends the chain, because the failure path never sends
     * another frame. batteryType and batDdisdepth are only stored.
     */
    public void writeAcBatteryParam(String param1,
                                    String param2,
                                    String param3,
                                    String param4,
                                    String param5,
                                    String batteryType,
                                    String batDdisdepth) {
        batteryData1 = param1;
        batteryData2 = param2;
        batteryData3 = param3;
        batteryData4 = param4;
        batteryData5 = param5;
        this.batDdisdepth = batDdisdepth;
        this.batteryType = batteryType;
        currInstruct = "UDP_AC_WRITE_BATTERY1";
        // The frame is the fixed header followed by param1. For example, param1 "00010002" gives
        // "0110334A00020400010002".
        currMsg = "0110334A000204" + param1;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * Starts a two-frame write. param1 is sent now, and the UDP_AC_WRITE_PROTECT1 reply sends
     * protectParam2.
     */
    public void writeAcProtectParam(String param1, String param2) {
        protectParam1 = param1;
        protectParam2 = param2;
        currInstruct = "UDP_AC_WRITE_PROTECT1";
        currMsg = "01103324000912" + param1;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * A single-frame write. Its reply falls in the group of cases that only post the event, with
     * no follow-up frame.
     */
    public void writeAcProtectParam4EndUser(String param1) {
        acEndUserProtectParam = param1;
        currInstruct = "UDP_AC_WRITE_PROTECT_4ENDUSER";
        currMsg = "0110332400050A" + param1;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * Starts a three-frame write. The replies to UDP_AC_WRITE_FEATURE1 and UDP_AC_WRITE_FEATURE2
     * send featureParam2 and then featureParam3.
     */
    public void writeAcFeature(String param1, String param2, String param3) {
        featureParam1 = param1;
        featureParam2 = param2;
        featureParam3 = param3;
        currInstruct = "UDP_AC_WRITE_FEATURE1";
        currMsg = "01103309000102" + param1;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * A single-frame write. param is not kept in a field, so only currMsg can replay it.
     */
    public void writeAcPF(String param) {
        currInstruct = "UDP_AC_WRITE_PF";
        currMsg = "0110331C000306" + param;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * Sends param1 now. param2 is kept as timeSet and sent in the UDP_AC_WRITE_MODESET frame once
     * the UDP_AC_WRITE_USER reply arrives.
     */
    public void writeAcModeParam(String param1, String param2) {
        userMode = param1;
        timeSet = param2;
        currInstruct = "UDP_AC_WRITE_USER";
        currMsg = "01103371000204" + param1;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * A single-frame write. acWifiParam keeps the payload but nothing here reads it back.
     */
    public void writeAcWifiInfo(String param) {
        acWifiParam = param;
        currInstruct = "UDP_AC_WRITE_WIFI";
        currMsg = "01108178001B36" + param;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * noDhcp picks the frame. When true, only param1 is sent under
     * UDP_AC_WRITE_ROUTECONNECT_NODHCP. When false, both go in one frame, so param1 "AA" and
     * param2 "BB" give "01108197002952AABB". param2 is stored in both cases.
     */
    public void writeAcRouteParam(String param1, String param2, boolean noDhcp) {
        acConnectParam1 = param1;
        acConnectParam2 = param2;
        if (noDhcp) {
            currInstruct = "UDP_AC_WRITE_ROUTECONNECT_NODHCP";
            currMsg = "01108197001C38" + param1;
        } else {
            currInstruct = "UDP_AC_WRITE_ROUTECONNECT_ALL";
            currMsg = "01108197002952" + param1 + param2;
        }
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * The store counterpart of writeAcFeature. It uses the same featureParam fields, and the
     * UDP_STORE_WRITE_FEATURE replies send frames 2 and 3.
     */
    public void writeStoreFeature(String param1, String param2, String param3) {
        featureParam1 = param1;
        featureParam2 = param2;
        featureParam3 = param3;
        currInstruct = "UDP_STORE_WRITE_FEATURE1";
        currMsg = "01103209000102" + param1;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * The store counterpart of writeAcProtectParam. The UDP_STORE_WRITE_PROTECT1 reply sends
     * protectParam2 with its own header.
     */
    public void writeStoreProtectParam(String param1, String param2) {
        protectParam1 = param1;
        protectParam2 = param2;
        currInstruct = "UDP_STORE_WRITE_PROTECT1";
        currMsg = "01103219000102" + param1;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * A single-frame write, and like writeAcPF it is kept only in currMsg.
     */
    public void writeStorePF(String param) {
        currInstruct = "UDP_STORE_WRITE_PF";
        currMsg = "0110321C000306" + param;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * Returns true when the send must be aborted because WiFiManager reports that the phone is not
     * in the expected Wi-Fi mode. Before returning it reports a failure with error "0", which
     * leads to the "not available" toast. Callers return on true, and currInstruct/currMsg have
     * already been set, so reSendInstruction can still replay the frame.
     */
    private boolean checkWifi(){
        if(!WiFiManager.isMyWifiMode()){
            sendUDPInstructionsFaild("0");
            return true;
        }else {
            return false;
        }
    }

    /**
     * Replays the last frame. It does nothing when either part is null or empty, as before any
     * send. It does not call checkWifi. It sets WifiService's isReSend flag first, and
     * sendUDPInstructionsFaild returns early while that flag is true, so failures of a resend post
     * no TIME_OUT event.
     */
    public void reSendInstruction() {
        if (TextUtils.isEmpty(currInstruct) || TextUtils.isEmpty(currMsg)) {
            return;
        }
        WifiService.getInstance().isReSend = true;
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /*Diagnosis*/
    private int diagnosisStatus;/*1:gateway|2:server|3:login*/
    /**
     * Counts status replies in the current diagnosis stage that were not "0". Each stage change
     * resets it to 0, and above 10 the stage advances anyway.
     */
    private int diagnosisCount;

    /**
     * Judged by currInstruct, the last frame sent, not by the code of the reply being handled. A
     * true result lets a link-test reply skip the frame-check rejection in
     * sendUDPInstructionsSucccess.
     */
    private boolean isDiagnosis() {
        switch (currInstruct) {
            case "UDP_AC_READ_LINKTEST_LOGIN":
            case "UDP_AC_LINKTEST_LOGIN":
            case "UDP_AC_READ_LINKTEST_SERVER":
            case "UDP_AC_LINKTEST_SERVER":
            case "UDP_AC_LINKTEST_GATEWAY":
            case "UDP_AC_READ_LINKTEST_GATEWAY":
            case "UDP_AC_READ_LINKTEST":
                return true;
            default:
                return false;
        }
    }

    /**
     * Resets the AC-side bean singletons that the reply handler fills, plus deviceInfoBean, so a
     * newly connected device does not show old cached values.
     */
    public void clearAc(){
        WifiACBatteryBean.getInstance().clear();
        WifiACProtectBean.getInstance().clear();
        WifiACFeaturePowerBean.getInstance().clear();
        WifiACModeBean.getInstance().clear();
        WifiACHotspotBean.getInstance().clear();
        WifiRouteBean.getInstance().clear();
        deviceInfoBean = null;
    }

    /**
     * Starts a two-frame sequence. param is sent now, and time is sent as UDP_SET_GRID_TIME 1000
     * ms after the UDP_SET_GRID_SAFETY reply.
     */
    public void setGridSafetyType(String param, String time) {
        safetyParam = param;
        safetyTime = time;
        currInstruct = "UDP_SET_GRID_SAFETY";
        currMsg = "01101008000102" + safetyParam;
        boolean isCheckWifi = checkWifi();
        if (isCheckWifi) {
            return;
        }
        wifiDeviceImp.sendUDPInstructions(currInstruct, currMsg);
    }

    /**
     * The grid counterpart of clearAc. It clears only WifiGridBean and deviceInfoBean.
     */
    public void clearGrid() {
        WifiGridBean.getInstance().clear();
      
        deviceInfoBean = null;
    }


    /**
     * Runs for each reply that WifiDeviceImp delivers. code is the data type the frame was sent
     * under and back is the reply as hex text. It checks the frame, refreshes the shared event,
     * then dispatches on code.
     */
    @Override
    public void sendUDPInstructionsSucccess(String code, String back) {
        AppLog.d("校验通过的数据：dataType=" + code + ",data=" + back);

        // Reads the length byte from characters 4 and 5 of the hex reply. For example,
        // "0103040001..." gives "04", which is 4 in decimal. back must therefore hold at least 6
        // characters, or substring throws.
        int length = Integer.parseInt(BleUtils.unit16TO10_int(back.substring(4,6)));
        boolean isRightData = WifiUtils.isCorrectData(back, length);
        // A reply is rejected only when all three conditions hold. A reply that fails
        // WifiUtils.isCorrectData is still processed while a link-test frame is current or when
        // code is one of UDP_AC_WRITE_MODESET1 to 7.
        if (!isDiagnosis() && !isRightData && !isAcModeSet(code)) {
            sendUDPInstructionsFaild(null);
            return;
        }

        // Created on the first reply and reused after that. Every case below that posts
        // wifiNotifyDataEvent posts this same object.
        if (wifiNotifyDataEvent == null) {
            wifiNotifyDataEvent = new WifiNotifyDataEvent(back, code);
        } else {
            wifiNotifyDataEvent.setData(back);
            wifiNotifyDataEvent.setDataType(code);
        }

        // Each case posts the event. Some first cache the reply in a bean singleton, some send the
        // next frame of a chain, and some show a success or failure toast. Moving a code from one
        // group to another changes what the screens receive.
        switch (code) {
            case "UDP_PROTECT_PARAM3":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_PROTECT_PARAM4ENDUSER":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_MODE_PARAM": {
                WifiACModeBean.getInstance().setACModeParam(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            }
            // The only case here that posts nothing. It goes straight to the mode-set frame, so
            // subscribers see just the UDP_AC_WRITE_MODESET reply.
            case "UDP_AC_WRITE_USER":
                sendWifiInstructions("UDP_AC_WRITE_MODESET", "01103604001D3A" + timeSet);
                break;
            case "UDP_AC_WRITE_FEATURE1":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                // The next frame is built from a stored field. Sending it overwrites currInstruct
                // and currMsg, so a later reSendInstruction replays FEATURE2, not FEATURE1.
                sendWifiInstructions("UDP_AC_WRITE_FEATURE2", "01103311000102" + featureParam2);
                break;
            case "UDP_AC_WRITE_FEATURE2":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_WRITE_FEATURE3", "0110331A000204" + featureParam3);
                break;
            case "UDP_AC_WRITE_FEATURE3":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_FEATUREPARAM":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            // Both buzzer replies count as a success when they begin with "0110", the same prefix
            // the write frames in this class start with. Any other start shows the failure toast.
            case "UDP_AC_BUZZEROPEN":
            case "UDP_AC_BUZZERCLOSE": {
                EventBus.getDefault().post(wifiNotifyDataEvent);
                if ("0110".equals(back.substring(0, 4))) {
                    ToastUtils.showShort(R.string.local_set_success);
                } else {
                    ToastUtils.showShort(R.string.local_set_failed);
                }
                break;
            }
            case "UDP_AC_PROTECT": {
                WifiACProtectBean.getInstance().setProtectParam(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            }
            // The second protect frame goes out only after the first is answered, so both blocks
            // reach the device in order.
            case "UDP_AC_WRITE_PROTECT1":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_WRITE_PROTECT2", "0110332D000810" + protectParam2);
                break;
            case "UDP_AC_WRITE_PROTECT2":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GET_ReverseModeToReverseCurrent":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_SET_ReverseMode":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_SET_ReverseCurrent":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_SET_Export_Limitation":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GET_Export_Limitation":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_SET_GRID_REACTIVE_MODE_TYPE":
            case "UDP_GET_GRID_REACTIVE_MODE_TYPE":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_PROTECT_BUSVOLT":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_PROTECT_ISO":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            // These codes only forward the reply to subscribers. Any parsing happens wherever the
            // event is received.
            case "UDP_AC_WRITE_MODESET1":
            case "UDP_AC_WRITE_MODESET2":
            case "UDP_AC_WRITE_MODESET3":
            case "UDP_AC_WRITE_MODESET4":
            case "UDP_AC_WRITE_MODESET5":
            case "UDP_AC_WRITE_MODESET6":
            case "UDP_AC_WRITE_MODESET7":
            case "UDP_AC_WRITE_MODESET":
            case "UDP_AC_SEND_SAFETY":
            case "UDP_STORE_SEND_SAFETY":
            case "UDP_GRID_SAFETY"://电网安规

            case "UDP_AC_SAFETY_TYPE":
            case "UDP_AC_SEND_DEVICETIME":
            case "UDP_AC_WRITE_ROUTECONNECT_ALL":
            case "UDP_AC_WRITE_PROTECT_4ENDUSER":
            case "UDP_AC_WRITE_WIFI":
            case "UDP_AC_WRITE_ROUTECONNECT_NODHCP":
            case "UDP_AC_WRITE_PF":  //功率因数
            case "UDP_STORE_WRITE_PF":
            case "UDP_AC_WRITE_BATTERY_DEPTH":  //电池放电深度
            case "UDP_DEVICE_TYPE_ALL"://设备类型枚举
            case "UDP_AC_SET_OUTTIME"://设置超时时间
            case "UDP_AC_RS485":
            case "UDP_AC_DEVICE_RUNNING":
            case "UDP_AC_BATTERY_TYPE1":
            case "UDP_AC_BATTERY_TYPE1_EXPERT":
            case "UDP_AC_BATTERY_TYPE2":
            case "UDP_AC_DEVICEINF01":
            case "UDP_AC_DEVICEINF02":
            case "UPD_AC_DEVICETIME":
            case "UDP_AC_READ_BATTERY":
            case "UDP_AC_FEATURE_POWER":
            case "UDP_AC_DEVICE_EVENT"://历史事件信息
            case "UDP_AC_READ_SN_MOD"://读取SN
            case "UDP_AC_READ_ROUTESTATUS":
            case "UDP_AC_DEVICE_STATUS":
            case "UDP_AC_READ_USER_EPS":
            case "UDP_AC_GET_SERVERINFO":
            case "UDP_AC_GET_SERVERINFO_DIAGNOSIS":
            case "UDP_AC_WRITE_SERVERINFO":
            case "UDP_DEVICEINFO1":
            case "UDP_DEVICEINFO2":

            case "UDP_write_10minToGridFreqLow":

            case "UDP_WRITE_EXPERT_GRID_PARAM":
            case "UDP_GRID_STOP_TIME":

            case "UDP_BASE_GRID_DEVICEINFO1":
            case "UDP_BASE_GRID_DEVICEINFO2":

            case "UDP_AC_READ_OUTTIME"://读取设置超时时间
            case "UDP_AC_DEVICEINF03":
            case "UDP_AC_EVENT_WITH_PAGE"://历史事件信息

            case "UDP_WRITE_485PORT":
            case "UDP_WHRITE_Self_CheckCmd_KEY":

            case "UDP_GET_FEARTURE_FUNMASK_KEY":
            case "UDP_FEARTURE_FUNMASK":
            case "UDP_SET_FunMaskB":

            case "UDP_WRITE_GRID_ROUTECONNECT_ALL":
            case "UDP_GRID_INVERTER_RESTART":
            case "UDP_INVERTER_RESTART":

                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            // Like the buzzer cases, but a success also posts CustomEvent(11) after the shared
            // event.
            case "UDP_AC_CLEARDATA":
            case "UDP_AC_INVERTER_RESTART":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                if ("0110".equals(back.substring(0, 4))) {
                    ToastUtils.showShort(R.string.local_set_success);
                    EventBus.getDefault().post(new CustomEvent(11));
                } else {
                    ToastUtils.showShort(R.string.local_set_failed);
                }
                break;
            case "UDP_AC_CLEARPOWER": {
                EventBus.getDefault().post(wifiNotifyDataEvent);
               
                break;
            }
        
            case "UDP_GRID_REALTIME1":
            case "UDP_GRID_REALTIME_THREE":
            case "UDP_GRID_ERROREVENT":
            case "UDP_GRID_ERROREVENT_MORE":
            case "UDP_GRID_INVERTER_STATUS":
            case "UDP_GRID_CLEAN_DATA":
            case "UDP_GRID_CLEAN_POWER":
            case "UDP_GRID_RS485":
            case "UDP_GRID_PVMODE":

            case "UDP_GRID_TIME":
            case "UDP_SET_GRID_TIME":
                    EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            // Takes characters 6 to 9, the four hex digits that follow the six-character header.
            // For example, "01030200FA..." gives "00FA", which is stored as text. It then asks for
            // generation data, so one power read produces two posts.
            case "UDP_AC_INVERTER_CURRPOWER":{
                String power=back.substring(6,10);
                WifiInverterPowerBean.getInstance().setCurrPower(power);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_INVERTER_GENERATIONDATA", "010322370008");
                break;
            }
            // The grid counterpart, which sends its own generation-data frame after the current
            // power reading.
            case "UDP_GRID_INVERTER_CURRPOWER":{
                String power=back.substring(6,10);
                WifiInverterPowerBean.getInstance().setCurrPower(power);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_GRID_INVERTER_GENERATIONDATA", "0103012C0007");
                break;
            }
            // The bean parses the whole reply text. This case is the end of the power read that
            // UDP_AC_INVERTER_CURRPOWER started.
            case "UDP_AC_INVERTER_GENERATIONDATA":
                WifiInverterPowerBean.getInstance().setBasicGenerationInfo(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GRID_INVERTER_GENERATIONDATA":
                WifiInverterPowerBean.getInstance().setBasicGenerationInfo(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            // The AC, grid and store PV year, month and total replies each fill the same
            // WifiInverterPowerBean list, so the last one received wins.
            case "UDP_AC_INVERTER_PV_YEAR":
                WifiInverterPowerBean.getInstance().setYearPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GRID_INVERTER_PV_YEAR":
                WifiInverterPowerBean.getInstance().setYearPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_INVERTER_PV_YEAR":
                WifiInverterPowerBean.getInstance().setYearPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_INVERTER_PV_MONTH":
                WifiInverterPowerBean.getInstance().setMonthPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GRID_INVERTER_PV_MONTH":
                WifiInverterPowerBean.getInstance().setMonthPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_INVERTER_PV_MONTH":
                WifiInverterPowerBean.getInstance().setMonthPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_INVERTER_PV_TOTAL":
                WifiInverterPowerBean.getInstance().setTotalPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GRID_INVERTER_PV_TOTAL":
                WifiInverterPowerBean.getInstance().setTotalPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_INVERTER_PV_TOTAL":
                WifiInverterPowerBean.getInstance().setTotalPVlist(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            // Each battery step posts the reply and then sends the next stored value: batteryData2
            // here, then 3, 4 and 5.
            case "UDP_AC_WRITE_BATTERY1":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_WRITE_BATTERY2", "0110334D000102" + batteryData2);
                break;
            case "UDP_AC_WRITE_BATTERY2":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_WRITE_BATTERY3", "0110334F000102" + batteryData3);
                break;
            case "UDP_AC_WRITE_BATTERY3":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_WRITE_BATTERY4", "01103351000408" + batteryData4);
                break;
            case "UDP_AC_WRITE_BATTERY4":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_WRITE_BATTERY5", "01103373000204" + batteryData5);
                break;
            // The end of the battery chain. No further frame is sent.
            case "UDP_AC_WRITE_BATTERY5":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_ROUTEINFO1":
                WifiRouteBean.getInstance().setWifiRouteBean1(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_ROUTEINFO2":
                WifiRouteBean.getInstance().setWifiRouteBean2(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            // The reply to the write that starts a diagnosis stage. It records stage 1 and starts
            // the timer, which then polls UDP_AC_READ_LINKTEST every step.
            case "UDP_AC_LINKTEST_GATEWAY":
                diagnosisStatus = 1;
                wifiCountDownTimer.start();
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_LINKTEST_SERVER":
                diagnosisStatus = 2;
                wifiCountDownTimer.start();
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_LINKTEST_LOGIN":
                diagnosisStatus = 3;
                wifiCountDownTimer.start();
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            // The status poll reply. netStatus is parsed from hex characters 6 to 9 only when the
            // frame passed the check. Otherwise it stays "", which counts the same as a status
            // other than "0".
            case "UDP_AC_READ_LINKTEST": {//读取诊断状态
                EventBus.getDefault().post(wifiNotifyDataEvent);
                String netStatus = "";
                if (isRightData) {
                    netStatus = BleUtils.unit16TO10_int(back.substring(6, 10));
                    Log.d("READ_LINKTEST=>>", "Status:"+diagnosisStatus+";Count:"+diagnosisCount + ";result:" + netStatus);
                }

                // Stage 1 advances on status "0" or once diagnosisCount has exceeded 10. For
                // example, from 0, eleven non-zero replies raise it to 11 and the twelfth reply
                // sees 11 > 10 and moves on. Advancing cancels the timer and writes the server
                // stage, whose reply restarts the timer.
                if (diagnosisStatus == 1) {
                    if (netStatus.equals("0")) {
                        diagnosisCount = 0;
                        wifiCountDownTimer.cancel();
                        sendWifiInstructions("UDP_AC_LINKTEST_SERVER", "011081E10001020002");
                        break;
                    } else if (diagnosisCount > 10) {
                        diagnosisCount = 0;
                        wifiCountDownTimer.cancel();
                        sendWifiInstructions("UDP_AC_LINKTEST_SERVER", "011081E10001020002");
                        break;
                    } 
                    else {
                        diagnosisCount = diagnosisCount + 1;
                    }
                    break;

                } else if (diagnosisStatus == 2) {
                    // Stage 2 uses the same rule and then writes the login stage.
                    if (netStatus.equals("0")) {
                        diagnosisCount = 0;
                        wifiCountDownTimer.cancel();
                        sendWifiInstructions("UDP_AC_LINKTEST_LOGIN", "011081E10001020003");
                        break;
                    } else if (diagnosisCount > 10) {
                        diagnosisCount = 0;
                        wifiCountDownTimer.cancel();
                        sendWifiInstructions("UDP_AC_LINKTEST_LOGIN", "011081E10001020003");
                        break;
                    } 
                    else {
                        diagnosisCount = diagnosisCount + 1;
                    }
                    break;

                } else {
                    // Reached for stage 3 and also when no stage was ever set (status 0).
                    // Advancing here stops polling and starts reading the stored results through
                    // the READ_LINKTEST_GATEWAY chain.
                    if (netStatus.equals("0")) {
                        diagnosisCount = 0;
                        wifiCountDownTimer.cancel();
                        sendWifiInstructions("UDP_AC_READ_LINKTEST_GATEWAY", "010381E30001");
                        break;
                    } else if (diagnosisCount > 10) {
                        diagnosisCount = 0;
                        wifiCountDownTimer.cancel();
                        sendWifiInstructions("UDP_AC_READ_LINKTEST_GATEWAY", "010381E30001");
                        break;
                    } 
                    else {
                        diagnosisCount = diagnosisCount + 1;
                    }

                    break;
                }

            }
            // The result reads run as a chain, gateway then server then login. Each is posted, and
            // each reply sends the next read.
            case "UDP_AC_READ_LINKTEST_GATEWAY":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_READ_LINKTEST_SERVER", "010381E40001");
                break;
            case "UDP_AC_READ_LINKTEST_SERVER":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_AC_READ_LINKTEST_LOGIN", "010381E50001");
                break;

            // The last result read. Nothing follows it, and the timer was already cancelled when
            // stage 3 advanced.
            case "UDP_AC_READ_LINKTEST_LOGIN":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_POWER_FACTORY_PARAM":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_FEARTURE_VOLT":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_FEARTURE_TIME":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_FEARTURE_DCI":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_FEARTURE_POWERADJ":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_FEARTURE_MPPT":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;

            case "write_GridVoltHigh2To5":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;

            case "write_GridFreqHighTripTime2To5":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "write_GridVoltLowTripTimeTo5":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;

            // Posts a new GridRouterEvent carrying the raw reply instead of the shared event, so
            // WifiNotifyDataEvent subscribers do not see this code.
            case "UDP_GRID_ROUTE_INIT":
                EventBus.getDefault().post(new GridRouterEvent(back));
                break;
            case "UDP_GRID_ROUTE_REFRESH":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_SET_GRID_INVERTER_ON_OFF":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_write_StopTime":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GET_CT_STATUS":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GET_CT_L1":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GET_CT_L2":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
           
            // The same "0110" prefix rule as the buzzer cases decides which toast appears.
            case "UDP_AC_WRITE_485PORT":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                if ("0110".equals(back.substring(0, 4))) {
                    ToastUtils.showShort(R.string.local_set_success);
                } else {
                    ToastUtils.showShort(R.string.local_set_failed);
                }

                break;

            case "UDP_READ_MachPower":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GET_FunMaskB2":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GET_FunMaskB":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_READ_Ovp1_Value_KEY":
            case "UDP_READ_Uvp1_Value_KEY":
            case "UDP_READ_Ofp1_Value_KEY":
            case "UDP_READ_Ufp1_Value_KEY":
            case "UDP_READ_Ovp2_Value_KEY":
            case "UDP_READ_Uvp2_Value_KEY":
            case "UDP_READ_Ofp2_Value_KEY":
            case "UDP_READ_Ufp2_Value_KEY":
            case "UDP_READ_Self_CheckState_KEY":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GRID_SETINGPARAM1":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_GRID_SETINGPARAM2":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_SET_LORA_ELECTRIC_SN":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_READ_LORA_ELECTRIC_SN":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;

            // Posts the safety reply, then after 1000 ms on ConnectionSDK's handler sends
            // safetyTime. The full frame is passed as code with no values, so currMsg keeps the
            // same text. checkWifi runs again at that moment and can still abort this second
            // frame.
            case "UDP_SET_GRID_SAFETY"://设置电网安规
            {
                EventBus.getDefault().post(wifiNotifyDataEvent);
                ConnectionSDK.getInstance().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       
                        currInstruct = "UDP_SET_GRID_TIME";
                        currMsg = "01108020000408" + safetyTime;
                            WifiDataController.getInstance().sendWifiInstructions("UDP_SET_GRID_TIME", currMsg);
                    }
                }, 1000L);
            }
            break;
            // Caches the hotspot parameters in WifiACHotspotBean before posting, so screens can
            // read the bean when the event arrives.
            case "UDP_AC_GET_WIFI"://获取热点参数
            {
                WifiACHotspotBean.getInstance().setHotspotParam(back);
                EventBus.getDefault().post(wifiNotifyDataEvent);
            }
            break;
            case "UDP_GRID_CLEAR_HISTORY":
            case "UDP_AC_SET_CLEAR_HISTORY":
            case "UDP_AC_ROUTEPARAM3":
            case "UDP_FEARTURE_PVMODE": {
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            }
          
            // The same prefix rule as the other write confirmations.
            case "UDP_AC_SET_BATTERY": {
                EventBus.getDefault().post(wifiNotifyDataEvent);
                if ("0110".equals(back.substring(0, 4))) {
                    ToastUtils.showShort(R.string.local_set_success);
                } else {
                    ToastUtils.showShort(R.string.local_set_failed);
                }
                break;
            }
            // Like UDP_GRID_ROUTE_INIT, this goes only to GridRouterEvent subscribers.
            case "UDP_GRID_ROUTE": {
                EventBus.getDefault().post(new GridRouterEvent(back));
                break;
            }
           
            case "UDP_STORE_WRITE_FEATURE1":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_STORE_WRITE_FEATURE2", "01103211000204" + featureParam2);
                break;
            case "UDP_STORE_WRITE_FEATURE2":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_STORE_WRITE_FEATURE3", "0110321A000204" + featureParam3);
                break;
            case "UDP_STORE_WRITE_FEATURE3":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_FEATUREPARAM":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_PROTECT":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_SEND_SET_USER_MODE":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_SEND_SET_MODE_SET":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_SAFETY_TYPE":
            case "UDP_STORE_SEND_DEVICETIME":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_WRITE_PROTECT1":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                sendWifiInstructions("UDP_STORE_WRITE_PROTECT2", "01103224001122" + protectParam2);
                break;
            case "UDP_STORE_WRITE_PROTECT2":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_FEATURE_POWER":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_POWER_ADJUST":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_SET_BATTERY":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_STORE_D_M_Y_T_POWERDATA":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_DEVICEINF01_BASE":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UDP_AC_DEVICEINF02_BASE":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            case "UPD_STORE_DEVICETIME":
            case "UDP_STORE_MODE_PARAM":
            case "UDP_STORE_READ_ROUTESTATUS":
            case "UDP_STORE_READ_WORKING_MODE":
            case "UDP_STORE_DEVICE_EVENT":
            case "UDP_STORE_DEVICEINF01":
            case "UDP_STORE_DEVICEINF02":
            case "UDP_STORE_DEVICEINF03":
            case "UDP_STORE_DEVICEINF01_BASE":
            case "UDP_STORE_DEVICEINF02_BASE":
            case "UDP_STORE_READ_BATTERY":
            case "UDP_STORE_EVENT_WITH_PAGE":
            case "UDP_STORE_READ_USER_MODE":
            case "UDP_STORE_BATTERY_SETTING":
            case "UDP_STORE_RUNTIME_INFO":
            case "UDP_STORE_RUNTIME_PV_STRCURR_INFO":
            case "UDP_STORE_WRITE_BATTERY_SETTING2": {
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
            }
            case "UDP_STORE_WRITE_BATTERY_SETTING1":
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;

            // Any code not listed still reaches subscribers. It also gets a toast based on the
            // "0110" prefix, so an unlisted read reply shows the failure toast.
            default:
                if ("0110".equals(back.substring(0, 4))) {
                    ToastUtils.showShort(R.string.local_set_success);
                } else {
                    ToastUtils.showShort(R.string.local_set_failed);
                }
                AppLog.d("未匹配到的指令：" + wifiNotifyDataEvent.getDataType() + "，内容：" + wifiNotifyDataEvent.getData());
                EventBus.getDefault().post(wifiNotifyDataEvent);
                break;
        }
    }


    /**
     * Reached from WifiDeviceImp, from checkWifi with "0", and with null from finishCall and from
     * rejected replies. While WifiService's isReSend is true, it only logs.
     */
    @Override
    public void sendUDPInstructionsFaild(final String error) {
        AppLog.d("==>>wifidatacontroller  onErro:" + (error != null ? error : "null"));
        if(WifiService.getInstance().isReSend){
            return;
        }

        // A newly built event carries data "0", while a reused one gets "". Subscribers should
        // therefore test dataType against TIME_OUT, not the data.
        if (wifiNotifyDataEvent == null) {
            wifiNotifyDataEvent = new WifiNotifyDataEvent("0", TIME_OUT);
        } else {
            wifiNotifyDataEvent.setData("");
            wifiNotifyDataEvent.setDataType(TIME_OUT);
        }
        EventBus.getDefault().post(wifiNotifyDataEvent);

        // Toasts are queued on the main looper, so this method can be called from whatever thread
        // delivers the failure. The handler is created on first need and reused.
        if(mainHandler ==  null){
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Wi-Fi mode is checked again when the runnable runs. A failure from checkWifi can
                // therefore show both the "not available" and "disconnect" toasts.
                if("0".equals(error)){
                    ToastUtils.showShort(R.string.local_the_current_wifi_is_not_available);
                }

                if(!WiFiManager.isMyWifiMode()){
                    ToastUtils.showShort(R.string.local_wifi_disconnect );
                }
            }
        });
    }

    /**
     * Does nothing here. Send start has no effect on this controller's state.
     */
    @Override
    public void UdpSendStart() {

    }

    /**
     * Replies for UDP_AC_WRITE_MODESET1 to 7 are processed even if they fail the frame check. The
     * plain UDP_AC_WRITE_MODESET is not in this list, so its reply must pass the check.
     */
    public boolean isAcModeSet(String dataTypr) {
        switch (dataTypr) {
            case "UDP_AC_WRITE_MODESET1":
            case "UDP_AC_WRITE_MODESET2":
            case "UDP_AC_WRITE_MODESET3":
            case "UDP_AC_WRITE_MODESET4":
            case "UDP_AC_WRITE_MODESET5":
            case "UDP_AC_WRITE_MODESET6":
            case "UDP_AC_WRITE_MODESET7":
                return true;
            default:
                return false;
        }
    }

    /**
     * Does nothing here. Byte-array replies and their failures are ignored, and only the text path
     * through sendUDPInstructionsSucccess is handled.
     */
    @Override
    public void getUDPDevice2(String code, byte[] valueByte) {

    }

    @Override
    public void getUDPDevice2Faild(Throwable throwable) {

    }




}
