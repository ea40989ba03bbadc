/*
 * Lets the user add a visitor to a plant: the plant comes from the launching intent, the name
 * comes from a text field, and the plant uid plus the trimmed name go to AddVisitorPresenter. The
 * IAddVisitorView callbacks show and hide a progress indicator through UIHelper. On success a
 * dialog is shown whose OK button closes the screen, and the activity itself is posted on the
 * default EventBus. View fields carry ButterKnife annotations for binding against the
 * activity_add_visitor layout.
 */
package com.pelvenix.operation.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.presenter.AddVisitorPresenter;
import com.pelvenix.operation.ui.view.IAddVisitorView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.widget.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class AddVisitorActivity extends BaseActivity implements IAddVisitorView {

    @BindView(R.id.iv_list_action_1)
    ImageView ivListAction1;
    @BindView(R.id.tv_user_list_title)
    TextView tvUserListTitle;
    @BindView(R.id.layout_list_action_bar)
    RelativeLayout layoutListActionBar;
    @BindView(R.id.et_visitor_name)
    EditText etVisitorName;
    @BindView(R.id.tv_chose_plant)
    TextView tvChosePlant;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Read from the "plant" intent extra. It stays null when that extra is absent, and then the
     * add button does nothing.
     */
    private Plant_java plant;
    private AddVisitorPresenter addVisitorPresenter;
    private UIHelper uiHelper;
    /**
     * Kept as a field so the OK listener inside the dialog can dismiss the same dialog instance it
     * belongs to.
     */
    private BaseDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_visitor;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // getSerializableExtra returns null when no "plant" extra was put, so the label is filled
        // only for a real plant.
        plant = (Plant_java) getIntent().getSerializableExtra("plant");
        if (plant!=null){
            tvChosePlant.setText(plant.getPlantname());
        }
        // The request callbacks below all call uiHelper, so they depend on initViews having
        // created it first.
        uiHelper = new UIHelper(this);
        addVisitorPresenter = new AddVisitorPresenter(this);

    }

    /**
     * The back icon and cancel both finish the screen. Add checks the name and the plant before
     * any request is made.
     */
    @OnClick({R.id.iv_list_action_1, R.id.tv_chose_plant, R.id.btn_cancel, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_list_action_1:
                finish();
                break;
            case R.id.tv_chose_plant:
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_add:
                // The name is trimmed before the check, so "   " counts as empty: a toast is shown
                // and nothing is sent.
                if (TextUtils.isEmpty(etVisitorName.getText().toString().trim())){
                    ToastUtils.showShort(R.string.add_visitor_username_isnull);
                    return;
                }
                // Without a plant the click is dropped with no message to the user.
                if (plant == null){
                    return;
                }
                // The same trimmed text is sent, so " Ann " goes out as "Ann" together with the
                // plant's uid.
                addVisitorPresenter.addVisitor(plant.getPlantuid(),etVisitorName.getText().toString().trim());
                break;
        }
    }
    private void showAddSuccessDialog(){
        dialog = new BaseDialog.Builder(AddVisitorActivity.this, R.layout.layout_add_visitor_dialog, true, new BaseDialog.Builder.OnShowDialogListener() {
            @Override
            public void onShowDialog(View view) {
                view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // OK both finishes the screen and closes the dialog.
                        finish();
                        dialog.dismiss();
                    }
                });
            }
        }).create();
        dialog.show();
    }
    @Override
    public void requestStart() {
        uiHelper.showDarkProgress();
    }

    @Override
    public void requestError(String msg) {
        // The error path shows the message as a toast and hides the progress started in
        // requestStart.
        ToastUtils.showShort(msg);
        uiHelper.hideDarkProgress();
    }

    @Override
    public void requestFinish() {
         uiHelper.hideDarkProgress();
    }

    @Override
    public void addVisitorSuccess() {
        // Progress is hidden before the dialog appears. Posting the activity instance notifies
        // EventBus subscribers that take this type that a visitor was added.
        uiHelper.hideDarkProgress();
        showAddSuccessDialog();
        EventBus.getDefault().post(this);

    }
}
