package com.norverio.air.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.norverio.air.R;

/**
 * Dark, borderless dialog with a spinning indicator, shown while a request is running.
 */
public class DarkProgressDialog extends Dialog {

    public DarkProgressDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }
}
