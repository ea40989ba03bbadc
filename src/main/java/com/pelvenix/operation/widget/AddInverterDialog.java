/*
 * Collects the data for adding one inverter in a themed Dialog: serial number, power, alias, map
 * address with detail, and coordinates. Views are bound in onCreate, so reset, setAdress,
 * setSnText and the text getters need the dialog to have been created first. Clicks go through
 * onClick: the address field starts a location activity on the owning Activity, scan and done go
 * to listeners the caller supplies, and close cancels the dialog. A scanned serial or a picked
 * place is pushed back in through setSnText and setAdress, and the caller reads the fields through
 * the getters.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.ui.activity.GetLocationActivity;

public class AddInverterDialog extends Dialog{

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_sn)
    EditText etSn;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.dialog_add_inverter_tr_sn)
    TableRow dialogAddInverterTrSn;
    @BindView(R.id.et_power)
    EditText etPower;
    @BindView(R.id.dialog_add_inverter_tr_power)
    TableRow dialogAddInverterTrPower;
    @BindView(R.id.et_alias)
    EditText etAlias;
    @BindView(R.id.dialog_add_inverter_tr_alias)
    TableRow dialogAddInverterTrAlias;
    @BindView(R.id.tv_inverter_adress)
    TextView tvInverterAdress;
    @BindView(R.id.dialog_add_inverter_tr_address_map)
    TableRow dialogAddInverterTrAddressMap;
    @BindView(R.id.edit_inverter_adress_detail)
    EditText editInverterAdressDetail;
    @BindView(R.id.dialog_add_inverter_tr_address_room)
    TableRow dialogAddInverterTrAddressRoom;
    @BindView(R.id.add_inverter_tl_base)
    TableLayout addInverterTlBase;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.ll_dialog_group)
    LinearLayout llDialogGroup;

    /**
     * Both this and onClickListener are optional; a click with no listener set does nothing.
     */
    private DialogInterface.OnClickListener onScanButtonClickListener;

    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    String lat = "";
    String lon = "";

    private String[] deviceSNArray = {};

    public AddInverterDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_inverter);
        // Must follow setContentView, because binding looks views up in the window's decor view
        // and throws if a required id is absent.
        ButterKnife.bind(this);
    }

    //监听
    @OnClick({R.id.iv_scan, R.id.btn_done, R.id.tv_inverter_adress, R.id.img_close})
    public void onClick(View v) {
        // For the address case mContext must be an Activity. The result, with request code 3, goes
        // to that Activity's onActivityResult, not to this dialog.
        switch (v.getId()) {
            case R.id.tv_inverter_adress:
                //选择地址
                Intent toMapAct = new Intent(mContext, GetLocationActivity.class);
                ((Activity) mContext).startActivityForResult(toMapAct, 3);
                break;
            case R.id.iv_scan:
                //扫码
                if (onScanButtonClickListener != null) {
                    // Both listeners receive BUTTON_POSITIVE, so callers tell scan from done by
                    // which listener was called.
                    onScanButtonClickListener.onClick(this, BUTTON_POSITIVE);
                }
                break;
            case R.id.btn_done:
                //完成
                if (onClickListener != null) {
                    onClickListener.onClick(this, BUTTON_POSITIVE);
                }
                break;
            case R.id.img_close:
                // cancel rather than dismiss, so a registered cancel listener runs before the
                // dialog closes.
                cancel();
                break;
            default:
                break;
        }
    }

    //扫码
    public void setOnScanButtonClickListener(DialogInterface.OnClickListener onScanButtonClickListener) {
        this.onScanButtonClickListener = onScanButtonClickListener;
    }

    //完成
    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //初始化
    public void reset() {
        // Clears only the five text fields; lat, lon and deviceSNArray keep their earlier values.
        etSn.setText("");
        etPower.setText("");
        etAlias.setText("");
        tvInverterAdress.setText("");
        editInverterAdressDetail.setText("");
    }

    //设置地址
    public void setAdress(String address, String adressDetail, String lat, String lon) {
        tvInverterAdress.setText(address);
        editInverterAdressDetail.setText(adressDetail);
        this.lat = lat;
        this.lon = lon;
    }

    //设置sn
    public void setSnText(String sn) {
        etSn.setText(sn);
        // Puts the cursor after the last character; sn must not be null, since its length is read.
        etSn.setSelection(sn.length());
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAdress() {
        return tvInverterAdress.getText().toString();
    }

    public String getStreet() {
        return editInverterAdressDetail.getText().toString();
    }

    public String getSn() {
        return etSn.getText().toString();
    }

    public String getPower() {
        return etPower.getText().toString();
    }

    public String getAlias() {
        return etAlias.getText().toString();
    }

    public String[] getDeviceSNArray() {
        // Returns the stored array itself, so changes made by a caller show up here too.
        return deviceSNArray;
    }

    public void setDeviceSNArray(String[] deviceSNArray) {
        this.deviceSNArray = deviceSNArray;
    }
}
