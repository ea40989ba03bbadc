/*
 * Shows the signed-in user's plant list and the selected plant. On view setup it builds a two-page
 * pager and asks the presenter for up to 100 plants. The presenter reports back through the
 * started, failed and success callbacks. On success the list is stored on the AuthManager user,
 * and refreshView picks the plant at the user's stored index, showing its name, status icon and
 * matching pager page. An empty result shows the no-plant layout instead and clears the stored
 * selection. Picking a plant from the dropdown saves its index and reloads the list, so the
 * display changes only after the next successful response.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.norverio.air.R;
import com.norverio.air.api.response.GetForeignPlantListResponse;
import com.norverio.air.event.ChangeAcOrStorePlantTabEvent;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.PlantBean;
import com.norverio.air.model.User;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.adapter.OperationFragmentAdapter;
import com.norverio.air.ui.presenter.PlantListMainPresenter;
import com.norverio.air.ui.view.IPlantListMainView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.ClassicsHeader;
import com.norverio.air.widget.NoScrollViewPager;
import com.norverio.air.widget.PlantsActionSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlantMainViewFragment extends BaseFragment implements IPlantListMainView {
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_dropdown_air)
    ImageView ivDropdownAir;
    @BindView(R.id.tv_plant_name)
    TextView tvPlantName;
    @BindView(R.id.iv_plant)
    ImageView ivPlant;
    @BindView(R.id.iv_plant_staus)
    ImageView ivPlantStaus;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_no_plant)
    RelativeLayout rl_no_plant;
    @BindView(R.id.view_plant_select_titile_bar)
    RelativeLayout viewPlantSelectTitileBar;

    /**
     * Latest plant list, taken from a server response or from the user in refReshData; refreshView
     * needs it non-empty.
     */
    private List<PlantBean> plantBean;
    /**
     * Order matters: refreshView casts position 0 to PlantGridFragment and position 1 to
     * PlantAcOrStoreFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private PlantListMainPresenter plantListMainPresenter;

    private UIHelper uiHelper;
    private PlantsActionSheetDialog plantsActionSheetDialog;
    //用于判断是否电站切换
    private PlantBean plant;
    /**
     * Never changed here, so every request asks for page 1 with a page size of 100.
     */
    private int pageIndex = 1;
    private User user;
    /**
     * True until initView finishes; while it is true, refReshData always reloads instead of
     * trusting cached data.
     */
    private boolean isFirstVisible = true;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_main_view;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        viewPlantSelectTitileBar.setBackgroundResource(R.color.white);
        tvPlantName.setTextColor(getResources().getColor(R.color.color_bnt_round_text));
        ivDropdownAir.setImageResource(R.drawable.air_dropdown_air);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setHeaderHeight(60);
        smartRefreshLayout.setEnableLoadMore(false);
        // Fragments must be added before the adapter is built from the same list.
        initFragment();

        viewPager.setAdapter(new OperationFragmentAdapter(getChildFragmentManager(), fragments));
        viewPager.setCurrentItem(0, false);
        viewPager.setScroll(false);
        isFirstVisible = false;
        initData();
    }

    private void initData() {
        // 第一次请求接口
        getPlantsList();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragments.add(new PlantGridFragment()); //电站
        fragments.add(new PlantAcOrStoreFragment());
    }

    @Override
    void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The pull indicator is closed at once; the load itself shows the dark progress
                // dialog via getPlantListMainStarted.
                smartRefreshLayout.finishRefresh();
                getPlantsList();
            }
        });
    }

    @OnClick({R.id.iv_dropdown_air, R.id.tv_plant_name, R.id.tv_create_plant})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dropdown_air:
            case R.id.tv_plant_name://弹出电站选择
                showPlants();
                break;
            case R.id.tv_create_plant:
                // Registration opens only when Utils.demoCheck() returns false.
                if (!Utils.demoCheck())
                    //创建电站
                    RegisterPlantActivity.launch(mContext, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 得到电站列表
     */
    private void getPlantsList() {
        // Created on first use and reused for every later request.
        if (plantListMainPresenter == null) {
            plantListMainPresenter = new PlantListMainPresenter(this);
        }
        plantListMainPresenter.getPlantListMain(pageIndex, 100);
    }

    /**
     * With isLogin true the list is always reloaded. Otherwise the user's cached list is reused
     * unless something shows it may be stale. Any exception, such as List.get failing on a stored
     * index past the end of the cached list, is only logged and no reload happens.
     */
    public void refReshData(boolean isLogin) {
        try {
            if (isLogin) {
                getPlantsList();
            } else {
                user = AuthManager.getInstance().getUser();
                plantBean = user.getPlantBean();
                // Reloads when the view is new, nothing is cached or selected, or the selected
                // plant's uid differs from the plant at the stored index. For example, a selected
                // uid A against uid B at index 1 triggers a reload.
                if (isFirstVisible || plantBean == null || plant == null || !plant.getPlantuid().equals(plantBean.get(user.getPlantIndex()).getPlantuid())) {
                    getPlantsList();
                } else {
                    plant = plantBean.get(user.getPlantIndex());
                }
            }
        } catch (Exception e) {
            AppLog.d(e.toString());
        }
    }

    public void newRefreshData() {
        getPlantsList();
    }

    /**
     * ===========获取电站列表================
     */
    @Override
    public void getPlantListMainStarted() {
        showProgress();
    }

    @Override
    public void getPlantListMainFailed(String msg) {
        hideProgress();
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.air_data_error);
        }
    }

    @Override
    public void getPlantListMainSuccess(GetForeignPlantListResponse response) {
        hideProgress();
        try {
            // A null or empty list is routed through the failure toast, then the view switches to
            // the no-plant layout and the user's selection is cleared.
            if (response.getData() == null || response.getData().isEmpty()) {
                getPlantListMainFailed(getString(R.string.air_no_more));
                rl_no_plant.setVisibility(View.VISIBLE);
                viewPlantSelectTitileBar.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                AuthManager.getInstance().getUser().setPlantIndex(0); //重置选中电站
                AuthManager.getInstance().getUser().setPlant(null);
                tvPlantName.setText("");
            } else {
                rl_no_plant.setVisibility(View.GONE);
                viewPlantSelectTitileBar.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                plantBean = response.getData();

                // The dropdown arrow appears only when there is more than one plant to choose
                // from.
                if (plantBean.size() > 1) {
                    ivDropdownAir.setVisibility(View.VISIBLE);
                } else {
                    ivDropdownAir.setVisibility(View.GONE);
                }

                // Stored on the user before refreshView, because showPlants checks the user's list
                // and refReshData reads it back later.
                AuthManager.getInstance().getUser().setPlant(plantBean);
                refreshView();
            }
        } catch (Exception e) {
            // An empty message falls back to the generic data-error toast.
            getPlantListMainFailed("");
        }
    }

    /**
     * Precondition: plantBean is non-empty; a stored index past its end is reset to 0. A running
     * state other than 1–3 leaves the previous status icon. Type 0 shows page 0; any other type
     * shows page 1.
     */
    private void refreshView() {
        int plantIndex = AuthManager.getInstance().getUser().getPlantIndex();
        // Example: a list of 2 with a stored index of 2 falls back to index 0, and 0 is saved.
        if (plantIndex >= plantBean.size()) {
            plantIndex = 0;
            AuthManager.getInstance().getUser().setPlantIndex(0); //重置选中电站
        }
        // Records the displayed plant, which refReshData compares against the stored index to
        // detect a change.
        plant = plantBean.get(plantIndex);
        tvPlantName.setText(plantBean.get(plantIndex).getPlantname());
        switch (plantBean.get(plantIndex).getRunningState()) {
            //正常
            case 1:
                ivPlantStaus.setImageResource(R.drawable.air_shape_green_light_point);
                break;
            //告警
            case 2:
                ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
                break;
            case 3:
                ivPlantStaus.setImageResource(R.drawable.air_shape_gray_light_point);
                break;
            default:
                break;
        }

        if (plantBean.get(plantIndex).getType() == 0) {
            ivPlant.setImageResource(R.drawable.air_power_grid_icon2);  //光伏站
            viewPager.setCurrentItem(0, false);
            ((PlantGridFragment) fragments.get(0)).show(plantBean.get(plantIndex));
            // Tab 0 is posted for either plant type.
            EventBus.getDefault().post(new ChangeAcOrStorePlantTabEvent(0));
        } else {
            ivPlant.setImageResource(R.drawable.air_energy_storage_icon);  //储能站
            viewPager.setCurrentItem(1, false);
            ((PlantAcOrStoreFragment) fragments.get(1)).show(plantBean.get(plantIndex));
            EventBus.getDefault().post(new ChangeAcOrStorePlantTabEvent(0));
        }
    }

    @Override
    public void showProgress() {
        // Attached to the activity once on first show and reused afterwards.
        if (uiHelper == null) {
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        uiHelper.showDarkProgress(false, true);
    }

    @Override
    public void hideProgress() {
        if (uiHelper != null) {
            uiHelper.hideDarkProgress();
        }

        // Also ends a pull-to-refresh started by the user, so the refresh header does not stay
        // open after success or failure.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    private void showPlants() {
        // Opens only after a successful load has set both this fragment's list and the user's
        // list.
        if (plantBean != null && AuthManager.getInstance().getUser().getPlantBean() != null) {
            if (plantsActionSheetDialog == null) {
                // Built once; data, selection and listener are reapplied each time it opens.
                plantsActionSheetDialog = new PlantsActionSheetDialog(mContext).builder();
            }
            plantsActionSheetDialog.setData(plantBean)
                    .setSelectedPosition(AuthManager.getInstance().getUser().getPlantIndex())
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setSelectedItemListner(new PlantsActionSheetDialog.OnSelectItemListner() {
                        @Override
                        public void selectPlant(int position, PlantBean bean) {
                            // The index is saved and the list reloaded, and refreshView then shows
                            // the plant at that index from the new response.
                            plant = bean;
                            tvPlantName.setText(bean.getPlantname());
                            AuthManager.getInstance().getUser().setPlantIndex(position);
                            getPlantsList();
                        }
                    }).show();
        }
    }
}
