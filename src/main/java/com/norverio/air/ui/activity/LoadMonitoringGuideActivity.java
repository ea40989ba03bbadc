/*
 * Shows a single step before a plant's load-monitoring screen: a back button, a title and a save
 * button that opens the serial-number dialog. The serial, typed or scanned through
 * CaptureActivity, is sent with the plant uid to AddModulePresenter. On success the screen opens
 * LoadMonitoringActivity for the same plant and closes itself; on failure it shows a toast and
 * stays. The plant comes from the launch Intent or from saved state, and without it the screen
 * closes at once.
 */
package com.norverio.air.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.base.BaseActivity;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.presenter.AddModulePresenter;
import com.norverio.air.ui.view.IAddModuleView;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.widget.AddOrDeletModuleDialog;

/**
 * 负载监控引导页，给用户绑定模块
 */
public class LoadMonitoringGuideActivity extends BaseActivity implements IAddModuleView {

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bnt_save)
    Button bntSave;
    /**
     * Resolved in initViews and saved in onSaveInstanceState under PLANT; addModule reads its uid.
     */
    private PlantBean plant;
    private AddOrDeletModuleDialog addOrDeletModuleDialog;
    public static final String PLANT = "PLANT";

    /**
     * The bean travels under PLANT and is read back in initViews with getSerializableExtra.
     */
    public static void launch(@NonNull Activity activity, PlantBean bean) {
        Intent intent = new Intent(activity, LoadMonitoringGuideActivity.class);
        intent.putExtra(LoadMonitoringGuideActivity.PLANT, bean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.air_activity_load_monitoring_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // On a fresh start the Intent supplies the plant; after recreation the saved copy is used
        // instead.
        if (savedInstanceState == null) {
            plant = (PlantBean) getIntent().getSerializableExtra(LoadMonitoringGuideActivity.PLANT);
        } else {
            plant = (PlantBean) savedInstanceState.getSerializable(LoadMonitoringGuideActivity.PLANT);
        }
        // The return keeps the title and icon setup from running on a screen that is closing.
        if (plant == null) {
            ToastUtils.showShort(R.string.air_data_error);
            finish();
            return;
        }
        tvTitle.setText(R.string.air_add_module);
        ivAction1.setImageResource(R.drawable.ic_back);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the else branch of initViews restore the plant after recreation.
        outState.putSerializable(LoadMonitoringGuideActivity.PLANT, plant);
    }

    @OnClick({R.id.iv_action_1, R.id.bnt_save})
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.iv_action_1) {
            finish();
        } else if (id == R.id.bnt_save) {
            this.showAddModuleDialog();
        }
    }

    /**
     * Builds a new dialog on each call and replaces the field. dataValue forwards the entered
     * serial to addModule, and scan starts CaptureActivity; the button handlers here only hide the
     * soft keyboard.
     */
    public void showAddModuleDialog() {
        addOrDeletModuleDialog = new AddOrDeletModuleDialog(mContext).builder();
        addOrDeletModuleDialog.setTopImage(R.drawable.popup_add_module_top_bg)
                .setTitle(R.string.air_module_of_sn_code)
                .showIvScan(true)
                .setCanceledOnTouchOutside(false)
                .setOnGetContentTextListener(new AddOrDeletModuleDialog.OnGetContentTextListener() {
                    @Override
                    public void dataValue(String value) {
                        LoadMonitoringGuideActivity.this.addModule(value);
                    }

                    @Override
                    public void scan() {
                        Intent intent = new Intent(mContext, CaptureActivity.class);
                        // Request code 1 must match the check in onActivityResult.
                        mContext.startActivityForResult(intent, 1);
                    }
                })
                .setPositiveButton(R.string.air_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                })
                .setNegativeButton(R.string.air_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for request 1 is used; the scanned text comes from the
        // "result" extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("result");
            // Opens a dialog first if none was built yet in this instance, so setModuleSn has a
            // target.
            if (addOrDeletModuleDialog == null) {
                this.showAddModuleDialog();
            }
            addOrDeletModuleDialog.setModuleSn(scanResult);
        }
    }


    /**
     * Created on the first addModule call and reused for later ones.
     */
    private AddModulePresenter addModulePresenter;

    public void addModule(String moduleSn) {
        if (addModulePresenter == null) {
            addModulePresenter = new AddModulePresenter(this);
        }
        addModulePresenter.addModule(plant.getPlantuid(), moduleSn);
    }

    @Override
    public void addModuleStart() {
        showProgress();
    }

    @Override
    public void addModuleSuccess() {
        // Hands over to LoadMonitoringActivity with the same plant, and finish removes this screen
        // so back does not return to it.
        hideProgress();
        ToastUtils.showShort(R.string.air_success);
        LoadMonitoringActivity.launch(mContext, plant);
        finish();
    }

    @Override
    public void addModuleFailed(String errorMsg) {
        // The dialog and this screen stay open after a failure, so the user can try another
        // serial.
        hideProgress();
        noticeError(errorMsg);
    }

    /**
     * A null or empty message falls back to the generic data-error string.
     */
    private void noticeError(String errorMsg) {
        if (errorMsg == null || errorMsg.isEmpty()) {
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }
}
