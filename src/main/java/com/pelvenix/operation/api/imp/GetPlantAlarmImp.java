/*
 * Sends one view's plant-alarm requests and routes each reply back to that view on the main
 * thread. Every public method hands its request to run, which first calls getAlarmStart on the
 * view. It then subscribes on an io scheduler, observes on the Android main thread and passes the
 * subscription to the inherited addSubscription. Each reply is checked by ok, which accepts only
 * the error code "0". An accepted reply goes to that request's success method on the view, and
 * anything else goes to its matching failure method. Requests are independent, and nothing here
 * orders their replies.
 */
package com.pelvenix.operation.api.imp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvenix.operation.api.Impview.ImpPlantAlarm;
import com.pelvenix.operation.api.JsonApiOperationService;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.pelvenix.operation.api.response.AlarmEventRecordResponse;
import com.pelvenix.operation.api.response.AlarmListResponse;
import com.pelvenix.operation.api.response.AlarmTakeRecordResponse;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.presenter.IPresenter;
import com.pelvenix.operation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Alarm requests of a plant. A refusal shows the server's message and reaches the view as a
 * failure with an IllegalStateException.
 */
public class GetPlantAlarmImp extends IPresenter<ImpPlantAlarm> {

    /**
     * All results and failures go to iView, which this class inherits rather than declares.
     */
    public GetPlantAlarmImp(ImpPlantAlarm impPlantAlarm) {
        super(impPlantAlarm);
    }

    /**
     * Looks the service up from the client singleton on every call instead of caching it, so each
     * request uses whatever service the client holds at that moment.
     */
    private static JsonApiOperationService api() {
        return JsonHttpClient.getInstence().getJsonApiOperationService();
    }

    /**
     * Splits one reply into a success path, fed by onNext, and a failure path, fed by onError, so
     * each request only writes its own two view calls.
     */
    private interface Result<T> {
        void success(T response);

        void failed(Throwable e);
    }

    /**
     * getAlarmStart runs on the calling thread before subscription, so the view hears of the start
     * even if the request fails at once. The network call runs on Schedulers.io and both callbacks
     * run on the main thread, which is why they can call the view directly.
     */
    private <T> void run(Observable<T> request, final Result<T> result) {
        iView.getAlarmStart();
        addSubscription(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    // Carries nothing, so an Observable that completes without emitting leaves the
                    // view with a start signal and no success or failure call.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        result.failed(e);
                    }

                    @Override
                    public void onNext(T response) {
                        result.success(response);
                    }
                }));
    }

    /**
     * Accepts a reply only when its code is exactly the string "0": "0" gives true, while "1",
     * "00", " 0" or null give false. On false, a non-null message is shown as a toast before
     * returning, so callers must not toast it again; a null message fails silently.
     */
    private static boolean ok(String errorCode, String errorMsg) {
        if ("0".equals(errorCode)) {
            return true;
        }
        if (errorMsg != null) {
            Utils.toast(errorMsg);
        }
        return false;
    }

    /**
     * The alarms of every plant, filtered by state, level and name.
     */
    public void getAlarmList(String passKey, String token, String alarmState, String alarmLevel, String alarmName,
                             String pageNo, String pageSize) {
        // A null response skips ok because of the short-circuit, so it fails without a toast; an
        // accepted reply is passed on whole, even if its list is null.
        run(api().getAlarmList(passKey, token, alarmState, alarmLevel, alarmName, pageNo, pageSize), new Result<AlarmListResponse>() {
            @Override
            public void success(AlarmListResponse response) {
                if (response != null && ok(response.getError_code(), response.getError_msg())) {
                    iView.getAlarmList(response);
                } else {
                    iView.getAlarmListField(new IllegalStateException("getAlarmList"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.getAlarmListField(e);
            }
        });
    }

    /**
     * Same reply type and checks as getAlarmList, narrowed to one plant by plantUid and reported
     * to the plant-list view methods.
     */
    public void getPlantAlarmList(String passKey, String token, String plantUid, String alarmState, String pageNo, String pageSize) {
        run(api().getPlantAlarmList(passKey, token, plantUid, alarmState, pageNo, pageSize), new Result<AlarmListResponse>() {
            @Override
            public void success(AlarmListResponse response) {
                if (response != null && ok(response.getError_code(), response.getError_msg())) {
                    iView.getPlantAlarmList(response);
                } else {
                    iView.getPlantAlarmListField(new IllegalStateException("getPlantAlarmList"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.getPlantAlarmListField(e);
            }
        });
    }

    /**
     * The alarm names that match the text typed, for the alarm filter.
     */
    public void getAlarmNameList(String passKey, String token, String alarmName) {
        run(api().getAlarmNameList(passKey, token, alarmName), new Result<BaseResponse<List<String>>>() {
            @Override
            public void success(BaseResponse<List<String>> response) {
                // BaseResponse carries error_code as an int, so it is turned into text for ok: 0
                // becomes "0" and passes, any other number fails.
                if (response != null && ok(String.valueOf(response.getError_code()), response.getError_msg())) {
                    // A missing data list becomes an empty list, so on success the view never
                    // receives null.
                    iView.getAlarmNameList(response.getData() == null ? new ArrayList<String>() : response.getData());
                } else {
                    iView.getAlarmNameListFaild(new IllegalStateException("getAlarmNameList"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.getAlarmNameListFaild(e);
            }
        });
    }

    /**
     * The description list and the detail record reach the view as two separate arguments; neither
     * is null-checked, so either may be null in an accepted reply.
     */
    public void getAlarmDetail(String passKey, String token, String alarmId) {
        run(api().getAlarmDetail(passKey, token, alarmId), new Result<AlarmDetailResponse>() {
            @Override
            public void success(AlarmDetailResponse response) {
                if (response != null && ok(response.getError_code(), response.getError_msg())) {
                    iView.getAlarmDetail(response.getDescriptionList(), response.getData());
                } else {
                    iView.getAlarmDetailField(new IllegalStateException("getAlarmDetail"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.getAlarmDetailField(e);
            }
        });
    }

    /**
     * The descriptions offered for the chosen handling state.
     */
    public void getDescriptionList(String processStatus) {
        // Unlike the other requests, the credentials come from the user held by AuthManager rather
        // than from arguments. getUser must return a user here, otherwise the call throws before
        // run and getAlarmStart is never sent.
        User user = AuthManager.getInstance().getUser();
        run(api().getDescriptionList(user.getUserUid(), user.getToken(), processStatus), new Result<AlarmDescriptionResponse>() {
            @Override
            public void success(AlarmDescriptionResponse response) {
                if (response != null && ok(response.getError_code(), response.getError_msg())) {
                    iView.getDescriptionList(response.getList());
                } else {
                    iView.getDescriptionListField(new IllegalStateException("getDescriptionList"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.getDescriptionListField(e);
            }
        });
    }

    public void saveAlarmProcess(String passKey, String token, String alarmId, String processStatus, String processId, String remark) {
        // The reply is read as a raw JsonObject rather than a response class, so error_code and
        // error_msg are pulled out by hand.
        run(api().saveAlarmProcess(passKey, token, alarmId, processStatus, processId, remark), new Result<JsonObject>() {
            @Override
            public void success(JsonObject body) {
                // A missing body, a missing key or a JSON null each become a null string, which ok
                // rejects; a numeric code 0 reads as "0" through getAsString and passes.
                JsonElement code = body == null ? null : body.get("error_code");
                JsonElement msg = body == null ? null : body.get("error_msg");
                if (ok(code == null || code.isJsonNull() ? null : code.getAsString(),
                        msg == null || msg.isJsonNull() ? null : msg.getAsString())) {
                    // Success carries no data; the view is only told that the save went through.
                    iView.saveAlarmProcess();
                } else {
                    iView.saveAlarmProcessField(new IllegalStateException("saveAlarmProcess"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.saveAlarmProcessField(e);
            }
        });
    }

    public void getAlarmRecordList(String passKey, String token, String alarmId, String pageNo, String pageSize) {
        run(api().getAlarmRecordList(passKey, token, alarmId, pageNo, pageSize), new Result<AlarmEventRecordResponse>() {
            @Override
            public void success(AlarmEventRecordResponse response) {
                // Stricter than the list requests above: an accepted reply with no list also
                // counts as failure. ok still runs first, so a refused reply toasts its message,
                // while an accepted reply with a null list fails silently.
                if (response != null && ok(response.getError_code(), response.getError_msg()) && response.getList() != null) {
                    iView.getAlarmRecordList(response.getList());
                } else {
                    iView.getAlarmRecordListField(new IllegalStateException("getAlarmRecordList"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.getAlarmRecordListField(e);
            }
        });
    }

    public void getAlarmProcessList(String passKey, String token, String alarmId, String pageNo, String pageSize) {
        // Same rules as getAlarmRecordList, with the handling-record reply type and view methods.
        run(api().getAlarmProcessList(passKey, token, alarmId, pageNo, pageSize), new Result<AlarmTakeRecordResponse>() {
            @Override
            public void success(AlarmTakeRecordResponse response) {
                if (response != null && ok(response.getError_code(), response.getError_msg()) && response.getList() != null) {
                    iView.getAlarmProcessList(response.getList());
                } else {
                    iView.getAlarmProcessListField(new IllegalStateException("getAlarmProcessList"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.getAlarmProcessListField(e);
            }
        });
    }
}
