/*
 * Runs the register-or-update flow for a plant. It reads the mode, plant and user id from the
 * launching intent or from restored state, and stacks four page fragments in one frame with the
 * create page showing. When a device list arrives through addSnList, showRegisterPlant switches to
 * the grid, storage or coupling page according to the first device's plant type. In register mode
 * the back icon and the back key ask for confirmation; in update mode they close the screen. The
 * public fields and the power getter and setter hold the flow's shared state.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.PlanInfo;
import com.pelvenix.operation.ui.fragment.CreatPlantFragment;
import com.pelvenix.operation.ui.fragment.RegisterCouplingFragment;
import com.pelvenix.operation.ui.fragment.RegisterGridPlantFragment;
import com.pelvenix.operation.ui.fragment.RegisterStorageFragment;
import com.pelvenix.operation.widget.GoodAlertDialog;
import com.pelvenix.operation.widget.KeyboardRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册或者更新电站
 */
public class RegisterPlantActivity extends BaseActivity {

    /**
     * Keys used both as intent extras and as saved-state bundle keys, so a fresh start and a
     * recreation read the same names.
     */
    private static final String ACTION = "ACTION";
    private static final String USERUID = "USERUID";
    private static final String PLANT = "PLANT";

    /**
     * Any action other than ACTION_UPDATE, including 0 when the extra is missing, gets the
     * register title and the exit confirmation.
     */
    public static final int ACTION_REGISTER = 1;
    public static final int ACTION_UPDATE = 2;
    // 1注册， 2更新
    public int action;

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_exit)
    TextView tvTitleExit;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.view_title_bar)
    RelativeLayout viewTitleBar;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.rl_form)
    KeyboardRelativeLayout rlForm;
    @BindView(R.id.register_station_flayout)
    FrameLayout registerStationFlayout;

    private GoodAlertDialog goodAlertDialog;

    private CreatPlantFragment creatPlantFragment;
    private RegisterGridPlantFragment gridPlantFragment;
    private RegisterStorageFragment storageFragment;
    private RegisterCouplingFragment couplingFragment;
    public List<CheckInverterDeviceSnBean> deviceList = new ArrayList<>();
    public PlanInfo plant;
    public String userUid;
    private float power;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_plant;
    }

    /**
     * Only the action is put in the intent, so a start through launch reads plant and userUid as
     * null in initViews.
     */
    public static void launch(Context context, int action) {
        Intent intent = new Intent(context, RegisterPlantActivity.class);
        intent.putExtra(ACTION, action);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so values come from the intent; after recreation they
        // come from onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            action = getIntent().getIntExtra(ACTION, 0);
            plant = (PlanInfo) getIntent().getSerializableExtra(PLANT);
            userUid = getIntent().getStringExtra(USERUID);
        } else {
            action = savedInstanceState.getInt(ACTION);
            plant = (PlanInfo) savedInstanceState.getSerializable(PLANT);
            userUid = savedInstanceState.getString(USERUID);
        }

        tvTitle.setText(R.string.air_register_title);
        if (action == ACTION_UPDATE) {
            tvTitle.setText(R.string.air_update_plant_title);
        }

        ivAction1.setVisibility(View.VISIBLE);
        ivAction2.setVisibility(View.INVISIBLE);
        ivAction1.setImageResource(R.drawable.ic_back);
        GlobalDataManager.getInstance().init();
        creatPlantFragment = new CreatPlantFragment();
        gridPlantFragment = new RegisterGridPlantFragment();
        storageFragment = new RegisterStorageFragment();
        couplingFragment = new RegisterCouplingFragment();
        // After recreation the fragment manager has already restored old pages into the frame.
        // Removing them in the same transaction that adds the new instances leaves only the four
        // pages that the show and hide methods reference.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.register_station_flayout) {
                transaction.remove(restored);
            }
        }
        // All four pages are added at once. Switching is done by show and hide rather than
        // replace, so each page keeps its views and entered data while hidden.
        transaction.add(R.id.register_station_flayout, creatPlantFragment);
        transaction.add(R.id.register_station_flayout, gridPlantFragment);
        transaction.add(R.id.register_station_flayout, storageFragment);
        transaction.add(R.id.register_station_flayout, couplingFragment);

        show1(transaction);
    }


    /**
     * Commits the transaction it is given, so a caller passes a transaction that it has not
     * committed and does not reuse it.
     */
    public void show1(FragmentTransaction transaction) {
        transaction.show(creatPlantFragment).hide(gridPlantFragment).hide(storageFragment).hide(couplingFragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the three values that initViews reads back when the activity is recreated.
        super.onSaveInstanceState(outState);
        outState.putInt(ACTION, action);
        outState.putSerializable(PLANT, plant);
        outState.putString(USERUID, userUid);
    }

    @OnClick({R.id.iv_action_1})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_1) {
            if (action != ACTION_UPDATE)
                showNoticeDialog(R.string.air_exit_edit_plant);
            else
                finish();
        }
    }

    /**
     * Auto-dismiss is off, so each button dismisses the dialog itself. Confirm also finishes the
     * activity, while cancel leaves it open. The back key cancels the dialog, but a touch outside
     * it does not.
     */
    private void showNoticeDialog(int msg) {
        goodAlertDialog = new GoodAlertDialog(this).builder();
        goodAlertDialog.setMsg(msg)
                .setAutoDissmiss(false)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(R.string.air_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodAlertDialog.dismiss();
                    }
                }).setPositiveButton(R.string.air_confirm, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        goodAlertDialog.dismiss();
                        finish();
                    }
                });
        goodAlertDialog.show();

    }

    public float getSnPower() {
        return power;
    }

    /**
     * Only stores the value; nothing in this class reads it except getSnPower.
     */
    public void setSnPower(float snPower) {
        this.power = snPower;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list show
     * up in deviceList.
     */
    public void addSnList(List<CheckInverterDeviceSnBean> deviceSNLst) {
        this.deviceList = deviceSNLst;
    }

    /**
     * Requires a non-empty deviceList, since only the first device's plant type picks the page. A
     * type with no matching case leaves the current page showing.
     */
    public void showRegisterPlant() {
        switch (deviceList.get(0).getPlantType()) {
            case GRID:
                showGridPlantFragment();
                break;
            case STORE:
                showStoragePlantFragment();
                break;
            case COUPLING:
                showCouplingPlantFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Each show method hides the other three pages in the same transaction, so exactly one page is
     * visible after the commit.
     */
    private void showCouplingPlantFragment() {
        getSupportFragmentManager().beginTransaction()
                .hide(gridPlantFragment)
                .hide(creatPlantFragment).hide(storageFragment).show(couplingFragment).commit();
    }

    private void showStoragePlantFragment() {
        getSupportFragmentManager().beginTransaction().hide(gridPlantFragment).hide(creatPlantFragment).hide(couplingFragment).show(storageFragment).commit();
    }

    private void showGridPlantFragment() {
        getSupportFragmentManager().beginTransaction().hide(creatPlantFragment).hide(storageFragment).hide(couplingFragment).show(gridPlantFragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Repeats from holding the key are ignored, so only one dialog opens. The first
                // press is consumed and never reaches super; in update mode it closes the screen.
                if (event.getRepeatCount() == 0) {
                    if (action != ACTION_UPDATE)
                        showNoticeDialog(R.string.air_exit_edit_plant);
                    else
                        finish();
                    return true;
                }
        }
        // Keys other than back, and held-down back repeats, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
