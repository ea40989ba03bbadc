/*
 * Last step of the plant-creation flow: the user picks one of two product options, optionally
 * types or scans a serial code and an inverter power, then saves. It does not create its own
 * presenter; it takes the one held by the host activity and attaches itself as that presenter's
 * third view. The private int isChoose (0 none, 1 bntSaj, 2 bntOther) drives both the save-button
 * validation in updateNextButtonState and the branch taken in registerStation. Saving writes the
 * values into the static registerPlantTop on ProxyPlantActivity before calling the presenter. The
 * success callback shows an in-layout overlay, and the failure callback shows a toast.
 */
package com.pelvenix.operation.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.ui.activity.BaseSimpleActivity;
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.activity.ProxyPlantActivity;
import com.pelvenix.operation.ui.presenter.ProxyCreatePlantPresenter;
import com.pelvenix.operation.ui.view.IProxyCreatePlantView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;

public class ProxyCreatePlantFragmentThree extends BaseFragment implements IProxyCreatePlantView.ProxyCreatePlantFragmentThreeView {

    @BindView(R.id.bnt_saj_p)
    RadioButton bntSaj;
    @BindView(R.id.bnt_other_p)
    RadioButton bntOther;
    @BindView(R.id.et_sn_code)
    EditText etSnCode;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_inverter_power)
    EditText etInverterPower;
    @BindView(R.id.tv_kwp)
    TextView tvKwp;
    @BindView(R.id.btn_previous)
    Button btnPrevious;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_operation_btn)
    LinearLayout llOperationBtn;
    @BindView(R.id.ll_bind_sn)
    LinearLayout llBindSn;
    @BindView(R.id.rg_saj)
    RadioGroup rgSaj;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_success)
    RelativeLayout dialogSuccess;

    Unbinder unbinder;
    /**
     * Obtained from the host activity in initView rather than created here, so it stays null until
     * initView has run.
     */
    ProxyCreatePlantPresenter mPresenter;

    //判断产品
    private int isChoose = 0;
    /**
     * Filled only when save is pressed; with option 2 both are sent as empty strings.
     */
    private String snCode = "";
    private String inverterPower = "";

    /**
     * 返回界面ID
     * @return ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_proxy_create_plant_three;
    }

    /**
     * 初始化界面
     * @param savedInstanceState Bundle
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // The casts require the host to be a BaseSimpleActivity whose presenter is a
        // ProxyCreatePlantPresenter; any other host fails here with ClassCastException.
        mPresenter = (ProxyCreatePlantPresenter) ((BaseSimpleActivity) getActivity()).getPresenter();
        mPresenter.attachThreeView(this);
        //判断SAJ产品为默认
        bntSaj.setChecked(true);
        // bntSaj is checked before the group listener exists, so that listener does not run for it
        // and isChoose and the serial section must be set by hand.
        isChoose = 1;
        llBindSn.setVisibility(View.VISIBLE);

        rgSaj.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, such as -1 when the group is cleared, leaves isChoose and
                // the section visibility as they were.
                if (checkedId == R.id.bnt_saj_p) {
                    //SAJ产品
                    isChoose = 1;
                    llBindSn.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.bnt_other_p) {
                    //其他产品
                    isChoose = 2;
                    llBindSn.setVisibility(View.GONE);
                }
                updateNextButtonState();
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        // Neither watcher reads the text itself; each only recomputes the save button after every
        // edit, including setText from a scan result.
        etSnCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });
        etInverterPower.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });
    }

    @OnClick({R.id.btn_previous, R.id.btn_save, R.id.bnt_saj_p, R.id.bnt_other_p, R.id.iv_scan})
    public void onClick(View view) {
        // Clicks on bntSaj and bntOther match no branch; the RadioGroup listener handles the
        // switch, and only updateNextButtonState runs here.
        int id = view.getId();
        if (id == R.id.iv_scan) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            // 1001 is the request code onActivityResult checks for, so the two must stay equal for
            // the scanned value to be used.
            startActivityForResult(intent, 1001);
        } else if (id == R.id.btn_previous) {
            ((ProxyPlantActivity) getActivity()).show2(getActivity().getSupportFragmentManager().beginTransaction(), 3);
        } else if (id == R.id.btn_save) {
            registerStation();
        }
        // Runs after every handled click, save included, so the button state is recomputed even
        // when registration stops on a validation toast.
        updateNextButtonState();
    }

    /**
     * 判断注册
     */
    private void registerStation() {
        // isChoose is 0 only before initView sets the default; in that state save shows a prompt
        // and sends nothing.
        if (isChoose == 0) {
            ToastUtils.showShort(R.string.please_bind_device_sn);
        } else if (isChoose == 1) {
            // Validation uses trimmed text while updateNextButtonState checks raw length, so an
            // entry of three spaces enables the button but trims to "" and stops here with a
            // toast.
            snCode = etSnCode.getText().toString().trim();
            inverterPower = etInverterPower.getText().toString().trim();
            if (TextUtils.isEmpty(snCode)) {
                Utils.toast(R.string.register_message_enter_sn);
                return;
            }
            if (TextUtils.isEmpty(inverterPower)) {
                Utils.toast(R.string.register_message_enter_solarpower);
                return;
            }
            register();
        } else if (isChoose == 2) {
            // Clearing both means any text left in the hidden fields after switching options is
            // not sent.
            snCode = "";
            inverterPower = "";
            register();
        }
    }


    /**
     * Copies the form result into the static registerPlantTop, then passes that object and the
     * end-user id of the static mUser to the presenter; if either static is null this throws
     * NullPointerException.
     */
    private void register() {
        //填充
        ProxyPlantActivity.registerPlantTop.setBindSn(snCode);
        ProxyPlantActivity.registerPlantTop.setBindInverterPower(inverterPower);
        // Example: with bntOther chosen, isChoose is 2, so the flag is "0" and both bind values
        // are empty strings.
        ProxyPlantActivity.registerPlantTop.setIsSajDevice(isChoose == 1 ? "1" : "0");
        //注册
        mPresenter.proxyCreateACPlant(ProxyPlantActivity.registerPlantTop, ProxyPlantActivity.mUser.getEndUserId());
    }

    /**
     * Start, finish and error notifications are ignored, so this fragment shows no progress or
     * error state for them.
     */
    @Override
    public void showGetStarted() {

    }

    @Override
    public void showGetFinish() {

    }

    @Override
    public void showGetError(Throwable th) {
    }


    /**
     * A scanned value is copied into the serial field only for request 1001 with RESULT_OK and a
     * non-null intent, taken from its "result" extra; any other result only recomputes the button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫一扫
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                etSnCode.setText(data.getStringExtra("result"));
            }
        }
        updateNextButtonState();
    }

    /**
     * 改变btnSave状态
     */
    private void updateNextButtonState() {
        boolean isValidate;
        if (isChoose == 1) {
            //判断SAJ产品
            isValidate = etInverterPower.getText().length() != 0 && etSnCode.getText().length() != 0;
        } else {
            //其他产品
            isValidate = true;
        }
        btnSave.setEnabled(isValidate);
    }

    @Override
    public void registerPlantSuccess() {
        // Only the button and content text are set; the title keeps whatever the layout gave it.
        dialogBtn.setText(getString(R.string.confirm));
        dialogContent.setText(getString(R.string.proxy_plant_create_success_dialog_content));
        //成功弹窗
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗以及当前创建电站Activity
                dialogSuccess.setVisibility(View.GONE);
                // Finishes the host activity held in mContext, so the whole screen closes, not
                // just this fragment.
                mContext.finish();
            }
        });
        // An empty click listener makes the overlay consume taps, so they do not reach the form
        // beneath while it is visible.
        dialogSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialogSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void registerPlantFailed(String msg) {
        // A null or empty message shows nothing, so such failures stay silent.
        if (!TextUtils.isEmpty(msg)) {
            Utils.toast(msg);
        }
    }
}
