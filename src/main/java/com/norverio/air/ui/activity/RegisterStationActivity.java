package com.norverio.air.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norverio.air.R;
import com.norverio.air.api.bean.RegisterPlant;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.model.Plant;
import com.norverio.air.ui.fragment.RegisterStationFragmentOne;
import com.norverio.air.ui.fragment.RegisterStationFragmentThree;
import com.norverio.air.ui.fragment.RegisterStationFragmentTwo;
import com.norverio.air.ui.presenter.RegisterStationPresenter;

/**
 * Three-step plant registration (action 1) or editing of an existing plant (action 2): step one
 * takes name, capacity, country, zone and address, step two the tariff and the plant type, step
 * three the inverter of an AC-coupled plant. The steps share what was entered through the static
 * fields below, which every fresh start resets. The intent carries the action and, for editing,
 * the plant.
 */
public class RegisterStationActivity extends BaseActivity {

    public static final String ACTION = "action";
    public static final String PLANT = "plant";

    public static int action = 1;
    public static Plant plant;
    public static RegisterPlant registerPlantTop;
    public static RegisterStationPresenter registerStationPresenter;
    public static String userUid = "";

    public static String mPlantName = "";
    public static String mCapacity = "";
    public static String mCountryCode = "";
    public static String mTimezone = "";
    public static String mProvinceCode = "";
    public static String mCityCode = "";
    public static String mAreaCode = "";
    public static String mAddress = "";
    public static String mForeignAdress = "";
    public static double lat = 0;
    public static double lon = 0;

    private Fragment fragmentOne;
    private Fragment fragmentTwo;
    private Fragment fragmentThree;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_register_station;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before the first step's view asks it for data.
        registerStationPresenter = new RegisterStationPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Every fresh start begins a fresh flow: the values of an earlier run are cleared.
        action = getIntent().getIntExtra(ACTION, 1);
        if (savedInstanceState == null || plant == null) {
            plant = (Plant) getIntent().getSerializableExtra(PLANT);
        }
        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            fragmentOne = fm.findFragmentByTag("one");
            fragmentTwo = fm.findFragmentByTag("two");
            fragmentThree = fm.findFragmentByTag("three");
            if (fragmentOne != null && fragmentTwo != null && fragmentThree != null) {
                return;
            }
        }
        registerPlantTop = null;
        userUid = "";
        mPlantName = "";
        mCapacity = "";
        mCountryCode = "";
        mTimezone = "";
        mProvinceCode = "";
        mCityCode = "";
        mAreaCode = "";
        mAddress = "";
        mForeignAdress = "";
        lat = 0;
        lon = 0;
        fragmentOne = new RegisterStationFragmentOne();
        fragmentTwo = new RegisterStationFragmentTwo();
        fragmentThree = new RegisterStationFragmentThree();
        fm.beginTransaction()
                .add(R.id.fl_register_station, fragmentOne, "one")
                .add(R.id.fl_register_station, fragmentTwo, "two")
                .add(R.id.fl_register_station, fragmentThree, "three")
                .hide(fragmentTwo)
                .hide(fragmentThree)
                .commit();
    }

    public void show1(FragmentTransaction transaction) {
        transaction.show(fragmentOne).hide(fragmentTwo).hide(fragmentThree).commit();
    }

    public void show2(FragmentTransaction transaction) {
        transaction.show(fragmentTwo).hide(fragmentOne).hide(fragmentThree).commit();
    }

    public void show3(FragmentTransaction transaction) {
        transaction.show(fragmentThree).hide(fragmentOne).hide(fragmentTwo).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerStationPresenter.onDestroy();
    }
}
