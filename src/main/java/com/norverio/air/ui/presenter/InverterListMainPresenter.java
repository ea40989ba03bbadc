/*
 * Loads data for one plant's inverter list screen: a page of inverters, the devices linked to a
 * communication box, and the plant's alarm count. Each result is reported to IInverterListMainView
 * through start, success and failure callbacks. The inverter page comes from the blocking
 * operation service run in fromCallable; the other two call JSON API services from JsonHttpClient.
 * Every method returns early while its own earlier request is still subscribed, so each kind runs
 * at most once at a time. All results are delivered on the Android main thread, and onDestroy
 * releases the three subscriptions.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.CloudLinkDeviceResponse;
import com.norverio.air.api.response.GetInvertersResponse;
import com.norverio.air.api.response.GetPlantAlarmNumResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IInverterListMainView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InverterListMainPresenter extends IPresenter<IInverterListMainView> {
    //逆变器服务层
    private IOperationService inverterService ;
    //获取逆变器列表请求任务
    private Subscription getInverterListSubscription;
    /** 获取子设备信息请求任务***/
    private Subscription getCloudLinkDevice;

    /** 获取当天告警数量**/
    private Subscription getTodayNumAlarmSubscription;

    public InverterListMainPresenter(IInverterListMainView view) {
        super(view);
        inverterService = new IOperationServiceImpl();
    }

    /**
     * Fetches one page of inverters for a plant. The service takes the plant uid first and the
     * page index second, the reverse of this method's parameter order.
     */
    public void getInverterList(final int pageIndex, final String  plantUid) {

        if(getInverterListSubscription !=null && !getInverterListSubscription.isUnsubscribed()){
            return;
        }
        iView.getInvertersStarted();
        getInverterListSubscription = Observable.fromCallable(new Callable<GetInvertersResponse>() {
            @Override
            public GetInvertersResponse call() throws Exception {
                return inverterService.getInverter3List(plantUid,pageIndex);
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<GetInvertersResponse>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  L.e(e);
                  // Transport errors carry no message, so null is passed; a code other than "0" in
                  // onNext supplies the server's message instead.
                  iView.getInvertersFailed(null);
              }

              @Override
              public void onNext(GetInvertersResponse response) {
                   // Any error code other than "0" counts as failure; on success only the
                   // response's data is handed to the view.
                   if (!response.getRespone_error_code().equals("0")){
                       iView.getInvertersFailed(response.getRespone_error_msg());
                   }else{
                       iView.getInvertersSuccess(response.getData());
                   }
              }
          });


    }

    /**
     *  获取通信盒关联的设备列表
     */
    public void getCloudLinkDevice(String userUid,String token ,String plantUid) {
        if(getCloudLinkDevice !=null && !getCloudLinkDevice.isUnsubscribed()){
            return;
        }
        iView.getCloudLinkDeviceStarted();
        getCloudLinkDevice = JsonHttpClient.getInstence().getJsonApiCloudControlService()
                .getCloudLinkDevice(userUid,token, plantUid, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CloudLinkDeviceResponse>() {
                    @Override
                    public void onCompleted() {
                        AppLog.d("==>>getCloudLinkDevice: onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.d("==>>getCloudLinkDevice   onError:" + e);
                        iView.getCloudLinkDeviceField(null);
                    }

                    @Override
                    public void onNext(CloudLinkDeviceResponse response) {
                        if (response != null && response.getError_code().equals("0")){
                            iView.getCloudLinkDeviceSuccess(response.getLinkDevices());
                        }else{
                              // The failure callback receives the server's error message; onError
                              // sends null instead.
                              iView.getCloudLinkDeviceField(response.getError_msg());
                        }
                    }
                });
    }


    /**
     * Alarm count for a plant. The service receives the user uid first, then the plant uid, then
     * the token read from AuthManager, which differs from this method's parameter order.
     */
    public void getTodayNumAlarm(String plantUid,String userUid) {
        if (getTodayNumAlarmSubscription!=null &&!getTodayNumAlarmSubscription.isUnsubscribed()) {
            return;
        }
        iView.getReadNumAlarmStart();

       getTodayNumAlarmSubscription = JsonHttpClient.getInstence().getJsonApiOperationService()
                .getPlantAlarmNum(userUid,plantUid,AuthManager.getInstance().getUser().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetPlantAlarmNumResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.getReadNumAlarmField("");
                    }

                    @Override
                    public void onNext(GetPlantAlarmNumResponse response) {


                        // Error code "0" means success and passes the data to
                        // getReadNumAlarmSeccess. Otherwise the server's message goes to
                        // getReadNumAlarmField, which onError calls with an empty string.
                        if (response.getErrorCode().equals("0")) {
                            iView.getReadNumAlarmSeccess(response.getData());
                        } else {
                            iView.getReadNumAlarmField(response.getErrorMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then each of the three request subscriptions is passed to
        // unSubscribe, whether or not its request was ever started.
        super.onDestroy();
        //解除获取逆变器列表请求任务
        unSubscribe(getInverterListSubscription);
        //解除获取子设备信息请求任务
        unSubscribe(getCloudLinkDevice);
        //解除 获取当天告警数量
        unSubscribe(getTodayNumAlarmSubscription);
    }
}
