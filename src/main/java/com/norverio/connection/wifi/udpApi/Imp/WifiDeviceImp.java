/*
 * Sends a UDP instruction through the WifiService singleton on an IO thread and reports the
 * outcome to an ImpWifiDevice view on the main thread. The view is told the send has started, then
 * the reply matched by dataType is emitted, or an IOException if none arrives. A 5-second timeout
 * also ends in onError. Replies are classified by their first four characters, and error replies
 * pick a toast message from the two-character code after them. The subscription is handed to
 * addSubscription from the base class.
 */
package com.norverio.connection.wifi.udpApi.Imp;

import android.util.Log;

import com.norverio.connection.R;
import com.norverio.connection.common.base.ConnectionSDK;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.widget.toast.ToastUtils;
import com.norverio.connection.wifi.WifiService;
import com.norverio.connection.wifi.udpApi.ImpView.ImpWifiDevice;
import com.norverio.connection.wifi.udpApi.present.WifiMsgPresenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WifiDeviceImp extends BasePresenterImpl implements WifiMsgPresenter {

    private Subscription subscription;
    ImpWifiDevice impDevice;

    public WifiDeviceImp(ImpWifiDevice device) {
        this.impDevice = device;
    }

    @Override
    public void getUDPDevice2(final String dataType, final String msg) {

    }

    @Override
    public void sendUDPInstructions(final String dataType, final String msg) {
        impDevice.UdpSendStart();
        // The field keeps only the latest subscription, while addSubscription registers each one
        // with the base class.
        addSubscription(this.subscription = Observable.create((Observable.OnSubscribe<String>) subscribe -> {
                    WifiService.getInstance().sendUDPData(msg);
                    Log.i("udpService", "UDP发送：" + dataType + " : " + msg);
                    // This call blocks the IO thread until a reply for dataType is returned; a
                    // null result is turned into an IOException so the failure callback runs.
                    String serial = WifiService.getInstance().receiveUDP(dataType, impDevice);
                    if (serial != null)
                        subscribe.onNext(serial);
                    else
                        subscribe.onError(new java.io.IOException("no reply to " + dataType));
                }
        ).subscribeOn(Schedulers.io()).timeout(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        sendUdpFaild(e);
                        AppLog.d("==>>WifiDeviceImp  onError:" + e.toString());
                    }

                    @Override
                    public void onNext(String data) {
                        // Assumes the reply has at least four characters; a shorter one makes
                        // substring throw inside onNext.
                        String head = data.substring(0, 4);
                        AppLog.d("onNext=" + head);
                        // A head of all zeros is reported as a failure, and no success callback
                        // follows.
                        if (head.equals("0000")) {
                            sendUdpFaild(null);

                        } else {
                            // Example: reply "800103" has head "8001", which contains an 8, so the
                            // code "03" selects local_wifi_error_code03. While
                            // WifiService.isReSend is true, no failure or toast is shown. Either
                            // way, the success callback below still runs, so the view can receive
                            // both callbacks for one reply.
                            if (head.contains("8") || head.contains("9")) {
                                if (!WifiService.getInstance().isReSend) {
                                    sendUdpFaild(null);
                                    ToastUtils.showShort(getErrorTips(data.substring(4, 6)));
                                    AppLog.d("getErrorTips=" + ConnectionSDK.getAppContext().getString(getErrorTips(data.substring(4, 6))));
                                }
                            }
                            impDevice.sendUDPInstructionsSucccess(dataType, data);
                        }
                        // Only the first reply is handled, because the subscriber unsubscribes
                        // after it.
                        unsubscribe();
                    }
                }));
    }

    private void sendUdpFaild(Throwable e) {
        Log.d("", "==>>sendUdpFaild1111");
        impDevice.sendUDPInstructionsFaild(null);
    }

    // Maps the two-digit error code of a reply to its message resource
    private int getErrorTips(String error) {
        // Any code not listed here, including a value that is not two digits, maps to the
        // unknown-error message.
        switch (error) {
            case "01":
                return R.string.local_wifi_error_code01;
            case "03":
                return R.string.local_wifi_error_code03;
            case "04":
                return R.string.local_wifi_error_code04;
            case "06":
                return R.string.local_wifi_error_code06;
            case "02":
                return R.string.local_wifi_error_code02;
            case "10":
                return R.string.local_wifi_error_code10;
            case "11":
                return R.string.local_wifi_error_code11;
            case "12":
                return R.string.local_wifi_error_code12;
            default:
                return R.string.local_wifi_error_unknow;
        }
    }



}
