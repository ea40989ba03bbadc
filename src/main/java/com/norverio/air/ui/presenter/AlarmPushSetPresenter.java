/*
 * Runs a settings read and a settings save as two separate jobs. Each is wrapped in fromCallable,
 * so the blocking service call runs on the IO scheduler and its result comes back on the main
 * thread. Each job has its own subscription field, so a read and a save may run together but
 * neither overlaps itself. onDestroy passes both fields to unSubscribe.
 */
package com.norverio.air.ui.presenter;

import com.norverio.air.api.response.GetAlarmSettingResponse;
import com.norverio.air.service.IOperationService;
import com.norverio.air.service.impl.IOperationServiceImpl;
import com.norverio.air.ui.view.IAlarmPushSetView;
import com.norverio.air.utils.L;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads and saves which alarm levels are pushed to the user.
 */
public class AlarmPushSetPresenter extends IPresenter<IAlarmPushSetView> {

    private final IOperationService operationService;

    private Subscription getSettingSubscription;
    private Subscription settingSubscription;

    public AlarmPushSetPresenter(IAlarmPushSetView view) {
        super(view);
        // The service is created here rather than passed in, so each presenter instance has its
        // own.
        operationService = new IOperationServiceImpl();
    }

    /**
     * The view gets null when the server refuses.
     */
    public void getAlarmSetting() {
        // A second read while one is pending is ignored and gets no start callback.
        if (getSettingSubscription != null && !getSettingSubscription.isUnsubscribed()) {
            return;
        }
        iView.getAlarmSettingStarted();
        getSettingSubscription = Observable.fromCallable(new Callable<GetAlarmSettingResponse.BeanBean>() {
            @Override
            public GetAlarmSettingResponse.BeanBean call() throws Exception {
                // Runs on an IO thread; whatever the service returns goes to onNext, and any
                // exception it throws goes to onError instead.
                return operationService.getAlarmSetting();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAlarmSettingResponse.BeanBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // The failure is logged first, then the view gets the message, or "null"
                        // when the throwable has none.
                        iView.getAlarmSettingFailed(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(GetAlarmSettingResponse.BeanBean data) {
                        iView.getAlarmSettingSuccess(data);
                    }
                });
        addSubscription(getSettingSubscription);
    }

    /**
     * Each value is "1" for on or "0" for off.
     */
    public void alarmSetting(final String appOrdinary, final String appImpoart, final String appUrgent, final String appIsOpen) {
        // Same single-flight rule as the read: a save requested while another is pending is
        // dropped together with its values.
        if (settingSubscription != null && !settingSubscription.isUnsubscribed()) {
            return;
        }
        iView.alarmSettingStarted();
        settingSubscription = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The four strings go to the service unchanged and in this order. The Boolean it
                // returns is handed to the view as is, so a false result arrives through
                // alarmSettingSuccess, not alarmSettingFailed.
                return operationService.alarmSetting(appOrdinary, appImpoart, appUrgent, appIsOpen);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Unlike the read, this failure callback carries no message.
                        iView.alarmSettingFailed();
                    }

                    @Override
                    public void onNext(Boolean success) {
                        iView.alarmSettingSuccess(success);
                    }
                });
        addSubscription(settingSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(getSettingSubscription);
        unSubscribe(settingSubscription);
    }
}
