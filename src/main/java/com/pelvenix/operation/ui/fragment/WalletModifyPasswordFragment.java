/*
 * Runs a two-step payment-password entry. The user types into one EditText, six TextViews mirror
 * its length as asterisks, and the next button is enabled only at exactly six characters. The
 * first press checks the code with Utils.payPasswordRule and keeps it in firstPWD. The second
 * press compares the re-entry and, when it matches, hands its MD5 hash to the presenter. The
 * presenter reports back through the view-interface methods, which show or hide a progress
 * indicator, show errors, or close the activity on success.
 */
package com.pelvenix.operation.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.presenter.WalletModifyPasswordPresenter;
import com.pelvenix.operation.ui.view.IWalletModifyPasswordView;
import com.pelvenix.operation.utils.StringUtils;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;

public class WalletModifyPasswordFragment extends BaseFragment implements IWalletModifyPasswordView {
    @BindView(R.id.rl_wallet_modify_pwd)
    LinearLayout rlWalletModifyPwd;
    @BindView(R.id.et_modify_pwd)
    EditText etModifyPwd;
    @BindView(R.id.ll_input_pwd)
    LinearLayout llInputPwd;
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.text_3)
    TextView text3;
    @BindView(R.id.text_4)
    TextView text4;
    @BindView(R.id.text_5)
    TextView text5;
    @BindView(R.id.text_6)
    TextView text6;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_theme_tip)
    TextView tvThemeTip;

    private InputMethodManager imm;
    /**
     * Empty until the first entry passes the rule, and its state decides whether a press validates
     * or confirms. A mismatch does not reset it, so retries only repeat the confirmation.
     */
    private String firstPWD;
    private UIHelper uiHelper;
    private WalletModifyPasswordPresenter mPresenter;
    Unbinder unbinder1,unbinder;

    @Override
    public int getLayoutId() {
        // The helper and presenter are created as a side effect of the layout request, so they
        // exist only after the base class has asked for the layout id.
        uiHelper = new UIHelper(mContext);
        mPresenter = new WalletModifyPasswordPresenter(this);
        return R.layout.fragment_wallet_modify_password;
    }


    @Override
    public void setListener() {
        super.setListener();
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First step: a rejected code is cleared and the error is shown, and firstPWD
                // stays empty so the next press validates again.
                if (TextUtils.isEmpty(firstPWD)) {
                    if (Utils.payPasswordRule(etModifyPwd.getText().toString())) {
                        // On acceptance the prompt asks for the six-digit code again, the field is
                        // cleared for the re-entry, and the button label switches to submit.
                        firstPWD = etModifyPwd.getText().toString();
                        tvThemeTip.setText("请再次输入6位数支付密码");
                        etModifyPwd.setText("");
                        btnNext.setText("提交");
                    } else {
                        tvError.setText("密码过于简单，请重新设置");
                        etModifyPwd.setText("");
                        tvError.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (firstPWD.equals(etModifyPwd.getText().toString())) {
                        // Only the hash of the confirmed code is passed on; the plain text stays
                        // in the field and in firstPWD.
                        mPresenter.getWalletModifyPassword(StringUtils.stringToMD5(etModifyPwd.getText().toString()));
                    } else {
                        etModifyPwd.setText("");
                        tvError.setText("两次输入不一致，请重新输入");
                        tvError.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etModifyPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int befor,
                                      int count) {
                tvError.setVisibility(View.INVISIBLE);

                //保证光标在最后一位
                if (cs.toString().length() - 1 != start) {
                    etModifyPwd.setSelection(etModifyPwd.getText().toString().length());
                }
                int length = cs.length();

                // All six cells are blanked and then refilled, so a deletion is shown correctly
                // without tracking the old length.
                text1.setText("");
                text2.setText("");
                text3.setText("");
                text4.setText("");
                text5.setText("");
                text6.setText("");

                // The cases fall through on purpose: a length of 3 fills cells 3, 2 and 1 before
                // the break. A length of 0, or more than 6, matches no case and leaves all cells
                // blank.
                switch (length) {
                    case 6:
                        text6.setText("*");
                        text6.setElevation(4);
                    case 5:
                        text5.setText("*");
                        text5.setElevation(4);
                    case 4:
                        text4.setText("*");
                        text4.setElevation(4);
                    case 3:
                        text3.setText("*");
                        text3.setElevation(4);
                    case 2:
                        text2.setText("*");
                        text2.setElevation(4);
                    case 1:
                        text1.setText("*");
                        text1.setElevation(4);
                        break;
                }
                // While the button is enabled only at six characters, both steps receive a
                // six-character code.
                btnNext.setEnabled((cs.toString().length() == 6));

                if (length == 6) {
                    // Reaching six characters dismisses the soft keyboard. imm is assigned in
                    // onViewCreated, so that must have run before the first text change.
                    imm.hideSoftInputFromWindow(etModifyPwd.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    @Override
    public void showGetStarted() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void showGetFinish() {
        uiHelper.hideDarkProgress();
    }

    @Override
    public void showGetError(Throwable e) {
        ToastUtils.showShort("支付密码设置失败，请稍后再试");
    }

    @Override
    public void getWalletModifyPasswordSuccess() {
        ToastUtils.showShort("设置支付密码成功");
        // Success closes the hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void getWalletModifyPasswordFail(String msg) {
        // The server message is shown inline even when it is empty; only in that empty case is a
        // generic failure toast shown as well.
        tvError.setText(msg);
        tvError.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(msg))
            ToastUtils.showShort("支付密码设置失败，请稍后再试");
    }

}
