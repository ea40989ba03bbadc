/*
 * Shows one plant's summary (address, creation time, capacity, current power, picture and a
 * horizontal list fed by PlantGridAdapter) and offers edit, delete and load-monitoring actions.
 * show() stores the plant and renders it. showPlantInfo() draws only once both the plant and the
 * adapter exist, so show() and initView() can come in either order. Edit and delete go through
 * PlantControlPresenter and report progress through a UIHelper. Load monitoring asks
 * GetModuleListPresenter and opens a different activity depending on whether any modules come
 * back. A successful delete posts AddPlantEvent on the default EventBus.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.response.GetModuleListResponse;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.model.PlantBean;
import com.norverio.air.sp.GlobalSharedPreference;
import com.norverio.air.ui.activity.LoadMonitoringActivity;
import com.norverio.air.ui.activity.LoadMonitoringGuideActivity;
import com.norverio.air.ui.activity.PlantImageActivity;
import com.norverio.air.ui.adapter.PlantGridAdapter;
import com.norverio.air.ui.presenter.GetModuleListPresenter;
import com.norverio.air.ui.presenter.PlantControlPresenter;
import com.norverio.air.ui.view.IGetModuleListView;
import com.norverio.air.ui.view.IPlantControlView;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.widget.DeleteAlertDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlantGridFragment extends BaseFragment implements IPlantControlView, IGetModuleListView {

    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_commission)
    TextView tvCommission;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_curent_power)
    TextView tvCurentPower;
    @BindView(R.id.iv_plant)
    ImageView ivPlant;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.view_plant_image_info)
    RelativeLayout viewPlantImageInfo;
    @BindView(R.id.tv_load_monitoring)
    TextView tvLoadMonitoring;

    /**
     * Null until show or showSharePlant supplies a plant; the render method and every action check
     * it before use.
     */
    private PlantBean plantBean;
    private PlantGridAdapter plantGridAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_grid;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        plantGridAdapter = new PlantGridAdapter(recyclerView);
        recyclerView.setAdapter(plantGridAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        showPlantInfo();
    }

    private void showPlantInfo() {
        // Returns quietly when either piece is missing; a later show or initView call will render
        // the plant.
        if (plantBean == null || plantGridAdapter == null) {
            return;
        }
        tvAdress.setText(String.format(getString(R.string.air_plant_address), plantBean.getAddress()));
        tvCommission.setText(String.format(getString(R.string.air_plant_creation_time), plantBean.getCreateDateStr()));
        // Concatenating with "" turns the capacity value into a string for the format argument.
        tvCapacity.setText(String.format(getString(R.string.air_plant_capacity), "" + plantBean.getSystempower()));
        // For a current power of 350, this shows "350" followed directly by the air_w string, with
        // no space in between.
        tvCurentPower.setText(String.format("%s%s", plantBean.getNowPower(), getString(R.string.air_w)));
        plantGridAdapter.setPlantData(plantBean);
        // An empty picture path falls back to the bundled banner drawable, and the placeholder
        // covers both loading and load errors.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(plantBean.getProjectpic()) ? R.drawable.air_banner : plantBean.getProjectpic())
                .placeholder(R.drawable.air_ic_placeholder)
                .error(R.drawable.air_ic_placeholder)
                .into(ivPlant);

        // Resets the list to its first item, so that a newly shown plant does not open at the
        // previous plant's scroll offset.
        recyclerView.scrollToPosition(0);

        // A non-empty share id marks a plant shared with the user. Edit and delete become
        // INVISIBLE, which keeps their layout space, and the picture stops opening the image
        // screen.
        if (!TextUtils.isEmpty(plantBean.getShareId())) {
            ivEdit.setVisibility(View.INVISIBLE);
            ivDelete.setVisibility(View.INVISIBLE);
            ivPlant.setEnabled(false);
        } else {
            ivEdit.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            ivPlant.setEnabled(true);
        }
    }

    //展示plant数据
    public void show(PlantBean plantBean) {
        if (plantBean == null) {
            return;
        }
        this.plantBean = plantBean;
        showPlantInfo();
    }

    //展示share的plant数据
    public void showSharePlant(PlantBean plantBean) {
        if (plantBean == null) {
            return;
        }
        this.plantBean = plantBean;
    }

    @OnClick({R.id.iv_plant, R.id.iv_edit, R.id.iv_delete, R.id.tv_load_monitoring})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plant:
                if (plantBean != null) {
                    PlantImageActivity.launch(mContext, plantBean.getPlantuid(), TextUtils.isEmpty(plantBean.getProjectpic()) ? "" : plantBean.getProjectpic());
                }
                break;

            case R.id.iv_edit:
                if (Utils.demoCheck()) {
                    return;
                }
                perfermEdit();
                break;

            case R.id.iv_delete:
                if (Utils.demoCheck()) {
                    return;
                }
                perfermDelete();
                break;
            case R.id.tv_load_monitoring:
                if (Utils.demoCheck()) {
                    return;
                }
                if (plantBean == null) {
                    return;
                }
                getModuleList(plantBean.getPlantuid());
                break;
        }
    }

    /**
     * The presenter is created on first use and reused afterwards. Its results come back through
     * getModuleListStart, getModuleListSuccess and getModuleListFailed.
     */
    public void getModuleList(String plantUid){
        if(getModuleListPresenter == null)
            getModuleListPresenter = new GetModuleListPresenter(this);
        getModuleListPresenter.getModuleList(plantUid);
    }

    private PlantControlPresenter plantControlPresenter;
    private UIHelper uiHelper;
    /**
     * The presenter and UIHelper must exist before the request, because the started, failed and
     * success callbacks call uiHelper without a null check. Success hands the fetched data to
     * plantControlPresenter.update.
     */
    private void perfermEdit() {
        if (plantBean == null) {
            return;
        }
        if (plantControlPresenter == null) {
            plantControlPresenter = new PlantControlPresenter(this);
        }
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        plantControlPresenter.getPlantInfo(plantBean.getPlantuid());
    }

    private void perfermDelete() {
        if (plantBean == null) {
            return;
        }
        if (plantControlPresenter == null) {
            plantControlPresenter = new PlantControlPresenter(this);
        }
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }

        // Auto-dismiss is off, so the dialog closes only through the explicit dismiss calls. A
        // wrong password leaves it open for another try.
        DeleteAlertDialog dialog = new DeleteAlertDialog(mContext).builder();
        dialog.setTitle(R.string.air_delete_confirm)
                .setAutoDissmiss(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(R.string.air_cancel, view -> {
                    dialog.dismiss();

                })
                .setPositiveButton(R.string.air_confirm, view -> {
                    // Hiding the keyboard is posted with a 100 ms delay instead of running
                    // straight away in the click.
                    AppContextC.getMy().getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewUtils.hiddenKeyBoard(mContext);
                        }
                    }, 100);
                    GlobalSharedPreference sharePreference = new GlobalSharedPreference();
                    String password = sharePreference.getPassword();
                    // dialog.getMsg() must exactly equal the password stored in
                    // GlobalSharedPreference. Only then does the delete request go out for the
                    // current plant's uid.
                    if (dialog.getMsg().equals(password)) {
                        dialog.dismiss();
                        plantControlPresenter.deletePlant(plantBean.getPlantuid());
                    } else {
                        Utils.toast(R.string.air_password_error);
                    }

                }).show();

    }


    @Override
    public void deletePlantStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void deletePlantFailed(Throwable e) {
        uiHelper.hideProgress();
    }

    @Override
    public void deletePlantSuccess() {
        uiHelper.hideProgress();

        ToastUtils.showShort(R.string.air_success);
        // Posted after the success toast, so that AddPlantEvent subscribers can react to the
        // removed plant.
        EventBus.getDefault().post(new AddPlantEvent());
    }

    @Override
    public void getPlantInfoStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void getPlantInfoFailed(Throwable e) {
        uiHelper.hideProgress();
    }

    @Override
    public void getPlantInfoSuccess(GetPlantInfoResponse.DataBean responseData) {
        uiHelper.hideProgress();
        plantControlPresenter.update(responseData);
    }
    Unbinder unbinder;
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so that onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the @BindView fields can no longer be used, so code that runs later must
        // not touch them.
        unbinder.unbind();
    }

    private GetModuleListPresenter getModuleListPresenter;

    @Override
    public void getModuleListStart() {
        showProgress();
    }

    @Override
    public void getModuleListSuccess(List<GetModuleListResponse.DataBean> responseBeanList) {
        hideProgress();
        // A non-empty module list opens load monitoring directly; a null or empty list opens the
        // guide screen instead. Both receive the current plantBean.
        if(responseBeanList != null && !responseBeanList.isEmpty()){
            LoadMonitoringActivity.launch(mContext, plantBean);
        } else {
            LoadMonitoringGuideActivity.launch(mContext,plantBean);
        }
    }

    @Override
    public void getModuleListFailed(String msg) {
        hideProgress();
        // A null or empty message falls back to the generic data-error toast; otherwise the server
        // message is shown as it is.
        if(msg == null || TextUtils.isEmpty(msg)){
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(msg);
        }
    }

}
