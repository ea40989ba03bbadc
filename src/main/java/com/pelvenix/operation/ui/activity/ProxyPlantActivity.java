package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.ProxyCreatePlantBean;
import com.pelvenix.operation.api.bean.ProxyUserBean;
import com.pelvenix.operation.ui.fragment.ProxyCreatePlantFragmentOne;
import com.pelvenix.operation.ui.fragment.ProxyCreatePlantFragmentThree;
import com.pelvenix.operation.ui.fragment.ProxyCreatePlantFragmentTwo;
import com.pelvenix.operation.ui.presenter.ProxyCreatePlantPresenter;
import com.pelvenix.operation.ui.view.IProxyCreatePlantView;

/**
 * Creates a plant for an end user in up to three steps: devices and location (step 1), plant data
 * and prices (step 2) and, for an AC coupling plant, the bound inverter (step 3). The steps share
 * the values below, which are reset for each new end user.
 */
public class ProxyPlantActivity extends BaseSimpleActivity<ProxyCreatePlantPresenter> implements IProxyCreatePlantView {
    private static final String USER = "user";

    public static ProxyUserBean mUser;
    /** The plant of step 2, finished by step 3 for an AC coupling plant. */
    public static ProxyCreatePlantBean registerPlantTop;
    public static String mPlantName = "";
    public static String mAddress = "";
    public static String mForeignAdress = "";
    public static String mCountryCode = "";
    public static String mProvinceCode = "";
    public static String mCityCode = "";
    public static String mAreaCode = "";
    public static String mTimezone = "";
    /** Total rated power of the devices, as text. */
    public static String power = "";
    public static double lat;
    public static double lon;
    /** Serial numbers of the devices, separated by commas. */
    public static StringBuilder deviceSn = new StringBuilder();

    private ProxyCreatePlantFragmentOne fragmentOne;
    private ProxyCreatePlantFragmentTwo fragmentTwo;
    private ProxyCreatePlantFragmentThree fragmentThree;

    public static void launch(Context context, ProxyUserBean user) {
        Intent intent = new Intent(context, ProxyPlantActivity.class);
        intent.putExtra(USER, user);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ProxyCreatePlantPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proxy_plant;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ProxyUserBean user = (ProxyUserBean) getIntent().getSerializableExtra(USER);
        if (savedInstanceState == null && (user == null ? mUser != null : !user.equals(mUser))) {
            resetValues();
        }
        mUser = user;
        ImageView ivAction1 = (ImageView) findViewById(R.id.iv_action_1);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.register_title);
        if (savedInstanceState != null) {
            fragmentOne = (ProxyCreatePlantFragmentOne) getSupportFragmentManager().findFragmentByTag("step1");
            fragmentTwo = (ProxyCreatePlantFragmentTwo) getSupportFragmentManager().findFragmentByTag("step2");
            fragmentThree = (ProxyCreatePlantFragmentThree) getSupportFragmentManager().findFragmentByTag("step3");
            return;
        }
        fragmentOne = new ProxyCreatePlantFragmentOne();
        fragmentTwo = new ProxyCreatePlantFragmentTwo();
        fragmentThree = new ProxyCreatePlantFragmentThree();
        FrameLayout container = (FrameLayout) findViewById(R.id.register_station_flayout);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(container.getId(), fragmentOne, "step1")
                .add(container.getId(), fragmentTwo, "step2")
                .add(container.getId(), fragmentThree, "step3");
        show1(transaction);
    }

    private static void resetValues() {
        registerPlantTop = null;
        mPlantName = "";
        mAddress = "";
        mForeignAdress = "";
        mCountryCode = "";
        mProvinceCode = "";
        mCityCode = "";
        mAreaCode = "";
        mTimezone = "";
        power = "";
        lat = 0;
        lon = 0;
        deviceSn = new StringBuilder();
    }

    /** Step 1: devices and location. */
    public void show1(FragmentTransaction transaction) {
        showOnly(transaction, fragmentOne);
    }

    /** Step 2 for a plant of type plantType (0 grid, 1 store, 2 mixed, 3 AC coupling). */
    public void show2(FragmentTransaction transaction, int plantType) {
        showOnly(transaction, fragmentTwo);
        fragmentTwo.setPlantType(plantType);
    }

    /** Step 3: the inverter bound to an AC coupling plant. */
    public void show3(FragmentTransaction transaction) {
        showOnly(transaction, fragmentThree);
    }

    private void showOnly(FragmentTransaction transaction, Fragment shown) {
        for (Fragment fragment : new Fragment[]{fragmentOne, fragmentTwo, fragmentThree}) {
            if (fragment == shown) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // Step 2's views must exist before setPlantType touches them.
        transaction.commitNow();
    }
}
