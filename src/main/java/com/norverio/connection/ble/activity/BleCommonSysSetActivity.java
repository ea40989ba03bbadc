/*
 * Hosts one page in a container whose view id survives recreation, so the fragment manager can
 * restore the page into it.
 */
package com.norverio.connection.ble.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.norverio.connection.ble.fragment.BleStoreSysSetFragment;
import com.norverio.connection.common.base.BaseActivity;

/**
 * Hosts the server address and port page of the communication module.
 */
public class BleCommonSysSetActivity extends BaseActivity {
    private static final String KEY_CONTAINER_ID = "CONTAINER_ID";
    private int containerId;

    public static void launch(Activity context, int type) {
        Intent intent = new Intent(context, BleCommonSysSetActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        // The saved id is reused after recreation and generated fresh otherwise.
        container.setId(savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId()));
        containerId = container.getId();
        setContentView(container);
        // Added only on first creation; on recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new BleStoreSysSetFragment()).commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initViews on recreation.
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }
}
