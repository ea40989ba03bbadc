/*
 * Edits an existing plant by hosting one of three update fragments in register_station_flayout,
 * chosen by the plant's type. launch passes the plant as a serializable intent extra. initViews
 * stores it in the public static updatePlant, which onSaveInstanceState writes back into the saved
 * state. initViews also sets up the title bar, creates all three fragments and, only on first
 * creation, adds the one that matches the type: 0 for grid, 1 for storage, any other value for
 * coupling. Each show method commits the transaction it is given.
 */
package com.norverio.air.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.ui.fragment.UpdateCouplingFragment;
import com.norverio.air.ui.fragment.UpdateGridFragment;
import com.norverio.air.ui.fragment.UpdateStorageFragment;
import com.norverio.air.widget.GoodAlertDialog;
import com.norverio.air.widget.KeyboardRelativeLayout;

public class UpdatePlantActivity extends BaseActivity {
    /**
     * Shared key for the intent extra and the saved-state entry.
     */
    private static final String PLANT = "PLANT";
    /**
     * Static, so the value is shared by all instances, can be read from outside the activity, and
     * stays set after the activity finishes.
     */
    public static GetPlantInfoResponse.DataBean updatePlant;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.register_station_flayout)
    FrameLayout registerStationFlayout;

    @BindView(R.id.rl_form)
    KeyboardRelativeLayout rlForm;
    private UpdateGridFragment gridPlantFragment;
    private UpdateCouplingFragment couplingFragment;
    private UpdateStorageFragment storageFragment;
    private GoodAlertDialog goodAlertDialog;

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_update_plant;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // On a first launch the plant comes from the intent extra; after recreation it comes from
        // the saved bundle.
        if (savedInstanceState == null) {
            updatePlant = (GetPlantInfoResponse.DataBean) getIntent().getSerializableExtra(PLANT);
        } else {
            updatePlant = (GetPlantInfoResponse.DataBean) savedInstanceState.getSerializable(PLANT);
        }
        tvTitle.setText(R.string.air_update_plant_title);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction2.setVisibility(View.INVISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        GlobalDataManager.getInstance().init();
        gridPlantFragment = new UpdateGridFragment();
        storageFragment = new UpdateStorageFragment();
        couplingFragment = new UpdateCouplingFragment();
        // After recreation the fragment manager restores the fragments that were already added, so
        // the type-based add below runs only on first creation.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //定制布局
        switch (updatePlant.getType()) {
            case 0:
                //并网
                ft.add(R.id.register_station_flayout, gridPlantFragment);
                showGridPlant(ft);
                break;
            case 1:
                //储能
                ft.add(R.id.register_station_flayout, storageFragment);
                showStoragePlant(ft);
                break;
            default:
                //耦合
                ft.add(R.id.register_station_flayout, couplingFragment);
                showCouplingPlant(ft);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.iv_action_1})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_action_1) {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current plant so initViews can read it back after recreation.
        outState.putSerializable(PLANT, updatePlant);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceState.putSerializable(PLANT, updatePlant);
    }

    /**
     * The plant travels as a serializable extra under the PLANT key.
     */
    public static void launch(Context context, GetPlantInfoResponse.DataBean updatePlant) {
        final Intent intent = new Intent(context, UpdatePlantActivity.class);
        intent.putExtra(PLANT, updatePlant);
        context.startActivity(intent);
    }

    /**
     * 显示并网界面
     */
    public void showGridPlant(FragmentTransaction ft) {
        // The transaction is committed here, so callers must not commit it again or reuse it.
        ft.show(gridPlantFragment)
                .hide(storageFragment)
                .hide(couplingFragment)
                .commit();
    }

    /**
     * 显示储能界面
     */
    public void showStoragePlant(FragmentTransaction ft) {
        ft.hide(gridPlantFragment)
                .hide(couplingFragment)
                .show(storageFragment)
                .commit();
    }

    /**
     * 显示耦合界面
     */
    public void showCouplingPlant(FragmentTransaction ft) {
        ft.hide(gridPlantFragment)
                .hide(couplingFragment)
                .show(couplingFragment)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
