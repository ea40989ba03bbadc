/*
 * Collects a device serial number and a module (GPRS) code for a network card, either typed or
 * scanned through CaptureActivity, and drives a three-step exchange with AddNetworkCardPresenter.
 * Leaving the serial field starts a serial check whose success can fill both fields. The next-step
 * button validates both fields and asks the presenter to check the pairing, and a passing or
 * user-confirmed check leads to a save, after which the host activity finishes. Each presenter
 * step reports through a Started, Failed or Success callback that shows or hides the UIHelper
 * progress indicator, and setPresenter must run before any focus change or click because every
 * path uses presenter.
 */
package com.pelvenix.operation.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetCheckDeviceModuleResponse;
import com.pelvenix.operation.api.response.GetCheckSNResponse;
import com.pelvenix.operation.api.response.GetSaveDeviceModuleResponse;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.presenter.AddNetworkCardPresenter;
import com.pelvenix.operation.ui.view.IAddNetworkCardView;
import com.norverio.air.utils.CommonAlertDialog;
import com.pelvenix.operation.utils.ToastUtils;

public class AddCardSnGprsFragment extends Fragment implements View.OnClickListener, IAddNetworkCardView.IAddCardSnGprsView {

    private AddNetworkCardPresenter presenter;
    /**
     * sn and gprs are static, so the values captured on the last next-step click are shared across
     * instances, and they are what the check and save callbacks send later rather than the current
     * field text.
     */
    private static String sn;
    private static String gprs;
    private EditText etDeviceSN;
    private EditText etGprs;
    private UIHelper uiHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater from = LayoutInflater.from(getActivity());
        View view = from.inflate(R.layout.fragment_addcard_sn_gprs, container, false);
        Button btnNext = (Button) view.findViewById(R.id.btn_next_step);
        btnNext.setOnClickListener(this);
        View imgCodeSN = view.findViewById(R.id.img_code_scan_sn);
        imgCodeSN.setOnClickListener(this);
        View imgCodeGprs = view.findViewById(R.id.img_code_scan_gprs);
        imgCodeGprs.setOnClickListener(this);

        etDeviceSN = (EditText) view.findViewById(R.id.et_sn_code);
        etGprs = (EditText) view.findViewById(R.id.et_gprs_code);
        // Losing focus on the serial field sends its trimmed text, possibly empty, to the serial
        // check; the answer arrives in getCheckSnSuccess.
        etDeviceSN.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.getCheckDeviceSn(etDeviceSN.getText().toString().trim());
                }
            }
        });

        uiHelper = UIHelper.attachToActivity(getActivity());

        return view;
    }

    public void setPresenter(AddNetworkCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next_step) {
            // Both values are stored before validation so that getCheckDeviceModuleSuccess later
            // saves exactly the pair that was checked.
            sn = etDeviceSN.getText().toString().trim();
            gprs = etGprs.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                ToastUtils.showLong(getResources().getString(R.string.add_network_card_device_sn_not_null));
                return;
            }
            if (TextUtils.isEmpty(gprs)) {
                ToastUtils.showLong(getResources().getString(R.string.add_network_card_gprs_not_null));
                return;
            }
            // deviceCcid comes from a static field of the presenter, not from anything entered on
            // this screen.
            presenter.checkDeviceModuleCard(AddNetworkCardPresenter.deviceCcid, sn, gprs);
        } else if (id == R.id.img_code_scan_sn) {
            // Request codes 1 and 2 tell onActivityResult which field receives the scanned text.
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1);
        } else if (id == R.id.img_code_scan_gprs) {
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-empty "result" extra changes a field, and the cursor is then
        // moved to the end of the new text; a cancelled scan or an empty result leaves the field
        // as it was.
        switch (requestCode) {
            case 1:
                if (resultCode == getActivity().RESULT_OK) {
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        if (!TextUtils.isEmpty(result)) {
                            etDeviceSN.setText(result);
                            etDeviceSN.setSelection(result.length());
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == getActivity().RESULT_OK) {
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        if (!TextUtils.isEmpty(result)) {
                            etGprs.setText(result);
                            etGprs.setSelection(result.length());
                        }
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void getCheckSnStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void getCheckSnFailed() {
        uiHelper.hideProgress();
    }

    @Override
    public void getCheckSnSuccess(GetCheckSNResponse response) {
        uiHelper.hideProgress();
        // Error code "0" replaces both fields with the serial and module values returned by the
        // server, "1" shows the server message, and any other code only hides the progress
        // indicator.
        if ("0".equals(response.getErrorCode())) {
            etDeviceSN.setText(response.getDeviceSn());
            etGprs.setText(response.getModuleSn());
        } else if ("1".equals(response.getErrorCode())) {
            showDialog(response.getErrorMsg());
        }
    }

    @Override
    public void getCheckDeviceModuleStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void getCheckDeviceModuleFailed() {
        uiHelper.hideProgress();
    }

    @Override
    public void getCheckDeviceModuleSuccess(GetCheckDeviceModuleResponse response) {
        uiHelper.hideProgress();
        // On "0" the save starts at once; for any other code with a message the user chooses
        // between Continue, which saves the same sn and gprs anyway, and Cancel, which does
        // nothing; another code with an empty message ends the flow silently.
        if ("0".equals(response.getErrorCode())) {
            presenter.saveDeviceModuleCard(AddNetworkCardPresenter.deviceCcid, sn, gprs);
        } else {
            if (!TextUtils.isEmpty(response.getErrorMsg())) {
                CommonAlertDialog.newInstance().showDialog(getActivity(), response.getErrorMsg(), getString(R.string.continues), getString(R.string.cancel),
                        new CommonAlertDialog.OkClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                presenter.saveDeviceModuleCard(AddNetworkCardPresenter.deviceCcid, sn, gprs);
                            }
                        }, new CommonAlertDialog.NoClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View v) {

                            }
                        });
            }
        }
    }

    @Override
    public void getSaveDeviceModuleStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void getSaveDeviceModuleFailed() {
        uiHelper.hideProgress();
    }

    @Override
    public void getSaveDeviceModuleSuccess(GetSaveDeviceModuleResponse response) {
        uiHelper.hideProgress();
        // "0" shows a success toast and finishes the host activity, ending the flow; "1" shows the
        // server message and leaves the form open.
        if ("0".equals(response.getErrorCode())) {
            ToastUtils.showLong(getResources().getString(R.string.success));
            getActivity().finish();
        } else if ("1".equals(response.getErrorCode())) {
            showDialog(response.getErrorMsg());
        }
    }

    /**
     * A null message shows nothing; otherwise a dialog with a single acknowledge button is shown.
     */
    private void showDialog(String message) {
        if (message == null) {
            return;
        }
        CommonAlertDialog.newInstance().showDialog(getActivity(), message, getString(R.string.i_known));

    }
}
