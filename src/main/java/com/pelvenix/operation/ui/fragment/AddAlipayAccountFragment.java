/*
 * Binds an Alipay account to the user's real name. showData clears both fields, creates the
 * presenter if needed and requests the real-name info, and a successful reply fills the name
 * label. The next-step button is enabled only while the account field has text. Tapping it checks
 * both values and shows a confirmation dialog whose confirm button calls saveAlipay. The save
 * callbacks show or hide the progress indicator held by AddAccountActivity and show the result.
 * The tipsClick flag decides whether a real-name reply fills the label or opens a masked details
 * dialog.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetPersonRealNameInfResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.ui.activity.AddAccountActivity;
import com.pelvenix.operation.ui.presenter.BindAlipayPresenter;
import com.pelvenix.operation.ui.view.BindAlipayView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.AddAccountAlertDialog;
import com.pelvenix.operation.widget.GoodAlertDialog;

public class AddAlipayAccountFragment extends BaseFragment implements BindAlipayView {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.tv_next_step)
    TextView tv_next_step;

    private BindAlipayPresenter bindAlipayPresenter;
    /**
     * Set only by the tips icon. It routes the next real-name reply to the masked dialog instead
     * of the name label, and both the success and failure callbacks reset it so later fetches fill
     * the label again.
     */
    private boolean tipsClick = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_alipay_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The button starts disabled and gray until the account field gets text, and the watcher
        // in setListener keeps it in step after that.
        tv_next_step.setEnabled(false);
        tv_next_step.setBackgroundColor(getResources().getColor(R.color.color_text_gray));
    }

    @Override
    public void setListener() {
        etAlipayAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This test uses the untrimmed text, so a field holding only spaces enables the
                // button. gotoNext trims the value and rejects that case with a toast.
                if (TextUtils.isEmpty(s)) {
                    tv_next_step.setEnabled(false);
                    tv_next_step.setBackgroundColor(getResources().getColor(R.color.color_text_gray));
                } else {
                    tv_next_step.setEnabled(true);
                    tv_next_step.setBackground(getResources().getDrawable(R.drawable.bnt_bg_touch_red_selector));

                }
            }
        });
    }

    @OnClick({R.id.tv_next_step, R.id.iv_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tips:
                tipsClick = true;
                // Uses the presenter created in showData, so showData must have run before the
                // tips icon is tapped.
                bindAlipayPresenter.getPersonRealNameInf();
                break;
            case R.id.tv_next_step:
                gotoNext();
                break;


        }
    }

    /**
     * Shows the real name and ID card number masked through Utils.hideName and Utils.hideInfo. The
     * acknowledge button's listener does nothing extra.
     */
    private void showRealNameTips(GetPersonRealNameInfResponse.DataBean data) {
        AddAccountAlertDialog builder = new AddAccountAlertDialog(getActivity()).builder();
        builder
                .setTitle(R.string.account_name)
                .setNameContent(Utils.hideName(data.getRealName()))
                .setCardNum(Utils.hideInfo(data.getIdCard()))
                .setMsg(R.string.real_name_personnel_notice)
                .setPositiveButton(R.string.i_known, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    private void gotoNext() {
        // tvName is filled only by getPersonRealNameInfSuccess. An empty name therefore means no
        // real-name data has arrived yet, and the not_real_name toast is shown instead.
        final String name = tvName.getText().toString().trim();
        final String alipayAccount = etAlipayAccount.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.not_real_name);
            return;
        }
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtils.showShort(R.string.please_input_account);
            return;
        }
        // saveAlipay runs only from the confirm button, using the trimmed name and account
        // captured as finals, so later edits to the field do not change what is saved.
        AddAccountAlertDialog builder = new AddAccountAlertDialog(getActivity()).builder();
        builder
                .setTitle(R.string.confirm_add_account)
                .setCanceledOnTouchOutside(false)
                .setRealNameShow(false)
                .setNameContent(name)
                .setCardName(getString(R.string.alipay))
                .setCardNum(alipayAccount)
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindAlipayPresenter.saveAlipay(name, alipayAccount);
                    }
                })
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    public void showData() {
        // Clearing the label drops any name from an earlier load. Clearing the edit text also
        // triggers the watcher, which disables the button again.
        tvName.setText("");
        etAlipayAccount.setText("");
        // Created lazily, so repeated showData calls reuse one presenter.
        if (bindAlipayPresenter == null) bindAlipayPresenter = new BindAlipayPresenter(this);
        bindAlipayPresenter.getPersonRealNameInf();
    }


    @Override
    public void getPersonRealNameInfStart() {

    }

    @Override
    public void getPersonRealNameInfFailed(String msg) {
        tipsClick = false;
        // A null or empty message falls back to the generic check_real_name_failed text. The
        // success callback passes "" for null data to reach that fallback.
        if (msg != null && !TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
        else ToastUtils.showShort(R.string.check_real_name_failed);
    }

    @Override
    public void getPersonRealNameInfSuccess(GetPersonRealNameInfResponse.DataBean data) {
        if (data != null) {
            if (tipsClick) {
                tipsClick = false;
                showRealNameTips(data);
            } else {
                tvName.setText(data.getRealName());
            }
        } else getPersonRealNameInfFailed("");
    }

    @Override
    public void saveAlipayStart() {
        // The progress indicator is shown only when the activity's static uiHelper is set. Without
        // it, the save goes ahead with no indicator.
        if (AddAccountActivity.uiHelper!=null)
            AddAccountActivity.uiHelper.showDarkProgress();
    }

    @Override
    public void saveAlipayFail(String msg) {
        if (AddAccountActivity.uiHelper!=null)
            AddAccountActivity.uiHelper.hideDarkProgress();
        // A non-empty message is shown in a dialog the user must acknowledge, while an empty or
        // null one gets a short generic toast.
        if (msg != null && !TextUtils.isEmpty(msg)){
            GoodAlertDialog builder = new GoodAlertDialog(getActivity()).builder();
            builder
                    .setTitle(R.string.failed)
                    .setMsg(msg)
                    .setPositiveButton(R.string.i_known, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }else {
            ToastUtils.showShort(R.string.bind_account_failed);
        }

    }

    @Override
    public void saveAlipaySuccess() {
        if (AddAccountActivity.uiHelper!=null)
            AddAccountActivity.uiHelper.hideDarkProgress();
        GoodAlertDialog builder = new GoodAlertDialog(getActivity()).builder();
        builder
                .setTitle(R.string.success)
                .setMsg(R.string.save_account_success)
                .setPositiveButton(R.string.i_known, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ((AddAccountActivity) getActivity()).changePage(0);
                    }
                })
                .show();
    }
}
