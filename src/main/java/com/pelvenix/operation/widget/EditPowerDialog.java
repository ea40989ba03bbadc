/*
 * Holds the values to show in fields, because the caller may set data and a map address before or
 * after the dialog is shown. showValues copies the fields into the views, but only once onCreate
 * has found the views, and onCreate calls it itself so values set earlier still appear. On save
 * the power is checked, the caller's progress bar is shown, everything goes to editPower and the
 * dialog closes without waiting for the result.
 */
package com.pelvenix.operation.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.imp.DeviceInfoPresentImp;
import com.pelvenix.operation.api.response.GetInvInfoResponse;
import com.pelvenix.operation.utils.ToastUtils;

/**
 * Edits an inverter's rated power and installation address. Saving hands them to
 * DeviceInfoPresentImp, whose result reaches the inverter list; the progress bar shows meanwhile.
 * The address can also be filled from a place picked on the map (setAdress).
 */
public class EditPowerDialog extends Dialog {
    /**
     * Belongs to the caller's screen; this dialog only makes it visible when saving.
     */
    private final ProgressBar progressBar;
    private final DeviceInfoPresentImp deviceInfoPresentImp;
    private GetInvInfoResponse.InverterInfo inverterInfo;
    private String plantId;
    private EditText etPower;
    private TextView tvAddress;
    private EditText etStreet;
    /**
     * These start as "" and the setters turn null into "", so editPower never receives null for
     * them.
     */
    private String address = "";
    private String street = "";
    private String latitude = "";
    private String longitude = "";

    public EditPowerDialog(Context context, ProgressBar progressBar, DeviceInfoPresentImp deviceInfoPresentImp) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressBar = progressBar;
        this.deviceInfoPresentImp = deviceInfoPresentImp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_power);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        etPower = (EditText) findViewById(R.id.et_power);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        etStreet = (EditText) findViewById(R.id.et_street);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);
        Button btnSave = (Button) findViewById(R.id.btn_save);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        showValues();
    }

    public void setData(GetInvInfoResponse.InverterInfo inverterInfo, String plantId) {
        this.inverterInfo = inverterInfo;
        this.plantId = plantId;
        // Can be called before show; the values are then kept and displayed from onCreate.
        showValues();
    }

    public void setStreet(String street) {
        this.street = street == null ? "" : street;
        showValues();
    }

    public void setAdress(String address, String street, String latitude, String longitude) {
        this.address = address == null ? "" : address;
        this.street = street == null ? "" : street;
        this.latitude = latitude == null ? "" : latitude;
        this.longitude = longitude == null ? "" : longitude;
        showValues();
    }

    private void showValues() {
        // The views are found only in onCreate, so calls before the dialog is shown just keep the
        // values.
        if (etPower == null) {
            return;
        }
        // Power is filled only into an empty field, so a value the user typed survives later
        // setAdress or setStreet calls.
        if (inverterInfo != null && TextUtils.isEmpty(etPower.getText())) {
            etPower.setText(inverterInfo.getPower());
        }
        tvAddress.setText(address);
        // Unlike power, the street box is overwritten on each call, replacing any text the user
        // typed there.
        etStreet.setText(street);
    }

    private void save() {
        String power = etPower.getText().toString().trim();
        if (TextUtils.isEmpty(power)) {
            ToastUtils.showShort(R.string.register_message_enter_power);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // setData must have run first, since the serial number comes from inverterInfo. The street
        // is read from the edit box, so typed changes are sent, while address and coordinates come
        // from the last setAdress call.
        deviceInfoPresentImp.editPower(plantId, inverterInfo.getDeviceSn(), power, address,
                etStreet.getText().toString().trim(), latitude, longitude);
        dismiss();
    }
}
