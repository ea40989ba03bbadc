/*
 * initView reads the plant from the host activity's intent and fills the views once from it;
 * nothing here reloads the figures later. Without the plant extra it returns before any view is
 * touched, leaving the layout's defaults.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.PlantImageActivity;

/**
 * Home tab of a grid plant's detail screen: the plant's picture, current power, today's and total
 * energy and address, from the host's "PLANT" extra. Tapping the picture opens it to change it.
 */
public class PlantGridHomeFragment extends BaseFragment {
    /**
     * Read in initView and used again later by the picture's click listener.
     */
    private Plant_java plant;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_grid_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        plant = (Plant_java) mContext.getIntent().getSerializableExtra("PLANT");
        if (plant == null) {
            return;
        }
        ImageView ivPlant = (ImageView) mRootView.findViewById(R.id.iv_plant);
        TextView tvPowerNow = (TextView) mRootView.findViewById(R.id.tv_power_now);
        TextView tvTodayEnergy = (TextView) mRootView.findViewById(R.id.tv_today_energy);
        TextView tvTotalEnergy = (TextView) mRootView.findViewById(R.id.tv_total_energy);
        TextView tvAddress = (TextView) mRootView.findViewById(R.id.tv_address);
        // Each number is turned into text with String.valueOf and inserted into a format string,
        // so the wording and units come from the string resources.
        tvPowerNow.setText(getString(R.string.plant_tv_power_now, String.valueOf(plant.getNowPower())));
        tvTodayEnergy.setText(getString(R.string.plant_tv_today_energy, String.valueOf(plant.getTodayElectricity())));
        tvTotalEnergy.setText(getString(R.string.plant_tv_total_energy, String.valueOf(plant.getTotalElectricity())));
        tvAddress.setText(getString(R.string.plant_tv_address, plant.getAddress()));
        // An empty picture address loads the placeholder drawable itself, and the same drawable
        // shows while loading and on failure.
        Glide.with(this)
                .load(TextUtils.isEmpty(plant.getProjectpic()) ? R.drawable.ic_placeholder : plant.getProjectpic())
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(ivPlant);
        ivPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty picture is passed on as an empty string, so the picture screen
                // is never given null from here.
                PlantImageActivity.launch(mContext, plant.getPlantuid(),
                        TextUtils.isEmpty(plant.getProjectpic()) ? "" : plant.getProjectpic());
            }
        });
    }
}
