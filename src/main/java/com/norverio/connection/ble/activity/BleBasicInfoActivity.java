/*
 * Builds every screen in code and branches on the page extra read in initViews. The home instance
 * puts together tabs, a fragment container and a menu. Each menu entry starts another instance of
 * this same activity with a page number, and that instance holds a single fragment from
 * createPage. Both paths record the container's view id in containerId, which showTab uses for
 * replacements and onSaveInstanceState keeps across recreation. Only the home instance ends the
 * BLE connection, in onDestroy, so closing a setting page leaves the link open for the home
 * beneath it.
 */
package com.norverio.connection.ble.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norverio.connection.R;
import com.norverio.connection.ble.BleManager;
import com.norverio.connection.ble.fragment.BleAcCharacterParamFragment;
import com.norverio.connection.ble.fragment.BleAcCheckDeviceFragment;
import com.norverio.connection.ble.fragment.BleAcWattVarFragment;
import com.norverio.connection.ble.fragment.BleCharacteParamFragment;
import com.norverio.connection.ble.fragment.BleCommonConfigFragment;
import com.norverio.connection.ble.fragment.BleDeviceErrDataFragment;
import com.norverio.connection.ble.fragment.BleDeviceInfoFragment;
import com.norverio.connection.ble.fragment.BleDevicePowerFragment;
import com.norverio.connection.ble.fragment.BleGridExportLimitFragment;
import com.norverio.connection.ble.fragment.BleStoreCharacterParamFragment;
import com.norverio.connection.ble.fragment.BleStoreCheckDeviceFragment;
import com.norverio.connection.ble.fragment.BleStoreWattVarFragment;
import com.norverio.connection.common.base.BaseActivity;
import com.norverio.connection.utils.BleUtils;

/**
 * Home of a device reached over BLE. Without a page it shows the energy, device information and
 * fault record pages (one at a time, chosen by tabs) with the setting entries below; with a page (launch(context, page)) it
 * hosts that one setting screen, picked for the device family (see BleUtils).
 */
public class BleBasicInfoActivity extends BaseActivity {
    /**
     * Intent key of the page number; a missing extra reads as PAGE_HOME wherever it is read.
     */
    public static final String EXTRA_PAGE = "PAGE";
    /**
     * Saved-state key of the container's generated view id.
     */
    private static final String KEY_CONTAINER_ID = "CONTAINER_ID";
    /**
     * Page numbers passed through EXTRA_PAGE: only PAGE_HOME builds the tabbed home, and any other
     * value gets one setting fragment.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_EXPORT_LIMIT = 1;
    public static final int PAGE_COMM_CONFIG = 2;
    public static final int PAGE_WATT_VAR = 3;
    public static final int PAGE_CHARACTER = 4;
    public static final int PAGE_CHECK_DEVICE = 5;

    public static void launch(Context context) {
        launch(context, PAGE_HOME);
    }

    public static void launch(Context context, int page) {
        Intent intent = new Intent(context, BleBasicInfoActivity.class);
        intent.putExtra(EXTRA_PAGE, page);
        context.startActivity(intent);
    }

    /**
     * Returns 0 because the views are built in code in initViews and set with setContentView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        int page = getIntent().getIntExtra(EXTRA_PAGE, PAGE_HOME);
        if (page == PAGE_HOME) {
            showHome(savedInstanceState);
            return;
        }
        // A setting page needs only a bare container that fills the screen.
        FrameLayout container = new FrameLayout(this);
        // After recreation the saved id is reused, so the fragment that the fragment manager
        // restores lands in a container with the id it was attached to; otherwise a fresh id is
        // generated.
        container.setId(savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId()));
        containerId = container.getId();
        setContentView(container);
        // On recreation the fragment manager already restores the previous fragment, so adding one
        // here as well would stack a second page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), createPage(page)).commit();
        }
    }

    /**
     * Picks the fragment by the device family from BleUtils.getDeviceType. For PAGE_CHARACTER,
     * family 3 gets the AC page, 4 the storage page and any other family the generic one;
     * PAGE_WATT_VAR and the default case pick the storage page for 4 and the AC page otherwise.
     */
    private Fragment createPage(int page) {
        int family = BleUtils.getDeviceType();
        switch (page) {
            case PAGE_EXPORT_LIMIT:
                return new BleGridExportLimitFragment();
            case PAGE_COMM_CONFIG: {
                BleCommonConfigFragment fragment = new BleCommonConfigFragment();
                fragment.setDeviceType(family);
                return fragment;
            }
            case PAGE_WATT_VAR:
                return family == 4 ? new BleStoreWattVarFragment() : new BleAcWattVarFragment();
            case PAGE_CHARACTER:
                if (family == 3) {
                    return new BleAcCharacterParamFragment();
                }
                return family == 4 ? new BleStoreCharacterParamFragment() : new BleCharacteParamFragment();
            // Reached by PAGE_CHECK_DEVICE and by any page number not listed above.
            default: {
                Fragment fragment = family == 4 ? new BleStoreCheckDeviceFragment() : new BleAcCheckDeviceFragment();
                Bundle args = new Bundle();
                // Marks the check-device page as opened from here; BleStoreInitActivity passes 0
                // under the same key.
                args.putInt("CHECK_DEVICE", 1);
                fragment.setArguments(args);
                return fragment;
            }
        }
    }

    /**
     * One page at a time: every page answers the BLE replies of its own requests, so two pages
     * alive together would read each other's replies.
     */
    private void showHome(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final int[] titles = {R.string.local_device_power, R.string.local_device_info, R.string.local_device_error};
        LinearLayout tabs = new LinearLayout(this);
        // Each tab gets zero width with weight 1, so the three share the row equally.
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            tabs.addView(entry(titles[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabs);
        FrameLayout container = new FrameLayout(this);
        container.setId(savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId()));
        containerId = container.getId();
        // Height 0 with weight 1 lets the container take whatever height the tabs and the menu
        // leave.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        int family = BleUtils.getDeviceType();
        // Families 1 and 6 get the export limit entry, and 3 and 4 get the check device and
        // volt-watt entries; every family gets characteristic parameters and communication config.
        // Family 3, for example, shows four entries.
        if (family == 1 || family == 6) {
            addPageEntry(menu, R.string.local_remote_control_electric_meter, PAGE_EXPORT_LIMIT);
        }
        if (family == 3 || family == 4) {
            addPageEntry(menu, R.string.local_check_device, PAGE_CHECK_DEVICE);
            addPageEntry(menu, R.string.local_volt_watt, PAGE_WATT_VAR);
        }
        addPageEntry(menu, R.string.local_characteristic_parameters, PAGE_CHARACTER);
        addPageEntry(menu, R.string.local_remote_control_communication_config, PAGE_COMM_CONFIG);
        root.addView(menu);
        setContentView(root);
        // Runs on every creation, restored or not, so the home opens on the energy page each time.
        showTab(0);
    }

    /**
     * View id of the current container, set in initViews or showHome before any transaction uses
     * it.
     */
    private int containerId;

    /**
     * The pages start their first read once they are visible and bound.
     */
    private void showTab(int index) {
        // Index 0 is energy, 1 device information, and any other value the fault records; a new
        // fragment is made on every tap, and replace drops the page shown before.
        Fragment page = index == 0 ? new BleDevicePowerFragment() : index == 1 ? new BleDeviceInfoFragment() : new BleDeviceErrDataFragment();
        page.setUserVisibleHint(true);
        getSupportFragmentManager().beginTransaction().replace(containerId, page).commit();
    }

    private void addPageEntry(LinearLayout menu, int titleRes, final int page) {
        menu.addView(entry(titleRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts another instance of this activity for that page, stacked above the home.
                launch(mContext, page);
            }
        }));
    }

    private TextView entry(int titleRes, View.OnClickListener listener) {
        TextView view = new TextView(this);
        // 12 dp in pixels, truncated: at a density of 2.625 this gives 31.5, so 31.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(titleRes);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initViews and showHome so the same id is reused.
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing is false on a configuration change, so rotation keeps the link. A setting
        // instance that finishes also keeps it, because its page extra is not PAGE_HOME.
        if (isFinishing() && getIntent().getIntExtra(EXTRA_PAGE, PAGE_HOME) == PAGE_HOME) {
            BleManager.getInstance().disconnect();
        }
    }
}
