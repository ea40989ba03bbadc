/*
 * Full-width pop-up with two text fields and two buttons, each of which raises a callback. The
 * scan button only asks the owner to start a scan; nothing in this class writes a result into
 * etSn. The search button trims both fields and passes them as the first two of the callback's
 * nine arguments, then dismisses.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvenix.operation.R;

/**
 * Pop-up search of the plant list by plant name and device serial number; the serial number can
 * also come from the QR scanner. The other search fields are sent empty.
 */
public class PoupPlantSelect extends PopupWindow {
    private final EditText etPlantName;
    private final EditText etSn;
    private GetQRcodeCallback getQRcodeCallback;
    private SearchPlantCallback searchPlantCallback;

    public PoupPlantSelect(Context context) {
        super(context);
        // Inflated with no parent, so the root's layout params are not applied; the size comes
        // from setWidth and setHeight below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pop_plant_select, null);
        etPlantName = (EditText) view.findViewById(R.id.et_plant_name);
        etSn = (EditText) view.findViewById(R.id.et_sn);
        TextView tvScan = (TextView) view.findViewById(R.id.tv_scan);
        tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss, so the pop-up stays open after the scan request.
                if (getQRcodeCallback != null) {
                    getQRcodeCallback.QRcodeCallback();
                }
            }
        });
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchPlantCallback != null) {
                    // Argument order follows SearchPlantCallback: plantName, then sn, then seven
                    // empty strings for the capacity range and region parameters.
                    searchPlantCallback.searchPlantCallback(etPlantName.getText().toString().trim(),
                            etSn.getText().toString().trim(), "", "", "", "", "", "", "");
                }
                // Closes the pop-up even if no callback is set.
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0x80000000 is black at about half alpha, which dims the screen behind the pop-up.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOutsideTouchable(true);
        // Focusable so the EditTexts can take keyboard input.
        setFocusable(true);
    }


    public void setGetQRcodeCallback(GetQRcodeCallback getQRcodeCallback) {
        this.getQRcodeCallback = getQRcodeCallback;
    }

    public void setSearchPlantCallback(SearchPlantCallback searchPlantCallback) {
        this.searchPlantCallback = searchPlantCallback;
    }

    public interface GetQRcodeCallback {
        void QRcodeCallback();
    }

    public interface SearchPlantCallback {
        /**
         * Arguments are matched by position, so an implementer must read sn as the second
         * parameter.
         */
        void searchPlantCallback(String plantName, String sn, String startCapacity, String endCapacity, String country,
                                 String province, String city, String area, String foreignCity);
    }
}
