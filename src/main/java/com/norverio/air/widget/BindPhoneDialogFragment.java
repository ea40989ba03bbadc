/*
 * Runs the dialog that binds a phone number to the signed-in account. The user picks a country or
 * gets the CN/+86 default, enters a number, requests an SMS code and taps Next. Next sends the
 * account uid, token, number and code to LoginTokenImp.checkPhoneValid. This fragment is handed to
 * LoginTokenImp as its ImpLoginToken listener, and the interface methods below react to each
 * result. A passed check leads to updatePhone, whose success writes the number into the local user
 * record and dismisses. phone_num and countryCode carry the input from the click handler to those
 * callbacks.
 */
package com.norverio.air.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.Impview.ImpLoginToken;
import com.norverio.air.api.imp.LoginTokenImp;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.ui.activity.CountrySelectActivity;
import com.norverio.air.ui.activity.LoginActivity;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.GetCodeUtils;
import com.norverio.air.utils.SMSCountDownTimer;
import com.norverio.air.utils.Utils;

public class BindPhoneDialogFragment extends DialogFragment implements ImpLoginToken {
    @BindView(R.id.iv_action_1)
    ImageView iv_action_1;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_rule)
    TextView tvRule;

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
     * Copies of the inputs, taken when Next is tapped. checkPhoneValid and updatePhone read
     * phone_num again after the round trip, so later edits of the field do not change what is
     * saved.
     */
    private String phone_code;
    private String phone_num;
    private String sms_code;
    private View view;
    private Activity mContext = null;
    /**
     * Holds at most one countdown at a time: it is replaced on each send and cancelled in
     * onDestroyView.
     */
    private SMSCountDownTimer countDownTimer;
    LoginTokenImp getLoginTokenImp;

    UIHelper uiHelper;

    /**
     * Passed to updatePhone. It stays null until the CN default, setData or a country pick sets
     * it.
     */
    String countryCode;//国家代码

    String phoneCode_;//电话区号

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only when none exists. onDismiss sets view to null, so
        // the next show inflates a fresh layout, while a kept view reuses its first binding.
        if (view == null) {
            view = inflater.inflate(R.layout.air_fragment_edit_phone, null);
            mContext = getActivity();
            ButterKnife.bind(this, view);
            tv_title.setText(R.string.air_bind_phone_num);
            // Builds the notice as HTML: a link around the rule title, followed by the account's
            // login name. LinkMovementMethod makes the link tappable. The text is then hidden with
            // INVISIBLE, which still reserves its space.
            String passkey = AuthManager.getInstance().getUser().getLoginName();
            String first = "<a href=\"https://baike.baidu.com/item/%E4%BA%92%E8%81%94%E7%BD%91%E7%94%A8%E6%88%B7%E8%B4%A6%E5%8F%B7%E5%90%8D%E7%A7%B0%E7%AE%A1%E7%90%86%E8%A7%84%E5%AE%9A?fromtitle=%E8%B4%A6%E5%8F%B7%E5%8D%81%E6%9D%A1&fromid=16740331\">";
            String two = "</a>";
            String three = "根据";
            String four = ",您当前登录的示例帐号（";
            String five = "）需要绑定手机号";
            tvRule.setText(Html.fromHtml(three + first + "《互联网用户帐号名称管理规定》" + two + four + passkey + five));
            tvRule.setMovementMethod(LinkMovementMethod.getInstance());
            tvRule.setVisibility(View.INVISIBLE);
            iv_action_1.setImageResource(R.drawable.ic_back);
            // Makes one LoginTokenImp per inflated view, reporting back to this fragment; onClick
            // recreates it if it is missing.
            getLoginTokenImp = new LoginTokenImp(this);
            uiHelper = UIHelper.attachToActivity(mContext);
        }

        // Runs on every onCreateView, not only the first one. In a Chinese environment, or when
        // the last known coordinates are inside China, the country resets to CN with +86 and
        // overwrites an earlier pick. Otherwise the previous country, or none, remains.
        if (Utils.isChineseEnv() || !Utils.outOfChina(AppContextC.currLatitude, AppContextC.currLongitude)) {
            countryCode = "CN";
            phoneCode_ = "86";
            tv_county_name.setText(R.string.air_china);
            et_phone_code.setText("+" + phoneCode_);
        }

        // The phone and SMS fields are emptied each time the view is handed back.
        clearView();
        return view;
    }

    private void clearView() {
        if (et_phone_num != null) {
            et_phone_num.setText("");
        }
        if (et_sms_code != null) {
            et_sms_code.setText("");
        }
    }

    @OnClick({R.id.iv_action_1, R.id.btn_send_code, R.id.btn_next, R.id.ll_select_country})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_action_1) {
            dismiss();
        } else if (i == R.id.ll_select_country) {
            // The picker opens only once the global country list holds entries; with an empty list
            // the tap does nothing.
            if (GlobalDataManager.getInstance().getCountryStoreList().isEmpty()) {
                return;
            }
            // Request code 12 is matched in onActivityResult.
            startActivityForResult(new Intent(mContext, CountrySelectActivity.class), 12);
        } else if (i == R.id.btn_send_code) {
            // Validation runs on the raw text, so the '+' prefix counts as input. Plus signs are
            // stripped afterwards; for example, "+86" becomes "86" for the SMS request.
            phoneCode_ = et_phone_code.getText().toString();
            String phoneNum = et_phone_num.getText().toString();
            if (TextUtils.isEmpty(phoneCode_)) {
                Utils.toast(R.string.air_op_regist_input_phonecode);
                return;
            }
            phoneCode_ = phoneCode_.replaceAll("\\+", "");
            if (TextUtils.isEmpty(phoneNum)) {
                Utils.toast(R.string.air_register_message_enter_phone);
                return;
            }


            // The "authentication" tag goes to the SMS request as-is. The countdown starts right
            // after this call, without waiting for its result.
            GetCodeUtils.getSmsCode(phoneCode_, phoneNum, "authentication");
            // Cancelling the previous timer keeps two countdowns from driving the same button.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // 60000 ms in total with 1000 ms ticks gives a 60-step countdown on btn_send_code; the
            // send-code string is handed to the timer as well.
            countDownTimer = new SMSCountDownTimer(60000L, 1000L, btn_send_code, mContext.getResources().getString(R.string.air_send_code));
            countDownTimer.start();
        } else if (i == R.id.btn_next) {
            // All three fields must be non-empty. They are checked in this order, and a toast
            // reports the first empty one. phone_code is only checked, not sent.
            phone_code = et_phone_code.getText().toString();
            phone_num = et_phone_num.getText().toString();
            sms_code = et_sms_code.getText().toString();
            if (TextUtils.isEmpty(phone_code)) {
                Utils.toast(R.string.air_op_regist_input_phonecode);
                return;
            }
            if (TextUtils.isEmpty(phone_num)) {
                Utils.toast(R.string.air_register_message_enter_phone);
                return;
            }
            if (TextUtils.isEmpty(sms_code)) {
                Utils.toast(R.string.air_register_message_enter_phoneCode);
                return;
            }

            // The check uses the user uid, not the login name shown in the notice, plus the
            // session token.
            String passkey = AuthManager.getInstance().getUser().getUserUid();
            String token = AuthManager.getInstance().getUser().getToken();
            if (getLoginTokenImp == null) {
                getLoginTokenImp = new LoginTokenImp(this);
            }

            getLoginTokenImp.checkPhoneValid(passkey, token, phone_num, sms_code);
        }
    }

    public void clearData() {
        // Unlike clearView, this method does no null checks, so it must run while the views are
        // bound.
        et_phone_num.setText("");
        et_sms_code.setText("");
    }

    /**
     * Lets the host preset the country. The code is shown with a '+' prefix, the same form the
     * send-code step strips.
     */
    public void setData(String code, String name, String phoneCode) {
        countryCode = code;
        tv_county_name.setText(name);
        et_phone_code.setText("+" + phoneCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request 12 changes the country; a cancelled picker keeps the
        // current one.
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String contryName = bundle.getString("countryName");
                String phoneCode = bundle.getString("phoneCode");
                countryCode = bundle.getString("countryCode");
                tv_county_name.setText(contryName);
                et_phone_code.setText("+" + phoneCode);
            }
        }
    }


    @Override
    public void getLoginTokenStart() {
        // Shows the blocking progress; the later result callbacks hide it again.
        uiHelper.showDarkProgress();
    }

    /**
     * Forwards to the host activity, which this cast requires to be a LoginActivity.
     */
    @Override
    public void thirdBindphone() {
        ((LoginActivity) mContext).thirdBindphone();
    }

    @Override
    public void thirdBindphoneField(Throwable e) {
        uiHelper.hideDarkProgress();
    }

    @Override
    public void updatePhone() {
        uiHelper.hideDarkProgress();
        // The local user record changes only after the server reports success, using the number
        // captured when Next was tapped. ifPhone is set to "1" (bound).
        AuthManager.getInstance().getUser().setPhone(phone_num);
        AuthManager.getInstance().getUser().setIfPhone("1");
        Utils.toast(R.string.air_success);
        // clearData runs before dismiss, while the views are still bound.
        clearData();
        dismiss();
    }

    @Override
    public void updatePhoneField(Throwable e) {
        // A failed save leaves the local user record unchanged and the dialog open for another
        // try.
        uiHelper.hideDarkProgress();
        Utils.toast(R.string.air_failed);
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the views go away, so it no longer updates a detached button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dropping the view makes onCreateView inflate and bind again on the next show.
        view = null;
        if (OnDismissListener != null) {//判断是否设置了监听器
            OnDismissListener.onDismiss();
        }
    }

    @Override
    public void checkPhoneValid() {
        uiHelper.hideDarkProgress();
        // Reads uid and token again at callback time instead of reusing the values sent with the
        // check.
        String passkey = AuthManager.getInstance().getUser().getUserUid();
        String token = AuthManager.getInstance().getUser().getToken();

        // An account with no phone saves at once. An account that already has a number must first
        // confirm in an alert; Cancel closes the alert without saving.
        if (TextUtils.isEmpty(AuthManager.getInstance().getUser().getPhone())) {
            getLoginTokenImp.updatePhone(passkey, token, phone_num, countryCode);
        } else {
            CommonAlertDialog.newInstance().showDialog(getActivity(),
                    getString(R.string.air_rectify_phone_num_dialog_bind)
                    , getString(R.string.air_continues)
                    , getString(R.string.air_cancel)
                    , new CommonAlertDialog.OkClickListener() {
                        @Override
                        public void onClick(Dialog dlg, View view) {
                            // Uses the phone_num captured at Next and the countryCode current when
                            // Continue is tapped.
                            getLoginTokenImp.updatePhone(passkey, token, phone_num, countryCode);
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

    @Override
    public void checkPhoneValidFail(String error) {
        uiHelper.hideDarkProgress();
        // Shows the error text from the failed check as it is, in a long toast; the inputs stay in
        // place.
        Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
    }


    /**
     * Optional; while it is null, no one is told of the dismissal.
     */
    private OnDismissListener OnDismissListener;

    //定义接口及其抽象方法,在需要监听的地方实现这个接口
    public interface OnDismissListener {
        void onDismiss();
    }

    //提供一个对外的公共接口的方法，通过该方法可以让外界设置监听器
    public void setOnDismissListener(OnDismissListener listener) {
        // Replaces any earlier listener; passing null stops the notifications.
        OnDismissListener = listener;
    }
}
