/*
 * Shows the screen for editing a plant's information, choosing one of three form fragments by the
 * plant's type. The plant record arrives either from the launching Intent (via launch) or, after
 * the system recreates the activity, from the state Bundle written by onSaveInstanceState, both
 * under the PLANT key. initViews stores it in the static updatePlant field, sets up the title bar,
 * and on a first start adds exactly one fragment to register_station_flayout. That fragment is
 * shown by a helper that also commits the transaction. The back icon closes the screen.
 */
package com.pelvenix.operation.ui.activity;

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

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.ui.fragment.UpdateCouplingFragment;
import com.pelvenix.operation.ui.fragment.UpdateGridFragment;
import com.pelvenix.operation.ui.fragment.UpdateStorageFragment;
import com.pelvenix.operation.widget.KeyboardRelativeLayout;

/**
 * Function: 修改电站信息
 */
public class UpdatePlantActivity extends BaseActivity {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.register_station_flayout)
    FrameLayout registerStationFlayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.rl_form)
    KeyboardRelativeLayout rlForm;

    // 电站信息
    public static GetPlantInfoResponse.DataBean updatePlant;

    // 实体电站fragment
    private UpdateGridFragment gridPlantFragment;
    // 储能电站fragment
    private UpdateStorageFragment storageFragment;
    // 耦合电站fragment
    private UpdateCouplingFragment couplingFragment;

    /**
     * One key is shared by the Intent extra in launch, the saved state in onSaveInstanceState and
     * both reads in initViews, so all four must use the same string.
     */
    private final static String PLANT = "PLANT";

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_plant;
    }

    /**
     * 根据电站信息生成不同fragment
     * @param savedInstanceState
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The initial 0 is always replaced by updatePlant.getType() before the switch reads it,
        // and that line is reached only on a first start.
        int type = 0;
        // A non-null Bundle means the activity is being recreated, so the plant comes from the
        // saved state rather than from the original Intent extra.
        if (savedInstanceState != null) {
            // savedInstanceState仅当activity被销毁了并且再次恢复才有值
            updatePlant = (GetPlantInfoResponse.DataBean) savedInstanceState
                    .getSerializable(PLANT);
        } else {
            updatePlant = (GetPlantInfoResponse.DataBean) getIntent()
                    .getSerializableExtra(PLANT);
        }
        //标题
        tvTitle.setText(R.string.update_plant_title);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction2.setVisibility(View.INVISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        // GlobalDataManager's shared instance is initialised on every creation, including
        // recreations, before the fragments are built.
        GlobalDataManager.getInstance().init();

        //初始化fragment-----
        gridPlantFragment = new UpdateGridFragment();
        // All three fragments are constructed even though only one is added, because the show
        // helpers pass all three to show() and hide().
        storageFragment = new UpdateStorageFragment();
        couplingFragment = new UpdateCouplingFragment();
        // On recreation the fragment manager restores the previously added fragment itself.
        if (savedInstanceState != null) {
            return;
        }
        // One transaction carries both the add and the show/hide calls; it is committed inside the
        // show helper, not here.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // updatePlant must be non-null here, so the Intent must carry a plant under PLANT on a
        // first start.
        type = updatePlant.getType();
        // Type 0 selects the grid form and 1 the storage form; every other value, for example 2 or
        // -1, falls to default and selects the coupling form.
        switch (type) {
            case 0:
                // 实体电站
                transaction.add(R.id.register_station_flayout, gridPlantFragment);
                // The add above must come before this call because the helper commits the
                // transaction it receives.
                showGridPlant(transaction);
                break;
            case 1:
                // 储能电站
                transaction.add(R.id.register_station_flayout, storageFragment);
                showStoragePlant(transaction);
                break;
            default:
                // 耦合电站
                transaction.add(R.id.register_station_flayout, couplingFragment);
                showCouplingPlant(transaction);
                break;
        }
        //初始化fragment-----
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.iv_action_1)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_action_1) {
            // Finishing returns to the previous screen without saving anything from the form.
            finish();
        }
    }

    /**
     * 系统销毁的时候会调用该方法保存数据，下次创建Activity的时候可以在onCreate()中获取，也可以通过onRestoreInstanceState()方法获取
     * 该方法可有可无，一般该方法用来保存界面控件的数据
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The plant is written after the superclass saves its own state, and initViews reads it
        // back when the activity is recreated.
        super.onSaveInstanceState(outState);
        //Activity被系统杀死时可以保存对象，恢复的时候可以通过获取实例恢复。
        // 需要传递的对象实例类必须实现serializable
        outState.putSerializable(PLANT, updatePlant);

    }


    /**
     * 对应于 onSaveInstanceState(Bundle outState) 方法
     * @param savedInstanceState
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceState.putSerializable(PLANT, updatePlant);
    }

    /**
     * Starts the screen with the plant stored under PLANT, which initViews reads back with
     * getSerializableExtra.
     */
    public static void launch(Context activity, GetPlantInfoResponse.DataBean plant) {
        Intent intent = new Intent(activity, UpdatePlantActivity.class);
        intent.putExtra(PLANT, plant);
        activity.startActivity(intent);
    }
    /**
     * 显示 grid
     */
    public void showGridPlant(FragmentTransaction transaction) {
        // The commit here also applies the add queued in initViews, so calling this with a new,
        // empty transaction would only change visibility.
        transaction.show(gridPlantFragment).hide(storageFragment).hide(couplingFragment).commit();
    }
    /**
     * 显示 展示储能
     */
    public void showStoragePlant(FragmentTransaction transaction) {
        transaction.hide(gridPlantFragment).hide(couplingFragment).show(storageFragment).commit();
    }
    /**
     * 显示 展示耦合
     */
    public void showCouplingPlant(FragmentTransaction transaction) {
        transaction.hide(gridPlantFragment).hide(couplingFragment).show(couplingFragment).commit();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
