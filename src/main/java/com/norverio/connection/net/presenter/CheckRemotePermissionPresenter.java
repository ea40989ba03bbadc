/*
 * Sends a signed cloud request asking whether remote setting is allowed for one device of a plant,
 * then reports to the view in order: started, then success with the permission value, or failure.
 * Only one request is tracked. Each new call cancels the one before it, and a cancelled call's
 * failure is not reported.
 */
package com.norverio.connection.net.presenter;

import com.norverio.connection.net.api.JsonHttpClient;
import com.norverio.connection.net.response.GetCheckRemotePermissionResponse;
import com.norverio.connection.net.view.ICheckRemotePermissionView;
import com.norverio.connection.upgrade.SaltEnCodeHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the cloud whether the user may set a device of a plant remotely; the answer reaches the
 * view on the main thread.
 */
public class CheckRemotePermissionPresenter {
    private final ICheckRemotePermissionView view;
    private Call<GetCheckRemotePermissionResponse> call;

    public CheckRemotePermissionPresenter(ICheckRemotePermissionView view) {
        this.view = view;
    }

    public void checkRemotePermission(String passKey, String token, String plantUid, String deviceSn) {
        // Cancelling the earlier request means its reply cannot overwrite the newer result. The
        // earlier call then ends in onFailure, where the check at 1051 drops it.
        if (call != null) {
            call.cancel();
        }
        // The signature covers plantUid, deviceSN and timeStamp, and the same key names are sent
        // comma-joined. The map keys, the name list and the sent values must stay in step.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> signed = new HashMap<>();
        signed.put("plantUid", plantUid);
        signed.put("deviceSN", deviceSn);
        signed.put("timeStamp", timeStamp);
        view.checkRemotePermissionStarted();
        call = JsonHttpClient.getInstence().getJsonApiService().checkRemotePermission(passKey, token, plantUid, deviceSn,
                SaltEnCodeHelper.sign(signed), "plantUid,deviceSN,timeStamp", timeStamp);
        call.enqueue(new Callback<GetCheckRemotePermissionResponse>() {
            @Override
            public void onResponse(Call<GetCheckRemotePermissionResponse> c, Response<GetCheckRemotePermissionResponse> response) {
                GetCheckRemotePermissionResponse body = response.body();
                // Success needs a body, error_code "0" and non-null data. Any other reply fails,
                // with the cloud's message or null when there is no body.
                if (body != null && body.isSuccess() && body.getData() != null) {
                    view.checkRemotePermissionSuccess(body.getData().getPermission());
                } else {
                    view.checkRemotePermissionFailed(body == null ? null : body.getError_msg());
                }
            }

            @Override
            public void onFailure(Call<GetCheckRemotePermissionResponse> c, Throwable t) {
                if (!c.isCanceled()) {
                    view.checkRemotePermissionFailed(null);
                }
            }
        });
    }
}
