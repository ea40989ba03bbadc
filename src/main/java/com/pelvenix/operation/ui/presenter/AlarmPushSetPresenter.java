/*
 * Runs two requests that do not depend on each other, a read and a save of the alarm push
 * switches. Each is guarded by its own subscription field, so one read and one save can run at
 * once while repeated calls are ignored. Each wraps a blocking call in Observable.fromCallable on
 * an io thread, reduces the reply to what the view needs there, and delivers it on the main
 * thread. Only exceptions reach the Failed callbacks; a server refusal arrives through the Success
 * callbacks as null or false. onDestroy cancels both.
 */
package com.pelvenix.operation.ui.presenter;

import com.pelvenix.operation.api.response.GetAlarmSettingResponse;
import com.google.gson.JsonObject;
import com.pelvenix.operation.api.JsonApiOperationService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.ui.view.IAlarmPushSetView;
import com.pelvenix.operation.utils.L;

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

    private Subscription getSettingSubscription;
    private Subscription settingSubscription;

    public AlarmPushSetPresenter(IAlarmPushSetView view) {
        super(view);
    }

    private static JsonApiOperationService api() {
        return JsonHttpClient.getInstence().getJsonApiOperationService();
    }

    /**
     * The view gets null when the server refuses.
     */
    public void getAlarmSetting() {
        // Ignores the call while a previous read is still subscribed, so the started callback is
        // not repeated.
        if (getSettingSubscription != null && !getSettingSubscription.isUnsubscribed()) {
            return;
        }
        iView.getAlarmSettingStarted();
        getSettingSubscription = Observable.fromCallable(new Callable<GetAlarmSettingResponse.BeanBean>() {
            @Override
            public GetAlarmSettingResponse.BeanBean call() throws Exception {
                GetAlarmSettingResponse response = ModuleRequests.execute(api().getAlarmSetting(
                        ModuleRequests.passKey(), ModuleRequests.token()));
                // The reply is reduced on the io thread to the bean when the code is "0" and to
                // null otherwise; RxJava 1 lets onNext emit that null.
                return response != null && "0".equals(response.getError_code()) ? response.getBean() : null;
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
                        // String.valueOf gives the text "null" when the exception has no message.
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
     * The switches are sent as the screen gives them.
     */
    public void alarmSetting(final String appOrdinary, final String appImpoart, final String appUrgent, final String appIsOpen) {
        // Same guard as the read but on its own field, so a running read does not block a save.
        if (settingSubscription != null && !settingSubscription.isUnsubscribed()) {
            return;
        }
        iView.alarmSettingStarted();
        settingSubscription = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                JsonObject body = ModuleRequests.execute(api().alarmSetting(ModuleRequests.passKey(),
                        ModuleRequests.token(), appOrdinary, appImpoart, appUrgent, appIsOpen));
                // Only the success flag survives; the server's refusal message is dropped here.
                return ModuleRequests.isSuccess(body);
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
                        // No message is passed for an exception, unlike getAlarmSettingFailed.
                        iView.alarmSettingFailed();
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // Called for both outcomes of a finished request; false means the server
                        // refused, so the view must check the flag.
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
