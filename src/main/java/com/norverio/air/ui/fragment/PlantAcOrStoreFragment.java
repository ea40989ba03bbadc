/*
 * Shows one plant's detail pages in a horizontal, paged RecyclerView, with five tabs kept in step
 * with the page shown. A plant can arrive through show() before or after the view is built, and
 * the isLoadView and isLoadData flags make sure it is displayed and fetched once views exist.
 * getData asks PlantAcOrStoreDetailPresenter for home detail and for day, month, year and total
 * energy. Each answer is written into one shared PlantAcOrStoreInfoBean and pushed to the adapter.
 * Adapter callbacks lead to the plant image screen, an edit flow (fetch plant info, then update)
 * and a password-guarded delete through PlantControlPresenter. Page changes are posted on EventBus
 * as a share or non-share tab event.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.response.GetDeviceEnergyViewInfoResponse;
import com.norverio.air.api.response.GetPlantHomeDetailResponse;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.api.response.GetStorePlantEnergyDetailResponse;
import com.norverio.air.event.AddPlantEvent;
import com.norverio.air.event.ChangeAcOrStorePlantTabEvent;
import com.norverio.air.event.ChangeAcOrStoreSharePlantTabEvent;
import com.norverio.air.helper.PagingScrollHelper;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.model.PlantAcOrStoreInfoBean;
import com.norverio.air.model.PlantBean;
import com.norverio.air.sp.GlobalSharedPreference;
import com.norverio.air.ui.activity.PlantImageActivity;
import com.norverio.air.ui.adapter.PlantAcOrStoreAdapter;
import com.norverio.air.ui.presenter.PlantAcOrStoreDetailPresenter;
import com.norverio.air.ui.presenter.PlantControlPresenter;
import com.norverio.air.ui.view.IPlantControlView;
import com.norverio.air.ui.view.PlantAcOrStoreDetailView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.widget.DeleteAlertDialog;

import org.greenrobot.eventbus.EventBus;

public class PlantAcOrStoreFragment extends BaseFragment implements IPlantControlView, PlantAcOrStoreDetailView {
    @BindView(4789)
    TextView tab1;
    @BindView(4790)
    TextView tab2;
    @BindView(4791)
    TextView tab3;
    @BindView(4792)
    TextView tab4;
    @BindView(4793)
    TextView tab5;
    @BindView(4571)
    RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private PlantAcOrStoreAdapter plantAcOrStoreAdapter;
    private PagingScrollHelper pagingScrollHelper;
    private PlantBean plantBean;
    /**
     * True once initView has bound and set up the views; showPlantInfo does nothing until then.
     */
    private boolean isLoadView = false;
    /**
     * True once a plant has been shown with the view ready; initView checks it to fetch data for
     * that plant.
     */
    private boolean isLoadData = false;
    private PlantControlPresenter plantControlPresenter;
    private PlantAcOrStoreDetailPresenter plantAcOrStoreDetailPresenter;

    private UIHelper uiHelper;
    /**
     * One aggregate of plant, SN list, selected SN, device power and period energy, created on
     * first display and reused for later plants; every response updates a field and hands the
     * whole bean to the adapter.
     */
    private PlantAcOrStoreInfoBean plantAcOrStoreInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_ac_or_store;
    }


    @Override
    void initView(Bundle savedInstanceState) {
        //初始化第一个位置的选中状态
        tab1.setSelected(true);
        // Pages run left to right, and the paging helper below snaps one page at a time.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        plantAcOrStoreAdapter = new PlantAcOrStoreAdapter(recyclerView);
        recyclerView.setAdapter(plantAcOrStoreAdapter);

        //設置分頁管理器
        pagingScrollHelper = new PagingScrollHelper();
        pagingScrollHelper.setUpRecycleView(recyclerView);
        // Each page settle selects the tab with the same index and, for pages 1 to 4, reloads that
        // page's energy data.
        pagingScrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                AppLog.d("第" + index + "页");
                changeTab(index);
            }
        });
        recyclerView.setHorizontalScrollBarEnabled(true);
        isLoadView = true;
        // Fetches right away if a plant was already displayed.
        if (isLoadData) {
            getData(plantBean);
        }
        // Covers the case where show() ran before the view existed: the plant was stored, but
        // showPlantInfo returned early then.
        showPlantInfo();

    }

    @Override
    void setListener() {


        plantAcOrStoreAdapter.setEditOnclikListener(new PlantAcOrStoreAdapter.OnEditOnclikListener() {
            @Override
            public void plantImage() {
                // Passes "" rather than null when the plant has no picture.
                if (plantBean != null) {
                    PlantImageActivity.launch(mContext, plantBean.getPlantuid(), TextUtils.isEmpty(plantBean.getProjectpic()) ? "" : plantBean.getProjectpic());
                }
            }

            @Override
            public void edit() {
                // In demo mode (Utils.demoCheck() true), edit and delete are blocked.
                if (Utils.demoCheck()) {
                    return;
                }
                perfermEdit();
            }

            @Override
            public void delete() {
                if (Utils.demoCheck()) {
                    return;
                }
                perfermDelete();
            }

            @Override
            public void chooseSn(String sn) {
                // Records the picked SN in the shared bean, then asks for that device's energy;
                // the answer arrives in getDeviceEnergyViewInfoSuccess.
                plantAcOrStoreInfoBean.setSn(sn);
                plantAcOrStoreDetailPresenter.getDeviceEnergyViewInfo(sn);
            }
        });
    }


    private void showPlantInfo() {


        if (plantBean != null) {
            // The plant stays stored, so initView replays this method once the views are bound.
            if (!isLoadView) {
                return;
            }

            this.plantBean = plantBean;
            // Every new plant starts on the first page with the first tab selected.
            pagingScrollHelper.scrollToPosition(0);
            changeTab(0);
            if (plantAcOrStoreInfoBean == null)
                plantAcOrStoreInfoBean = new PlantAcOrStoreInfoBean();

            // Only the plant is replaced here; other fields keep their values until the new
            // responses overwrite them.
            plantAcOrStoreInfoBean.setPlantBean(this.plantBean);
            plantAcOrStoreAdapter.refreshData(plantAcOrStoreInfoBean);
            isLoadData = true;
            if (isLoadView) {
                getData(this.plantBean);
            }
            // Share mode is on exactly when the plant carries a non-empty share id.
            plantAcOrStoreAdapter.isShare(!TextUtils.isEmpty(plantBean.getShareId()));

        }
    }


    /**
     * A null argument keeps the current plant and just redisplays it.
     */
    public void show(PlantBean plantBean) {

        if (plantBean != null) {
            this.plantBean = plantBean;
        }
        showPlantInfo();
    }

    /**
     * 显示分享电站
     */
    public void showSharePlant(PlantBean plantBean) {

        // Only stores the plant, with no redraw or fetch; a later show() or showPlantInfo call
        // displays it.
        if (plantBean != null) {
            this.plantBean = plantBean;
        }
    }


    /**
     * Creates the presenter on first use with this fragment as its view, then fires five requests
     * for the same plant uid. Each answer comes back through the matching ...Success or ...Failed
     * callback below.
     */
    private void getData(PlantBean plantBean) {
        if (plantAcOrStoreDetailPresenter == null) {
            plantAcOrStoreDetailPresenter = new PlantAcOrStoreDetailPresenter(this);
        }
        plantAcOrStoreDetailPresenter.getPlantHomeDetail(plantBean.getPlantuid());
        plantAcOrStoreDetailPresenter.getStorePlantEnergyDetailDay(plantBean.getPlantuid());
        plantAcOrStoreDetailPresenter.getStorePlantEnergyDetailMonth(plantBean.getPlantuid());
        plantAcOrStoreDetailPresenter.getStorePlantEnergyDetailYear(plantBean.getPlantuid());
        plantAcOrStoreDetailPresenter.getStorePlantEnergyDetailTotal(plantBean.getPlantuid());
    }

    /**
     * Needs a non-null plantBean, since the share id decides which tab event is posted. Index 0
     * only reselects the first tab, relying on getData; indices 1 to 4 refetch day, month, year or
     * total data each time that page is shown. An index outside 0 to 4 posts the event but changes
     * no selection.
     */
    private void changeTab(int index) {
        if (TextUtils.isEmpty(plantBean.getShareId())) {
            EventBus.getDefault().post(new ChangeAcOrStorePlantTabEvent(index));
        } else {
            EventBus.getDefault().post(new ChangeAcOrStoreSharePlantTabEvent(index));
        }


        switch (index) {
            case 0:
                tabSelect(true, false, false, false, false);
                break;
            case 1:
                tabSelect(false, true, false, false, false);
                plantAcOrStoreDetailPresenter.getStorePlantEnergyDetailDay(plantBean.getPlantuid());
                break;
            case 2:
                tabSelect(false, false, true, false, false);
                plantAcOrStoreDetailPresenter.getStorePlantEnergyDetailMonth(plantBean.getPlantuid());
                break;
            case 3:
                tabSelect(false, false, false, true, false);
                plantAcOrStoreDetailPresenter.getStorePlantEnergyDetailYear(plantBean.getPlantuid());
                break;
            case 4:
                tabSelect(false, false, false, false, true);
                plantAcOrStoreDetailPresenter.getStorePlantEnergyDetailTotal(plantBean.getPlantuid());
                break;
        }
    }

    /**
     * Sets exactly the tabs passed as true to selected, so one call both selects and clears.
     */
    private void tabSelect(boolean selectFirst, boolean selectSecond, boolean selectThird, boolean selectFour, boolean selectFive) {
        tab1.setSelected(selectFirst);
        tab2.setSelected(selectSecond);
        tab3.setSelected(selectThird);
        tab4.setSelected(selectFour);
        tab5.setSelected(selectFive);
    }

    /**
     * Edit first loads the full plant info; getPlantInfoSuccess then hands it to the presenter's
     * update. The UIHelper is attached here because the progress callbacks use it.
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

    /**
     * Builds the presenter and UIHelper before the dialog, because the delete callbacks need both.
     */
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
        DeleteAlertDialog dialog = new DeleteAlertDialog(mContext).builder();
        // Auto-dismiss is off so a wrong password leaves the dialog open for another try. Cancel
        // or the right password closes it.
        dialog.setTitle(R.string.air_delete_confirm).setAutoDissmiss(false).setCanceledOnTouchOutside(false)
                .setNegativeButton(R.string.air_cancel, v -> dialog.dismiss())
                .setPositiveButton(R.string.air_confirm, v -> {
                    // Hides the soft keyboard 100 ms later on the app handler, after the dialog's
                    // own handling of the click.
                    AppContextC.getMy().getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ViewUtils.hiddenKeyBoard(mContext);
                        }
                    }, 100);
                    GlobalSharedPreference sp = new GlobalSharedPreference();
                    String passWord = sp.getPassword();
                    // Compares the typed text with the password stored in GlobalSharedPreference.
                    // A mismatch shows an error toast and leaves the dialog open.
                    if (!dialog.getMsg().equals(passWord)) {
                        Utils.toast(R.string.air_password_error);
                        return;
                    }
                    dialog.dismiss();
                    plantControlPresenter.deletePlant(plantBean.getPlantuid());
                }).show();
    }

    @Override
    public void deletePlantStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void deletePlantFailed(Throwable ex) {
        uiHelper.hideProgress();
    }

    @Override
    public void deletePlantSuccess() {
        uiHelper.hideProgress();
        ToastUtils.showShort(R.string.air_success);
        // Tells EventBus subscribers that the plant list changed.
        EventBus.getDefault().post(new AddPlantEvent());
    }

    @Override
    public void getPlantInfoStarted() {
        uiHelper.showProgress();
    }

    @Override
    public void getPlantInfoFailed(Throwable ex) {
        uiHelper.hideProgress();
    }

    @Override
    public void getPlantInfoSuccess(GetPlantInfoResponse.DataBean dataBean) {
        uiHelper.hideProgress();
        // Progress is hidden before update starts the next step with the fetched data.
        plantControlPresenter.update(dataBean);
    }

    @Override
    public void getDeviceEnergyViewInfoFailed(String message) {
        // A null or empty error message falls back to the generic data-error string. The other
        // failure callbacks below follow the same rule.
        if (message == null || message.isEmpty()) {
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void getDeviceEnergyViewInfoSuccess(GetDeviceEnergyViewInfoResponse.DataBean data) {

        if (plantAcOrStoreInfoBean != null)
            plantAcOrStoreInfoBean.setDeviceRealTimePower(data);
        // The adapter is refreshed even when the bean is still null.
        plantAcOrStoreAdapter.refreshData(plantAcOrStoreInfoBean);
    }

    @Override
    public void getDeviceEnergyViewInfoStart() {
    }


    @Override
    public void getPlantHomeDetailFailed(String message) {
        if (message == null || message.isEmpty()) {
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void getPlantHomeDetailStart() {
    }

    @Override
    public void getPlantHomeDetailSuccess(GetPlantHomeDetailResponse.DataBean dataBean) {
        // An empty or missing SN list changes nothing, so any earlier SN stays selected. Otherwise
        // the first SN becomes the default: for a list [A, B], A is stored, page 0 is redrawn and
        // A's device energy is requested.
        if (dataBean.getSnList() != null && !dataBean.getSnList().isEmpty()) {
            plantAcOrStoreInfoBean.setSnList(dataBean.getSnList());
            plantAcOrStoreInfoBean.setSn(dataBean.getSnList().get(0));
            plantAcOrStoreAdapter.notifyItemChanged(0);
            plantAcOrStoreDetailPresenter.getDeviceEnergyViewInfo(dataBean.getSnList().get(0));
        }
    }


    @Override
    public void getStorePlantEnergyDetailDayStart() {
    }

    @Override
    public void getStorePlantEnergyDetailMonthStart() {
    }

    @Override
    public void getStorePlantEnergyDetailTotalStart() {
    }

    @Override
    public void getStorePlantEnergyDetailYearStart() {
    }

    @Override
    public void getStorePlantEnergyDetailDaySuccess(GetStorePlantEnergyDetailResponse.DataBean data) {
        plantAcOrStoreInfoBean.setStorePlantEnergyDetailDay(data);
        // refreshData hands over the updated bean, and notifyDataSetChanged redraws every page,
        // since any page may show this period. The month, total and year callbacks repeat this
        // pattern.
        plantAcOrStoreAdapter.refreshData(plantAcOrStoreInfoBean);
        plantAcOrStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStorePlantEnergyDetailMonthSuccess(GetStorePlantEnergyDetailResponse.DataBean data) {
        plantAcOrStoreInfoBean.StorePlantEnergyDetailMonth(data);
        plantAcOrStoreAdapter.refreshData(plantAcOrStoreInfoBean);
        plantAcOrStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStorePlantEnergyDetailTotalSuccess(GetStorePlantEnergyDetailResponse.DataBean data) {
        plantAcOrStoreInfoBean.StorePlantEnergyDetailTotal(data);
        plantAcOrStoreAdapter.refreshData(plantAcOrStoreInfoBean);
        plantAcOrStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStorePlantEnergyDetailYearSuccess(GetStorePlantEnergyDetailResponse.DataBean data) {
        plantAcOrStoreInfoBean.StorePlantEnergyDetailYear(data);
        plantAcOrStoreAdapter.refreshData(plantAcOrStoreInfoBean);
        plantAcOrStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStorePlantEnergyDetailDayFailed(String message) {

        if (message == null || message.isEmpty()) {
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void getStorePlantEnergyDetailMonthFailed(String message) {
        if (message == null || message.isEmpty()) {
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void getStorePlantEnergyDetailTotalFailed(String message) {
        if (message == null || message.isEmpty()) {
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void getStorePlantEnergyDetailYearFailed(String message) {
        if (message == null || message.isEmpty()) {
            ToastUtils.showShort(R.string.air_data_error);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
