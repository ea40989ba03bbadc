/*
 * Six alarm requests share one helper. Each public method builds an Observable from the operation
 * service and hands it to run, together with a Result that chooses between the view's success
 * method and its Field method. run calls getAlarmStart, subscribes on the Rx io scheduler and
 * delivers on the Android main thread. ok is the shared test for error code "0"; it shows the
 * message otherwise. Transport errors reach the Field method unchanged.
 */
package com.norverio.air.api.imp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norverio.air.api.Impview.ImpPlantAlarm;
import com.norverio.air.api.JsonApiOperationService;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.response.AlarmDescriptionResponse;
import com.norverio.air.api.response.AlarmDetailResponse;
import com.norverio.air.api.response.AlarmEventRecordResponse;
import com.norverio.air.api.response.AlarmListResponse;
import com.norverio.air.api.response.AlarmTakeRecordResponse;
import com.norverio.air.ui.presenter.IPresenter;
import com.norverio.air.utils.Utils;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Alarm requests of a plant. A refusal shows the server's message and reaches the view as a
 * failure with an IllegalStateException.
 */
public class GetPlantAlarmImp extends IPresenter<ImpPlantAlarm> {

    public GetPlantAlarmImp(ImpPlantAlarm impPlantAlarm) {
        super(impPlantAlarm);
    }

    /**
     * Looks the service up on every call instead of caching it, so whatever getInstence returns at
     * that moment is used.
     */
    private static JsonApiOperationService api() {
        return JsonHttpClient.getInstence().getJsonApiOperationService();
    }

    /**
     * Splits the Rx observer into the two outcomes each request handles; onCompleted is left out
     * because no request reacts to it.
     */
    private interface Result<T> {
        void success(T response);

        void failed(Throwable e);
    }

    private <T> void run(Observable<T> request, final Result<T> result) {
        // Every request shares this start call, so a view running several requests at once gets
        // one getAlarmStart per request.
        iView.getAlarmStart();
        addSubscription(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        result.failed(e);
                    }

                    @Override
                    public void onNext(T response) {
                        // Each emitted answer goes to success; a completion with no emission calls
                        // neither success nor failed.
                        result.success(response);
                    }
                }));
    }

    /**
     * Returns true only for the exact string "0". Otherwise it shows errorMsg when present and
     * returns false, so callers get the toast as a side effect of the check.
     */
    private static boolean ok(String errorCode, String errorMsg) {
        // Written as "0".equals so that a null code is simply false.
        if ("0".equals(errorCode)) {
            return true;
        }
        if (errorMsg != null) {
            Utils.toast(errorMsg);
        }
        return false;
    }

    public void plantAlarmList(String passKey, String token, String plantUid, String pageNo, String pageSize) {
        run(api().plantAlarmList(passKey, token, plantUid, pageNo, pageSize), new Result<AlarmListResponse>() {
            @Override
            public void success(AlarmListResponse response) {
                // Three checks in order: a non-null answer, code "0" and a non-null list. A
                // refused answer shows its message; an accepted answer with a null list fails
                // without a toast but with the same exception.
                if (response != null && ok(response.getError_code(), response.getError_msg()) && response.getList() != null) {
                    iView.getPlantAlarmList(response);
                } else {
                    iView.getPlantAlarmListField(new IllegalStateException("plantAlarmList"));
                }
            }

            @Override
            public void failed(Throwable e) {
                iView.getPlantAlarmListField(e);
            }
        });
    }

    public void getAlarmDetail(String passKey, String token, String alarmId) {
        run(api().getAlarmDetail(passKey, token, alarmId), new Result<AlarmDetailResponse>() {
            @Override
            public void success(AlarmDetailResponse response) {
                if (response != null && ok(response.getError_code(), response.getError_msg())) {
                    // No list check here: getList and getData are passed on even if null.
                    iView.getAlarmDetail(response.getList(), response.getData());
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
        // Sends only the status, with no passKey or token.
        run(api().getDescriptionList(processStatus), new Result<AlarmDescriptionResponse>() {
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
        run(api().saveAlarmProcess(passKey, token, alarmId, processStatus, processId, remark), new Result<JsonObject>() {
            @Override
            public void success(JsonObject body) {
                // The answer is a raw JsonObject, so the code and message are read by hand. A
                // missing or JSON-null code fails ok; a missing or JSON-null message only skips
                // the toast. A numeric 0 code passes, because getAsString turns it into "0".
                JsonElement code = body == null ? null : body.get("error_code");
                JsonElement msg = body == null ? null : body.get("error_msg");
                if (ok(code == null || code.isJsonNull() ? null : code.getAsString(),
                        msg == null || msg.isJsonNull() ? null : msg.getAsString())) {
                    // Success carries no data; the view only learns that the save went through.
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
        // Same three checks as plantAlarmList; only the list is passed on.
        run(api().getAlarmRecordList(passKey, token, alarmId, pageNo, pageSize), new Result<AlarmEventRecordResponse>() {
            @Override
            public void success(AlarmEventRecordResponse response) {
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
        // Same three checks again, passing the handling records on.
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
