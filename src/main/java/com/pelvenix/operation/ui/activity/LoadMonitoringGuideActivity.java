/*
 * Guides the user through adding a module to the plant passed in the launch intent. Once the
 * presenter reports success, it opens LoadMonitoringActivity for the same plant and closes itself.
 * The plant is restored from the intent or the saved bundle, and the screen finishes with an error
 * toast when it is absent. The save button opens a serial-number dialog that this class dismisses
 * itself: an empty serial keeps it open with a prompt, and a scan from CaptureActivity can fill
 * it.
 */
package com.pelvenix.operation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.presenter.AddModulePresenter;
import com.pelvenix.operation.ui.view.IAddModuleView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.AddOrDeletModuleDialog;

/**
 * 加载模组监测添加模组向导
 *
 */
public class LoadMonitoringGuideActivity extends BaseActivity implements IAddModuleView {
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bnt_save)
    Button bntSave;

    /**
     * Key shared by the launch intent extra and the saved-instance bundle.
     */
    public static final String PLANT = "PLANT";
    private Plant_java plant;
    private AddModulePresenter addModulePresenter;
    private AddOrDeletModuleDialog addOrDeletModuleDialog;

    public static void launch(Activity activity, Plant_java plant) {
        Intent intent = new Intent(activity, LoadMonitoringGuideActivity.class);
        intent.putExtra(PLANT, plant);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_monitoring_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // On first creation the intent supplies the plant; after recreation the bundle from
        // onSaveInstanceState does.
        if (savedInstanceState == null) {
            plant = (Plant_java) getIntent().getSerializableExtra(PLANT);
        } else {
            plant = (Plant_java) savedInstanceState.getSerializable(PLANT);
        }
        // Returning early leaves the title and back icon unset while the screen finishes.
        if (plant == null) {
            ToastUtils.showShort(R.string.data_error);
            finish();
            return;
        }
        tvTitle.setText(R.string.add_module);
        ivAction1.setImageResource(R.drawable.ic_back);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(PLANT, plant);
    }

    @OnClick({R.id.iv_action_1, R.id.bnt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.bnt_save:
                showAddModuleDialog();
                break;
            default:
                break;
        }
    }

    public void showAddModuleDialog() {
        // With setAutoDissmiss(false), the dialog is closed here by explicit dismiss calls: after
        // a non-empty serial and on cancel.
        addOrDeletModuleDialog = new AddOrDeletModuleDialog(mContext).builder()
                .setTopImage(R.drawable.popup_add_module_top_bg)
                .setTitle(R.string.module_of_sn_code)
                .setAutoDissmiss(false)
                .showIvScan(true)
                .setCanceledOnTouchOutside(false)
                .setOnGetContentTextListener(new AddOrDeletModuleDialog.OnGetContentTextListener() {
                    @Override
                    public void dataValue(String sn) {
                        ViewUtils.hiddenKeyBoard(mContext);
                        // A null or empty serial only shows a prompt, and the dialog stays open
                        // for another try.
                        if (TextUtils.isEmpty(sn)) {
                            ToastUtils.showShort(R.string.please_input_module_sn);
                            return;
                        }
                        // The dialog is closed before the request starts, so a failure leaves only
                        // the toast and the save button to retry.
                        addOrDeletModuleDialog.dismiss();
                        addModule(sn);
                    }

                    @Override
                    public void scan() {
                        // Request code 1 is the one onActivityResult matches.
                        Intent intent = new Intent(mContext, CaptureActivity.class);
                        mContext.startActivityForResult(intent, 1);
                    }
                })
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    // Confirm only hides the keyboard; the serial itself arrives through
                    // dataValue.
                    @Override
                    public void onClick(View v) {
                        //确认
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                        ViewUtils.hiddenKeyBoard(mContext);
                        addOrDeletModuleDialog.dismiss();
                    }
                });
        addOrDeletModuleDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (addOrDeletModuleDialog == null) {
                            showAddModuleDialog();
                        }
                        addOrDeletModuleDialog.setModuleSn(data.getStringExtra("result"));
                    }
                }
                break;
        }
    }

    /**
     * The presenter is created on first use and reports back through the three callbacks below.
     */
    public void addModule(String sn) {
        if (addModulePresenter == null) {
            addModulePresenter = new AddModulePresenter(this);
        }
        addModulePresenter.addModule(plant.getPlantuid(), sn);
    }

    @Override
    public void addModuleStart() {
        showProgress();
    }

    @Override
    public void addModuleSuccess() {
        hideProgress();
        ToastUtils.showShort(R.string.success);
        LoadMonitoringActivity.launch(mContext, plant);
        finish();
    }

    @Override
    public void addModuleFailed(String string) {
        hideProgress();
        noticeError(string);
    }

    /**
     * Shows the presenter's message when it is non-empty and the generic data-error text
     * otherwise.
     */
    private void noticeError(String string) {
        if (string != null && !string.isEmpty()) {
            ToastUtils.showShort(string);
        } else {
            ToastUtils.showShort(R.string.data_error);
        }
    }
}
