/*
 * Shows a title and a tip text about the slave-inverter switch on a screen built in code, which
 * closes when tapped anywhere.
 */
package com.norverio.connection.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.connection.R;
import com.norverio.connection.common.base.BaseActivity;

/**
 * Explains the slave-inverter switch of the export-limit page.
 */
public class SlaveInverterTipsActivity extends BaseActivity {

    /**
     * Starts the screen from any activity without extras.
     */
    public static void launch(Activity context) {
        context.startActivity(new Intent(context, SlaveInverterTipsActivity.class));
    }

    @Override
    public int getLayoutId() {
        // Returns 0; initViews builds the content in code and sets it with setContentView.
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, e.g. 32 px at density 2.0.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(R.string.local_slave_inverter);
        TextView tips = new TextView(this);
        tips.setText(R.string.local_slave_inverter_tips);
        root.addView(title);
        root.addView(tips);
        // Tapping anywhere on the page closes it.
        root.setOnClickListener(v -> finish());
        setContentView(root);
    }
}
