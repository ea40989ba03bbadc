/*
 * Shows the details of one Inverter, which launch passes as a Serializable extra and
 * onSaveInstanceState carries across recreation. initData chooses a fragment by the inverter's
 * type string: "0" uses GridInverterDetailFragment, "1" and "2" share
 * AcOrStoreInverterDetailFragment, and any other type adds nothing. Before adding a fragment it
 * checks the R.id.fragment container, so after recreation the instance the fragment manager
 * restored is reused rather than a second one being stacked. In both cases the inverter is handed
 * over through showData.
 */
package com.norverio.air.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.model.Inverter;
import com.norverio.air.ui.fragment.AcOrStoreInverterDetailFragment;
import com.norverio.air.ui.fragment.GridInverterDetailFragment;

public class InverterDetailActivity extends BaseActivity {
    @BindView(3859)
    FrameLayout fragment;
    /**
     * The same key is used for the intent extra and the saved-state entry, so both restore paths
     * read the inverter in the same way.
     */
    private static final String INVERTER = "INVERTER";
    private Inverter mInverter;
    private GridInverterDetailFragment gridInverterDetailFragment;
    private AcOrStoreInverterDetailFragment acOrStoreInverterDetailFragment;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_inverter_detail_air;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        super.initViews(savedInstanceState);
        // On a fresh start there is no saved state, so it is read from the intent extra.
        if (savedInstanceState == null) {
            mInverter = (Inverter) getIntent().getSerializableExtra(INVERTER);
        } else {
            mInverter = (Inverter) savedInstanceState.getSerializable(INVERTER);
        }
        initData();
    }

    private void initData() {
        switch (mInverter.getType()) {
            case "0":
                // A matching fragment already in the container, such as one restored after
                // rotation, is reused so only one fragment occupies it.
                if (getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof GridInverterDetailFragment) {
                    gridInverterDetailFragment = (GridInverterDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
                } else {
                    gridInverterDetailFragment = new GridInverterDetailFragment();
                    // commit schedules the transaction rather than running it at once. The
                    // showData call below reaches the fragment object directly, not through the
                    // container.
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment, gridInverterDetailFragment).commit();
                }
                gridInverterDetailFragment.showData(mInverter);
                break;
            case "1":
            case "2":
                if (getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AcOrStoreInverterDetailFragment) {
                    acOrStoreInverterDetailFragment = (AcOrStoreInverterDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
                } else {
                    acOrStoreInverterDetailFragment = new AcOrStoreInverterDetailFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment, acOrStoreInverterDetailFragment).commit();
                }
                acOrStoreInverterDetailFragment.showData(mInverter);
                break;
        }

    }

    /**
     * Puts the inverter into the intent as a Serializable extra, which initViews casts back to
     * Inverter on a fresh start.
     */
    public static void launch(Context context, Inverter inverter) {
        Intent intent = new Intent(context, InverterDetailActivity.class);
        intent.putExtra(INVERTER, inverter);
        context.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the inverter under the same key that initViews reads back when savedInstanceState
        // is not null.
        outState.putSerializable(INVERTER, mInverter);
    }
}
