/*
 * Drives the inverter detail screen for one serial number: real-time run info, indoor device
 * configuration, AC base info, energy statistics and the general inverter detail, each reported to
 * IInverterDetailView. Four requests call JSON API services from JsonHttpClient directly with the
 * current user's uid and token from AuthManager. The general detail goes through the blocking
 * InverterServiceImpl inside fromCallable. All requests run on the io scheduler and deliver on the
 * Android main thread. Only getDeviceEnergyViewInfo and getInverterData refuse to start while an
 * earlier call of the same kind is live; the others may overlap.
 */
package com.norverio.air.ui.presenter;

import android.util.Log;

import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.DeviceRunInfoResponse;
import com.norverio.air.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetInverterDataResponse;
import com.norverio.air.api.response.GetStoreDeviceDetailResponse;
import com.norverio.air.api.response.InverterBaseInfoResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.service.IInverterService;
import com.norverio.air.service.impl.InverterServiceImpl;
import com.norverio.air.ui.view.IInverterDetailView;
import com.norverio.air.utils.L;
import com.norverio.air.utils.Utils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 逆变器详情
 */

public class InverterDetailPresenter extends IPresenter<IInverterDetailView> {
    //逆变器服务层
    private IInverterService inverterService;
    //获取逆变器详情请求任务
    private Subscription getInverterDetailSubscription;
    /**
     * AC逆变器基础信息
     */
    private Subscription  ACInverterBasicSubscription;


    /**
     * 获取逆变器实时信息
     */
    private Subscription getDeviceRunInfosubscription;

    /**
     * 获取室内逆变器详情
     */
    private Subscription getStoreDeviceDetailsubscription;

    /** 获取逆变器实时电量请求任务 **/
    private Subscription getStoreDeviceRealTimePowerSubscribe;

    //获取逆变器运行数据统计
    private Subscription getDeviceEnergyViewInfoSubscribe;

    public InverterDetailPresenter(IInverterDetailView view) {
        super(view);
        inverterService = new InverterServiceImpl();
    }
    //json接口  获取逆变器 实时运行信息
    public void getDeviceRunInfo(final String sn) {
        iView.showGetStarted();
        addSubscription(getDeviceRunInfosubscription = JsonHttpClient.getInstence().getJsonApiCloudControlService()
                .getDeviceRunInfo( AuthManager.getInstance().getUser().getUserUid(),AuthManager.getInstance().getUser().getToken(), sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceRunInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.d("", "==>>getDeviceRunInfo: onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "==>>getDeviceRunInfo   onError:" + e);
                        iView.getDataFailed(e);
                    }

                    @Override
                    public void onNext(DeviceRunInfoResponse response) {
                        iView.showGetFinish();
                        // Success requires an error code of exactly "0". On any other code the
                        // server's message is shown as a toast and the view gets no data callback.
                        if (response != null && response.getError_code().equals("0")){
                            iView.getDeviceRunInfo(response.getDeviceRunInfo());
                        }else{
                            Utils.handleToast(response.getError_msg());
                        }

                    }
                }));
    }

    // 获取室内逆变器基本信息 配置表
    public void getStoreDeviceDetail(final String sn) {
         iView.sgetStoreDeviceDetailStarted();
         addSubscription(getStoreDeviceDetailsubscription = JsonHttpClient.getInstence().getJsonApiOperationService()
                .getStoreDeviceDetail( AuthManager.getInstance().getUser().getUserUid(),AuthManager.getInstance().getUser().getToken(), sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetStoreDeviceDetailResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.d("", "==>>getDeviceRunInfo: onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "==>>getDeviceRunInfo   onError:" + e);
                        // A transport error has no server message, so an empty string is passed
                        // where the error-code path passes the server's message.
                        iView.getStoreDeviceDetailFailed("");
                    }

                    @Override
                    public void onNext(GetStoreDeviceDetailResponse response) {
                        iView.showGetFinish();
                        // Unlike the run info request, a code other than "0" is reported to the
                        // view through getStoreDeviceDetailFailed with the server's message,
                        // instead of as a toast.
                        if (response != null && response.getErrorCode().equals("0")){
                            iView.getStoreDeviceDetailSuccess(response.getData());
                        }else{
                            String msg = response.getErrorMsg();
                            iView.getStoreDeviceDetailFailed(msg);
                        }

                    }
                }));
    }


    //获取AC逆变器 基础信息
    public void getACInverterBasicData(final String sn) {
        iView.showGetStarted();
        addSubscription(ACInverterBasicSubscription = JsonHttpClient.getInstence().getJsonApiCloudControlService()
                .getInverterBaseInfo( AuthManager.getInstance().getUser().getUserUid(),AuthManager.getInstance().getUser().getToken(), sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InverterBaseInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.d("", "==>>getDeviceBaseInfo: onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the progress is hidden and the error logged. The view then gets
                        // the failure callback for this request.
                        iView.showGetFinish();
                        Log.d("", "==>>getDeviceBaseInfo   onError:" + e);
                        iView.getDataFailed(e);
                    }
                    @Override
                    public void onNext(InverterBaseInfoResponse response) {
                        iView.showGetFinish();
                        if (response != null && response.getError_code().equals("0")){
                             iView.getDeviceBaseInfo(response.getDeviceBaseInfo());
                        }else{
                            Utils.handleToast(response.getError_msg());
                        }
                    }
                }));
    }

    /**
     * 获取逆变器实时电量请求任务
     */

    public void getDeviceEnergyViewInfo(final String sn) {


        if (getDeviceEnergyViewInfoSubscribe!=null&&!getDeviceEnergyViewInfoSubscribe.isUnsubscribed()){
            return;
        }
        iView.getDeviceEnergyViewInfoStart();
        getDeviceEnergyViewInfoSubscribe =  JsonHttpClient.getInstence().getJsonApiOperationService()
                .getDeviceEnergyViewInfo( AuthManager.getInstance().getUser().getUserUid(),AuthManager.getInstance().getUser().getToken(), sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetDeviceEnergyViewInfoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are reported with an empty message, while a code
                        // other than "0" in onNext carries the server's message.
                        iView.getDeviceEnergyViewInfoFailed("");
                    }

                    @Override
                    public void onNext(GetDeviceEnergyViewInfoResponse response) {
                        // Here "0" is the success code, as in the other JSON requests; the data
                        // object alone is handed to the view.
                        if (response.getErrorCode().equals("0")) {
                            iView.getDeviceEnergyViewInfoSuccess(response.getData());
                        } else {
                            iView.getDeviceEnergyViewInfoFailed(response.getErrorMsg());
                        }

                    }
                });
    }

    /** 获取通用逆变器详情  根据sn **/
    public void getInverterData(final String sn) {

        if(getInverterDetailSubscription !=null && !getInverterDetailSubscription.isUnsubscribed()){
            return;
        }
        iView.showGetStarted();
        getInverterDetailSubscription = Observable.fromCallable(new Callable<GetInverterDataResponse.ResponeDataBean>() {
            @Override
            public GetInverterDataResponse.ResponeDataBean call() throws Exception {
                return inverterService.getInverterData(sn);
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<GetInverterDataResponse.ResponeDataBean>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  L.e(e);
                  iView.showGetFinish();
                  iView.getDataFailed(e);
              }

              @Override
              public void onNext(GetInverterDataResponse.ResponeDataBean bean) {

                  // Whatever bean the service returned, null included, is passed straight to
                  // getDataSuccess; this path has no error-code check.
                  iView.showGetFinish();
                  iView.getDataSuccess(bean);

              }
          });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then each stored request subscription is passed to unSubscribe,
        // whether or not its request was ever started.
        super.onDestroy();
        //解除获取逆变器详情请求任务
        unSubscribe(getInverterDetailSubscription);
        unSubscribe(ACInverterBasicSubscription);
        unSubscribe(getDeviceRunInfosubscription);
        unSubscribe(getStoreDeviceDetailsubscription);
        unSubscribe(getStoreDeviceRealTimePowerSubscribe);
        unSubscribe(getDeviceEnergyViewInfoSubscribe);
    }
}
