/*
 * Drives one step of a station registration form whose Previous button returns to the host
 * activity's show2 step. The user picks one of two device options with bntSaj or bntOther, and the
 * choice is kept in isChoose. On save, the serial number and inverter power are checked, written
 * into the static registerPlantTop on RegisterStationActivity, and handed to that activity's
 * registerStationPresenter to register or update a plant. The scan icon starts CaptureActivity,
 * and its result fills the serial field. The host must be a RegisterStationActivity whose static
 * fields are set before save is pressed.
 */
package com.norverio.air.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.User;
import com.norverio.air.ui.activity.CaptureActivity;
import com.norverio.air.ui.activity.RegisterStationActivity;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;

public class RegisterStationFragmentThree extends BaseFragment {

    @BindView(R.id.ll_bind_sn)
    LinearLayout llBindSn;
    @BindView(R.id.ll_operation_btn)
    LinearLayout llOperationBtn;

    @BindView(R.id.bnt_saj)
    Button  bntSaj;
    @BindView(R.id.bnt_other)
    Button  bntOther;
    @BindView(R.id.et_sn_code)
    EditText  etSnCode;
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
    @BindView(R.id.point1)
    TextView point1;
    @BindView(R.id.point2)
    TextView point2;

    /**
     * 0 means no option has been picked yet, 1 follows a bntSaj click and 2 follows a bntOther
     * click; registerStation branches on exactly these three values.
     */
    private int    isChoose    = 0;
    /**
     * These hold the values last copied into registerPlantTop and are forced to empty strings when
     * option 2 is chosen.
     */
    private String snCode      = "";
    private String inverterPower = "";

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_register_station_three;
    }

    @Override
    void initView(Bundle savedInstanceState) {

    }

    /**
     * The body compares against R.id, which is not final in a library module, so it uses an
     * if/else chain rather than a switch.
     */
    @OnClick({R.id.btn_previous, R.id.btn_save, R.id.bnt_saj, R.id.bnt_other, R.id.iv_scan})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bnt_saj) {
            clickBnt1();
        } else if (id == R.id.bnt_other) {
            clickBnt2();
        } else if (id == R.id.iv_scan) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            // Request code 1001 must match the check in onActivityResult, or the scanned value is
            // dropped.
            startActivityForResult(intent, 1001);
        } else if (id == R.id.btn_previous) {
            ((RegisterStationActivity)getActivity()).show2(getActivity().getSupportFragmentManager().beginTransaction());
        } else if (id == R.id.btn_save) {
            registerStation();
        }
    }

    /**
     * Marks option 1 and swaps text colors and backgrounds so bntSaj looks selected, then shows
     * llBindSn; option 1 is the only path where registerStation reads etSnCode and
     * etInverterPower.
     */
    private void clickBnt1() {
        isChoose = 1;
        bntSaj.setTextColor(getResources().getColor(R.color.white));
        bntOther.setTextColor(Color.parseColor("#ff005050"));
        bntSaj.setBackground(getResources().getDrawable(R.drawable.air_shape_bg_deep_blue_coner));
        bntOther.setBackground(getResources().getDrawable(R.drawable.air_shape_bg_bnt_gray_cir_editext));
        llBindSn.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of clickBnt1 for option 2; GONE hides llBindSn without leaving its space in the
     * layout.
     */
    private void clickBnt2() {
        isChoose = 2;
        bntSaj.setTextColor(Color.parseColor("#ff005050"));
        bntOther.setTextColor(getResources().getColor(R.color.white));
        bntSaj.setBackground(getResources().getDrawable(R.drawable.air_shape_bg_bnt_gray_cir_editext));
        bntOther.setBackground(getResources().getDrawable(R.drawable.air_shape_bg_deep_blue_coner));
        llBindSn.setVisibility(View.GONE);
    }

    /**
     * With no option picked, only a toast appears and nothing is sent. For option 1, an SN of "  "
     * trims to "" and shows the enter-SN toast, and register() is not reached.
     */
    private void registerStation() {
        if (isChoose == 0) {
            ToastUtils.showShort(R.string.air_please_bind_device_sn);
        } else if (isChoose == 1) {
            // Trimming makes whitespace-only input count as empty in the checks below.
            snCode = etSnCode.getText().toString().trim();
            inverterPower = etInverterPower.getText().toString().trim();

            if (TextUtils.isEmpty(snCode)) {
                Utils.toast(R.string.air_register_message_enter_sn);
                return;
            }
            if (TextUtils.isEmpty(inverterPower)) {
                Utils.toast(R.string.air_register_message_enter_solarpower);
                return;
            }
            register();
        } else if (isChoose == 2) {
            // Any text typed while option 1 was showing is discarded, so option 2 always sends
            // empty SN and power.
            snCode = "";
            inverterPower = "";
            register();
        }
    }

    private void register() {

        // With no logged-in user the uid is "", and a userUid already held by the activity is kept
        // in preference to it.
        User user = AuthManager.getInstance().getUser();
        String uid = user == null ? "" : user.getUserUid();
        RegisterStationActivity.userUid = !TextUtils.isEmpty(RegisterStationActivity.userUid) ? RegisterStationActivity.userUid : uid;
        RegisterStationActivity.registerPlantTop.setBindSn(snCode);
        RegisterStationActivity.registerPlantTop.setBindInverterPower(inverterPower);
        // "1" only for option 1; option 2, the only other value that reaches here, sends "0".
        RegisterStationActivity.registerPlantTop.setIsSajDevice(isChoose == 1 ? "1" : "0");
        // action 1 registers a new plant, action 2 updates an existing one
        switch (RegisterStationActivity.action) {
            // Any action other than 1 or 2 matches no case, so nothing is sent.
            case 1:
                RegisterStationActivity.registerStationPresenter.registerPlant2(RegisterStationActivity.registerPlantTop, RegisterStationActivity.userUid);
                break;
            case 2:
                // For an update, the plant uid and price id come from
                // RegisterStationActivity.plant, which must be non-null when action is 2.
                RegisterStationActivity.registerPlantTop.setPlantuid(RegisterStationActivity.plant.getPlantuid());
                RegisterStationActivity.registerPlantTop.setPriceId(RegisterStationActivity.plant.getPriceId());
                RegisterStationActivity.registerStationPresenter.update(RegisterStationActivity.registerPlantTop, RegisterStationActivity.userUid);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 is used; a cancelled scan leaves the field as
        // it was.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // Only the text changes; isChoose is untouched, so the scanned SN is sent only if
                // option 1 is selected.
                etSnCode.setText(data.getStringExtra("result"));
            }
        }
    }

}
