/*
 * Holds the check-device page as the setup's single page and calls its showData once the page is
 * attached. It also offers changePage for moves between setup pages; only a move to a page before
 * PAGE_CHECK_DEVICE has an effect here, and it closes the setup.
 */
package com.norverio.connection.ble.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.norverio.connection.ble.fragment.BleStoreCheckDeviceFragment;
import com.norverio.connection.common.base.BaseActivity;

/**
 * First setup of a newly connected device: page 3, the meter / CT topology, is the one this
 * program holds. Saving it opens the device home; going back to an earlier page leaves the setup.
 */
public class BleStoreInitActivity extends BaseActivity {
    private static final String KEY_CONTAINER_ID = "CONTAINER_ID";
    private int containerId;
    /**
     * Page number within the setup; BleBasicInfoActivity numbers its own pages separately.
     */
    public static final int PAGE_CHECK_DEVICE = 3;
    private BleStoreCheckDeviceFragment checkDeviceFragment;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BleStoreInitActivity.class));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        container.setId(savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId()));
        containerId = container.getId();
        setContentView(container);
        checkDeviceFragment = new BleStoreCheckDeviceFragment();
        Bundle args = new Bundle();
        // 0 marks the page as opened by the setup; BleBasicInfoActivity passes 1.
        args.putInt("CHECK_DEVICE", 0);
        checkDeviceFragment.setArguments(args);
        // commitNow attaches the fragment before showData is called on the next line.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), checkDeviceFragment).commitNow();
        checkDeviceFragment.showData(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    public void changePage(int page) {
        // Pages 3 and above leave the activity open.
        if (page < PAGE_CHECK_DEVICE) {
            finish();
        }
    }
}
