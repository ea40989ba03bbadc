/*
 * Shows and edits an inverter's maintenance settings over the cloud JSON API. initViews first
 * copies the session from the intent into the user held by AuthManager, builds the form, then load
 * starts three independent reads that fill the base-info text, the RS485 fields and the server
 * fields as each reply arrives. Each save sends field text with the stored user id, token and
 * serial, shows progress and reports through a toast. Every request runs through call, on an IO
 * thread with results on the main thread, and joins one CompositeSubscription that onDestroy
 * unsubscribes.
 */
package com.norverio.connection.net.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.connection.R;
import com.norverio.connection.common.base.AuthManager;
import com.norverio.connection.common.base.BaseActivity;
import com.norverio.connection.common.base.ConnectionSDK;
import com.norverio.connection.common.bean.User;
import com.norverio.connection.net.api.JsonApiService;
import com.norverio.connection.net.api.JsonHttpClient;
import com.norverio.connection.net.response.BaseResponse;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.widget.toast.ToastUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Cloud remote settings of one inverter through the device-maintenance calls: its basic
 * information, RS485 address and baud rate, the server address and port, and switching it on or
 * off. The settings can be changed only with remote permission 0 (full rights).
 */
public class NetMainActivity extends BaseActivity {
    /**
     * Extra keys are package-visible so NetMainMenuActivity can test and read the same session
     * extras.
     */
    static final String EXTRA_BASE_URL = "BASE_URL";
    static final String EXTRA_PROJECT = "PROJECT";
    static final String EXTRA_SN = "DEVICE_SN";
    static final String EXTRA_TYPE = "DEVICE_TYPE";
    static final String EXTRA_USER_TYPE_EN = "USER_TYPE_EN";
    static final String EXTRA_CLOUD_USER_TYPE = "CLOUD_USER_TYPE";
    static final String EXTRA_USER_UID = "USER_UID";
    static final String EXTRA_TOKEN = "TOKEN";
    /**
     * Remote permission extra; applySession falls back to 1 when it is missing, which leaves every
     * field read-only.
     */
    static final String EXTRA_PERMISSION = "REMOTE_PERMISSION";

    /**
     * Collects every request of this screen so onDestroy can cancel replies still pending.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private TextView tvBaseInfo;
    private EditText etCommAdd;
    private EditText etBaudRate;
    private EditText etIp;
    private EditText etPort;

    public static void launch(Context context, String baseUrl, String appProjectName, String deviceSn, String deviceType,
                              String userTypeEN, String cloudUserType, String userUid, String token, int remotePermission) {
        context.startActivity(fill(new Intent(context, NetMainActivity.class), baseUrl, appProjectName, deviceSn, deviceType,
                userTypeEN, cloudUserType, userUid, token, remotePermission));
    }

    /**
     * Puts all nine session values under the EXTRA keys and returns the same intent, so both
     * activities' launch methods build identical session extras.
     */
    static Intent fill(Intent intent, String baseUrl, String appProjectName, String deviceSn, String deviceType,
                       String userTypeEN, String cloudUserType, String userUid, String token, int remotePermission) {
        intent.putExtra(EXTRA_BASE_URL, baseUrl);
        intent.putExtra(EXTRA_PROJECT, appProjectName);
        intent.putExtra(EXTRA_SN, deviceSn);
        intent.putExtra(EXTRA_TYPE, deviceType);
        intent.putExtra(EXTRA_USER_TYPE_EN, userTypeEN);
        intent.putExtra(EXTRA_CLOUD_USER_TYPE, cloudUserType);
        intent.putExtra(EXTRA_USER_UID, userUid);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_PERMISSION, remotePermission);
        return intent;
    }

    /**
     * Puts the session passed by the launching screen into the SDK's user.
     */
    static User applySession(Intent intent) {
        String baseUrl = intent.getStringExtra(EXTRA_BASE_URL);
        User user = AuthManager.getInstance().getUser();
        // cleanService runs only when a non-null base URL differs from the one the user holds, and
        // the comparison is made before initUserData receives the new URL; with the same URL or
        // none it is not called.
        if (baseUrl != null && !baseUrl.equals(user.getBaseUrl())) {
            JsonHttpClient.getInstence().cleanService();
        }
        ConnectionSDK.getInstance().initUserData(baseUrl, intent.getStringExtra(EXTRA_PROJECT));
        user.setDeviceSn(intent.getStringExtra(EXTRA_SN));
        user.setDeviceType(intent.getStringExtra(EXTRA_TYPE));
        user.setUserTypeEN(intent.getStringExtra(EXTRA_USER_TYPE_EN));
        user.setCloudUserType(intent.getStringExtra(EXTRA_CLOUD_USER_TYPE));
        user.setUserUid(intent.getStringExtra(EXTRA_USER_UID));
        user.setToken(intent.getStringExtra(EXTRA_TOKEN));
        // A missing permission becomes 1, not 0, so the screen opens read-only.
        user.setRemotePermission(intent.getIntExtra(EXTRA_PERMISSION, 1));
        return user;
    }

    /**
     * Subscribes on the IO scheduler and observes on the main thread, so onNext may touch views;
     * an error is logged and shown as the network-error toast, and onNext is then not called.
     * Every caller here adds the returned Subscription to its CompositeSubscription.
     */
    static <T> Subscription call(Observable<T> observable, Action1<T> onNext) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.e(throwable.toString());
                        ToastUtils.showShort(R.string.local_network_error);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        User user = applySession(getIntent());
        // Only 0 allows editing: with any other value the fields are disabled and the save and
        // on/off buttons are GONE, so they take no space.
        boolean canSet = user.getRemotePermission() == 0;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvBaseInfo = new TextView(this);
        root.addView(tvBaseInfo);
        etCommAdd = field(root, R.string.local_rs485_address, canSet);
        etBaudRate = field(root, R.string.local_baud_rate, canSet);
        button(root, R.string.local_save, canSet, v -> saveRs485());
        etIp = field(root, R.string.local_ip_address, canSet);
        // field sets number input, which rejects the dots of an IP address, so this field is
        // switched back to text after creation.
        etIp.setInputType(InputType.TYPE_CLASS_TEXT);
        etPort = field(root, R.string.local_port, canSet);
        button(root, R.string.local_save, canSet, v -> saveIpPort());
        button(root, R.string.local_device_on, canSet, v -> onOff("1"));
        button(root, R.string.local_device_off, canSet, v -> onOff("0"));
        setContentView(root);
        // Loads after setContentView, so replies find the views ready.
        load();
    }

    /**
     * Adds a label and its EditText to root in that order and returns the EditText for later
     * reads; input is numeric unless the caller changes it.
     */
    private EditText field(LinearLayout root, int labelRes, boolean enabled) {
        TextView label = new TextView(this);
        label.setText(labelRes);
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setEnabled(enabled);
        root.addView(label);
        root.addView(editText);
        return editText;
    }

    private void button(LinearLayout root, int textRes, boolean visible, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(textRes);
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
        root.addView(button);
    }

    private JsonApiService api() {
        return JsonHttpClient.getInstence().getJsonApiService();
    }

    private void load() {
        final User user = AuthManager.getInstance().getUser();
        // The three reads run at once and complete in any order; each fills only its own views,
        // and a reply with success false or no data leaves them empty without a message.
        subscriptions.add(call(api().getDeviceBaseInfo(user.getUserUid(), user.getToken(), user.getDeviceSn()), response -> {
            if (response.isSuccess() && response.getData() != null) {
                tvBaseInfo.setText(response.getData().getDeviceSN() + "  " + response.getData().getModel()
                        + "\n" + response.getData().getRunStatus() + "  " + response.getData().getUpdateTime());
            }
        }));
        subscriptions.add(call(api().getRs485Setting(user.getUserUid(), user.getToken(), user.getDeviceSn()), response -> {
            if (response.isSuccess() && response.getData() != null) {
                etCommAdd.setText(response.getData().getCommAdd());
                etBaudRate.setText(response.getData().getBaudRate());
            }
        }));
        subscriptions.add(call(api().getComConfSetting(user.getUserUid(), user.getToken(), user.getDeviceSn()), response -> {
            if (response.isSuccess() && response.getData() != null) {
                etIp.setText(response.getData().getIp());
                etPort.setText(response.getData().getPort());
            }
        }));
    }

    /**
     * call's error handler only toasts, so saves wrap their request here to also hide the progress
     * on error; success paths hide it in their own onNext.
     */
    private <T> Observable<T> hidingProgress(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> hideProgress());
    }

    /**
     * Prefers the server's error_msg over the generic text: success false with error_msg null
     * shows local_set_failed.
     */
    private void showResult(BaseResponse response) {
        hideProgress();
        if (response.isSuccess()) {
            ToastUtils.showShort(R.string.local_set_success);
        } else if (response.getError_msg() != null) {
            ToastUtils.showShort(response.getError_msg());
        } else {
            ToastUtils.showShort(R.string.local_set_failed);
        }
    }

    private void saveRs485() {
        User user = AuthManager.getInstance().getUser();
        showProgress();
        // The trimmed text goes out as typed, baud rate before RS485 address in the argument
        // order.
        subscriptions.add(call(hidingProgress(api().rs485Setting(user.getUserUid(), user.getToken(), user.getDeviceSn(),
                etBaudRate.getText().toString().trim(), etCommAdd.getText().toString().trim())), this::showResult));
    }

    private void saveIpPort() {
        String ip = etIp.getText().toString().trim();
        String port = etPort.getText().toString().trim();
        // IP is checked before port: with both empty only the IP message shows and nothing is
        // sent.
        if (ip.isEmpty()) {
            ToastUtils.showShort(R.string.local_ip_address_empty);
            return;
        }
        if (port.isEmpty()) {
            ToastUtils.showShort(R.string.local_port_be_empty);
            return;
        }
        User user = AuthManager.getInstance().getUser();
        showProgress();
        subscriptions.add(call(hidingProgress(api().comConfSetting(user.getUserUid(), user.getToken(), user.getDeviceSn(), ip, port)), this::showResult));
    }

    private void onOff(String onOff) {
        User user = AuthManager.getInstance().getUser();
        showProgress();
        // deviceOnOff replies with a raw JSON object rather than a BaseResponse; the buttons pass
        // "1" for on and "0" for off.
        subscriptions.add(call(hidingProgress(api().deviceOnOff(user.getUserUid(), user.getToken(), user.getDeviceSn(), onOff)), json -> {
            hideProgress();
            // Success only when error_code exists and its text is "0"; a numeric 0 also reads as
            // "0" through getAsString, while a missing key or any other code counts as failure.
            boolean ok = json != null && json.has("error_code") && "0".equals(json.get("error_code").getAsString());
            ToastUtils.showShort(ok ? R.string.local_set_success : R.string.local_set_failed);
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so no reply writes to this destroyed screen's views.
        subscriptions.unsubscribe();
    }
}
