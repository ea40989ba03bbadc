/*
 * Inflates the CCID form, hands a trimmed, non-empty CCID to the presenter, and shows a progress
 * indicator while that check runs. setPresenter must be called before the next button is tapped,
 * because onClick uses presenter directly. The scan icon opens CaptureActivity with request code
 * 1. A non-empty "result" extra from it is written into the CCID field, and the user still taps
 * next to check it.
 */
package com.pelvenix.operation.ui.fragment;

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
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.ui.activity.CaptureActivity;
import com.pelvenix.operation.ui.presenter.AddNetworkCardPresenter;
import com.pelvenix.operation.ui.view.IAddNetworkCardView;
import com.pelvenix.operation.utils.ToastUtils;

/**
 * First step of adding a network card: the card's CCID, typed or scanned, is checked through the
 * presenter, which moves the screen on to the SN/GPRS step when the card is known.
 */
public class AddCardCcidFragment extends Fragment implements View.OnClickListener, IAddNetworkCardView.IAddCardCcidView {

    private AddNetworkCardPresenter presenter;
    private EditText etCcid;
    private UIHelper uiHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addcard_ccid, container, false);
        etCcid = (EditText) view.findViewById(R.id.et_ccid_code);
        Button btnNext = (Button) view.findViewById(R.id.btn_next_step);
        btnNext.setOnClickListener(this);
        View imgCodeScan = view.findViewById(R.id.img_code_scan_ccid);
        imgCodeScan.setOnClickListener(this);
        // The progress callbacks below show and hide the indicator through this helper on the host
        // activity.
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
            // Trimming makes input of only spaces count as empty, so it is rejected with a toast
            // before any check.
            String ccid = etCcid.getText().toString().trim();
            if (TextUtils.isEmpty(ccid)) {
                ToastUtils.showShort(R.string.please_input_ccid);
                return;
            }
            // The SN/GPRS step saves the card under this CCID.
            AddNetworkCardPresenter.deviceCcid = ccid;
            // Progress is shown by getCheckCcidStarted and hidden by either the failure or the
            // success callback.
            presenter.checkCcid(ccid);
        } else if (id == R.id.img_code_scan_ccid) {
            // Request code 1 is the only one onActivityResult accepts.
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and results without data leave the field unchanged.
        if (requestCode == 1 && resultCode == getActivity().RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            if (!TextUtils.isEmpty(result)) {
                etCcid.setText(result);
                // Places the cursor at the end of the scanned text, for example at 20 for a
                // 20-character CCID.
                etCcid.setSelection(result.length());
            }
        }
    }

    @Override
    public void getCheckCcidStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void getCheckCcidFailed() {
        // Only hides progress; the typed CCID stays in the field for another try.
        uiHelper.hideProgress();
    }

    @Override
    public void getCheckCcidSuccess() {
        // Only hides progress; moving on to the next step is left to the presenter.
        uiHelper.hideProgress();
    }
}
