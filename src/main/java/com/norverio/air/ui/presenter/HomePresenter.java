/*
 * Loads three home-screen statistics for the view: plant energy figures, plant counts and alarm
 * counts. Each one goes through the operation service off the main thread. Every request method
 * follows the same sequence: return early if its own subscription is still live, tell the view it
 * started, run the blocking service call on the io scheduler, then report success or failure on
 * the Android main thread. Each request keeps its own Subscription field, so the three can run at
 * once but none overlaps itself. onDestroy releases all three.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetIndexAlarmNumResponse;
import com.norverio.air.api.response.GetIndexPlantNumResponse;
import com.norverio.air.model.IndexPlantElec;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IOperationView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends IPresenter<IOperationView> {

    //运维服务层
    private IOperationService homeService ;

    //电站能源统计请求任务
    private Subscription getIndexPlantElecSubscription;
    //电站数量统计请求任务
    private Subscription getIndexPlantNumSubscription;
    //电站统计告警数量请求任务
    private Subscription getIndexAlarmNumSubscription;

    public HomePresenter(IOperationView view) {
        super(view);
        homeService = new IOperationServiceImpl();
    }

    //电站能源统计请求任务
    public void  getIndexPlantElec(){
        // A subscription that is not yet unsubscribed means the previous request is still running,
        // so a repeated call, such as a double refresh, is dropped instead of starting a second
        // request. RxJava 1 marks the subscription unsubscribed once onError or onCompleted has
        // been delivered, which lets the next call through.
        if(getIndexPlantElecSubscription !=null && !getIndexPlantElecSubscription.isUnsubscribed()){
            return;
        }
        iView.getIndexPlantElecStarted();
        // fromCallable defers the service call until subscription and turns any exception it
        // throws into onError, so thrown failures also end in getIndexPlantElecFailed.
        getIndexPlantElecSubscription = Observable.fromCallable(new Callable<IndexPlantElec>() {
            @Override
            public IndexPlantElec call() throws Exception {
                return homeService.getIndexPlantElec();
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<IndexPlantElec>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  L.e(e);
                  iView.getIndexPlantElecFailed();
              }

              @Override
              public void onNext(IndexPlantElec elec) {
                        // The callable may return null, which RxJava 1 passes on as an ordinary
                        // item; a null result is reported the same way as an error.
                        if(elec!=null){
                            iView.getIndexPlantElecSuccess(elec);
                        }else {
                            iView.getIndexPlantElecFailed();
                        }
              }
          });
    }

    //电站数量统计请求任务
    public void  getIndexPlantNum(){
        if(getIndexPlantNumSubscription !=null && !getIndexPlantNumSubscription.isUnsubscribed()){
            return;
        }
        iView.getIndexPlantNumStarted();
        getIndexPlantNumSubscription = Observable.fromCallable(new Callable<GetIndexPlantNumResponse>() {
            @Override
            public GetIndexPlantNumResponse call() throws Exception {
                return homeService.getIndexPlantNum();
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<GetIndexPlantNumResponse>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  L.e(e);
                  iView.getIndexPlantNumFailed();
              }

              @Override
              public void onNext(GetIndexPlantNumResponse response) {
                  if(response!=null){
                        iView.getIndexPlantNumSuccess(response);
                  }else {
                        iView.getIndexPlantNumFailed();
                  }
              }
          });
    }

    //电站统计告警数量请求任务
    public void  getIndexAlarmNum(){
        if(getIndexAlarmNumSubscription !=null && !getIndexAlarmNumSubscription.isUnsubscribed()){
            return;
        }
        iView.getIndexAlarmNumStarted();
        getIndexAlarmNumSubscription = Observable.fromCallable( new Callable<GetIndexAlarmNumResponse>() {
            @Override
            public GetIndexAlarmNumResponse call() throws Exception {
                return homeService.getIndexAlarmNum();
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<GetIndexAlarmNumResponse>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                 L.e(e);
                  iView.getIndexAlarmNumFailed();
              }

              @Override
              public void onNext(GetIndexAlarmNumResponse response) {
                  // Unlike the other two requests, a non-null alarm response counts as success
                  // only when its error code is the string "0". Any other code, including a null
                  // one, goes to the failure callback.
                  if(response!=null&&"0".equals(response.getErrorCode())){
                      iView.getIndexAlarmNumSuccess(response);
                  }else {
                      iView.getIndexAlarmNumFailed();
                  }
              }
          });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then each request subscription is passed to unSubscribe,
        // including any whose request was never started and is still null.
        super.onDestroy();
        //解除电站能源统计请求任务
        unSubscribe(getIndexPlantElecSubscription);
        //解除电站数量统计请求任务
        unSubscribe(getIndexPlantNumSubscription);
        //解除电站统计告警数量请求任务
        unSubscribe(getIndexAlarmNumSubscription);
    }
}
