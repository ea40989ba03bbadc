/*
 * Drives one pass from a typed phone number to a bound one. onClick checks the country code and
 * number, then either requests an SMS code or sends the entered code to the server. send runs any
 * of these calls off the main thread and routes a success by its flag: a code check goes on to
 * checkPhoneValid, which builds the update call and may ask for confirmation; an update goes on to
 * updatePhone, which writes the number to the session user. phone_num and countryCode are the
 * state these steps share, and onCreateView must have run before send so that uiHelper exists.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.activity.CountrySelectActivity;
import com.pelvenix.operation.utils.GetCodeUtils;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.SMSCountDownTimer;
import com.pelvenix.operation.utils.Utils;

import java.util.concurrent.Callable;

import retrofit2.Call;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dialog that binds a phone number to the signed-in operator. It requests an SMS code, has the
 * server check it (oppersonal/checkPhoneValid), then saves the number (oppersonal/updatePhone)
 * and on the operator's session.
 */
public class BindPhoneDialogFragment extends DialogFragment {
    @BindView(R.id.iv_action_1)
    ImageView iv_action_1;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_county_name)
    TextView tv_county_name;

    @BindView(R.id.et_phone_code)
    TextView et_phone_code;

    @BindView(R.id.et_phone_num)
    TextView et_phone_num;//手机号

    @BindView(R.id.et_sms_code)
    TextView et_sms_code;//手机号验证码

    @BindView(R.id.btn_send_code)
    Button btn_send_code;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Captured when Next is tapped and reused for both the update request and the session user, so
     * the number saved is the one whose code was checked, even if the field is edited meanwhile.
     */
    private String phone_num;
    private View view;
    private Activity mContext = null;
    private SMSCountDownTimer countDownTimer;

    UIHelper uiHelper;

    /**
     * Assigned only by the locale check in onCreateView or by the picker's result, and sent
     * unchanged with updatePhone.
     */
    String countryCode;//国家代码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A DialogFragment style has to be set before its dialog is created, which is why this
        // happens in onCreate and not later.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound once per showing; onDismiss drops it.
        if (view == null) {
            view = inflater.inflate(R.layout.air_fragment_edit_phone, null);
            mContext = getActivity();
            ButterKnife.bind(this, view);
            tv_title.setText(R.string.air_bind_phone_num);
            iv_action_1.setImageResource(R.drawable.ic_back);
            // send shows and hides the progress through this helper, so it must be attached before
            // any request goes out.
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        // In a Chinese environment, or inside China, the country is CN/+86; elsewhere it stays
        // unset until one is picked.
        if (Utils.isChineseEnv() || !Utils.outOfChina(AppContextB.currLatitude, AppContextB.currLongitude)) {
            countryCode = "CN";
            tv_county_name.setText(R.string.china);
            et_phone_code.setText("+86");
        }
        // Both inputs are cleared on every view creation, so a reopened dialog never shows the
        // previous number or code.
        et_phone_num.setText("");
        et_sms_code.setText("");
        return view;
    }

    @OnClick({R.id.iv_action_1, R.id.btn_send_code, R.id.btn_next, R.id.ll_select_country})
    public void onClick(View v) {
        int i = v.getId();
        // The prefix shown in the field is stripped for the request and the check below, e.g.
        // "+86" becomes "86"; every "+" is removed, not only a leading one.
        String phoneCode = et_phone_code.getText().toString().replaceAll("\\+", "");
        if (i == R.id.iv_action_1) {
            dismiss();
        } else if (i == R.id.ll_select_country) {
            // The picker opens only once the country list has loaded.
            if (!GlobalDataManager.getInstance().getCountryStoreList().isEmpty()) {
                startActivityForResult(new Intent(mContext, CountrySelectActivity.class), 12);
            }
        } else if (TextUtils.isEmpty(phoneCode)) {
            Utils.toast(R.string.op_regist_input_phonecode);
        } else if (TextUtils.isEmpty(et_phone_num.getText())) {
            Utils.toast(R.string.register_message_enter_phone);
        } else if (i == R.id.btn_send_code) {
            GetCodeUtils.getSmsCode(phoneCode, et_phone_num.getText().toString(), "authentication");
            // Any running countdown is cancelled first, so two timers never drive btn_send_code at
            // once after repeated taps.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new SMSCountDownTimer(60000L, 1000L, btn_send_code, getString(R.string.air_send_code));
            countDownTimer.start();
        } else if (i == R.id.btn_next) {
            if (TextUtils.isEmpty(et_sms_code.getText())) {
                Utils.toast(R.string.register_message_enter_phoneCode);
                return;
            }
            // The number is kept because updatePhone stores it once the server agrees.
            phone_num = et_phone_num.getText().toString();
            User user = AuthManager.getInstance().getUser();
            // false marks this as the code check, so a success continues in checkPhoneValid rather
            // than updatePhone.
            send(JsonHttpClient.getInstence().getJsonApiLoginService(ApiConstants.getBaseUrl())
                    .checkPhoneValid(user.getUserUid(), user.getToken(), phone_num, et_sms_code.getText().toString()), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 is the request code used when the picker is opened in onClick; a cancelled picker
        // leaves the current country as it is.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            countryCode = data.getStringExtra("countryCode");
            tv_county_name.setText(data.getStringExtra("countryName"));
            et_phone_code.setText("+" + data.getStringExtra("phoneCode"));
        }
    }

    /**
     * Sends the code check (update false) or the phone update (update true); a refusal shows the
     * server's message.
     */
    private void send(final Call<JsonObject> call, final boolean update) {
        uiHelper.showDarkProgress();
        // Retrofit's execute() blocks, so it is wrapped in a callable that runs on the IO
        // scheduler, and the result is observed on the main thread for the toasts and dialog.
        // RxJava 1 lets the callable return null, so a response without a body reaches onNext and
        // fails the check there.
        Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                return call.execute().body();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing exception lands here; the progress is hidden on
                        // this path as well as in onNext.
                        L.e(e);
                        uiHelper.hideDarkProgress();
                        Utils.toast(R.string.failed);
                    }

                    @Override
                    public void onNext(JsonObject body) {
                        uiHelper.hideDarkProgress();
                        // Success needs error_code present with the string form "0"; a numeric 0
                        // also passes because getAsString gives "0". For
                        // {"error_code":"1","error_msg":"x"} the toast shows "x", and without
                        // error_msg it shows the generic failure text.
                        if (body == null || body.get("error_code") == null || !"0".equals(body.get("error_code").getAsString())) {
                            Utils.toast(body != null && body.has("error_msg") ? body.get("error_msg").getAsString() : getString(R.string.failed));
                        } else if (update) {
                            updatePhone();
                        } else {
                            checkPhoneValid();
                        }
                    }
                });
    }

    /**
     * The SMS code was accepted. A user with no phone gets updated directly; one who has a phone
     * confirms the replacement first.
     */
    private void checkPhoneValid() {
        final User user = AuthManager.getInstance().getUser();
        // The update call is built before the choice, so the confirmation's Continue button sends
        // this same call object.
        final Call<JsonObject> update = JsonHttpClient.getInstence().getJsonApiLoginService(ApiConstants.getBaseUrl())
                .updatePhone(user.getUserUid(), user.getToken(), phone_num, countryCode);
        // A null or empty phone on the session user counts as having none, so no confirmation is
        // shown.
        if (TextUtils.isEmpty(user.getPhone())) {
            send(update, true);
        } else {
            CommonAlertDialog.newInstance().showDialog(getActivity(),
                    getString(R.string.air_rectify_phone_num_dialog_bind)
                    , getString(R.string.continues)
                    , getString(R.string.cancel)
                    , new CommonAlertDialog.OkClickListener() {
                        @Override
                        public void onClick(Dialog dlg, View view) {
                            send(update, true);
                            dlg.dismiss();
                        }
                    },
                    new CommonAlertDialog.NoClickListener() {
                        @Override
                        public void onClick(Dialog dlg, View view) {
                            dlg.dismiss();
                        }
                    });
        }
    }

    private void updatePhone() {
        // Both values are set on the user object AuthManager holds, so later reads of the session
        // see the new number and the flag "1".
        AuthManager.getInstance().getUser().setPhone(phone_num);
        AuthManager.getInstance().getUser().setIfPhone("1");
        Utils.toast(R.string.success);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped with the view, so it no longer updates btn_send_code after the
        // views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dropping the view makes the next onCreateView inflate and bind a fresh layout; the
        // outside listener runs after the fragment's own dismissal handling.
        view = null;
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss();
        }
    }

    /**
     * Holds at most one listener; each setOnDismissListener call replaces it, and it may stay
     * null.
     */
    private OnDismissListener OnDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        OnDismissListener = listener;
    }
}
