/*
 * Shows a shared plant's title bar (name, type icon, status dot) above a pager that cannot be
 * swiped, holding a grid page at index 0 and an AC/storage page at index 1. initView builds both
 * pages, reads the plant from SharePlantDetailctivity and calls refreshView. refreshView picks the
 * page by plant type and hands the plant to that page's fragment. Pull-to-refresh reruns
 * refreshView on the same plant object. showProgress and hideProgress share one UIHelper, created
 * when first needed.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.norverio.air.R;
import com.norverio.air.event.ChangeAcOrStoreSharePlantTabEvent;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.activity.SharePlantDetailctivity;
import com.norverio.air.ui.adapter.OperationFragmentAdapter;
import com.norverio.air.widget.ClassicsHeader;
import com.norverio.air.widget.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SharePlantMainViewFragment extends BaseFragment {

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
     * The order is fixed: index 0 must be PlantGridFragment and index 1 PlantAcOrStoreFragment,
     * because refreshView casts by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private PlantBean plant;
    private UIHelper uiHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_main_view;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        viewPlantSelectTitileBar.setBackgroundResource(R.color.white);
        tvPlantName.setTextColor(getResources().getColor(R.color.color_bnt_round_text));
        ivDropdownAir.setImageResource(R.drawable.air_dropdown_air);
        ivDropdownAir.setVisibility(View.INVISIBLE);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setHeaderHeight(60.0f);
        smartRefreshLayout.setEnableLoadMore(false);
        // The list has to be filled before the adapter is built on it.
        initFragment();
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setAdapter(new OperationFragmentAdapter(getChildFragmentManager(), fragments));
        viewPager.setCurrentItem(0, false);
        // With scrolling off, the page changes only through setCurrentItem in refreshView.
        viewPager.setScroll(false);
        // initData must run before refreshView, which dereferences plant; a null plant from the
        // activity throws there.
        initData();
        refreshView();
    }

    private void initData() {
        plant = ((SharePlantDetailctivity) getActivity()).getPlantBean();
    }

    private void initFragment() {
        fragments.add(new PlantGridFragment());
        fragments.add(new PlantAcOrStoreFragment());
    }

    @Override
    void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes at once; refreshView sends no request and only redraws from
                // the plant already held.
                smartRefreshLayout.finishRefresh();
                refreshView();
            }
        });
    }

    private void refreshView() {
        tvPlantName.setText(plant.getPlantname());
        switch (plant.getRunningState()) {
            case 1:
                ivPlantStaus.setImageResource(R.drawable.air_shape_green_light_point);
                break;
            case 2:
                ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
                break;
            case 3:
                ivPlantStaus.setImageResource(R.drawable.air_shape_gray_light_point);
                break;
        }
        // For example, type 0 selects page 0 and the grid fragment; any other value, such as 2,
        // selects page 1 and the AC/storage fragment.
        if (plant.getType() == 0) {
            ivPlant.setImageResource(R.drawable.air_power_grid_icon2);
            viewPager.setCurrentItem(0, false);
            ((PlantGridFragment) fragments.get(0)).showSharePlant(plant);
            // Both branches post tab index 0 in the event.
            EventBus.getDefault().post(new ChangeAcOrStoreSharePlantTabEvent(0));
        } else {
            ivPlant.setImageResource(R.drawable.air_energy_storage_icon);
            viewPager.setCurrentItem(1, false);
            ((PlantAcOrStoreFragment) fragments.get(1)).showSharePlant(plant);
            EventBus.getDefault().post(new ChangeAcOrStoreSharePlantTabEvent(0));
        }
    }

    @Override
    public void showProgress() {
        // The UIHelper is attached to the activity on the first call and reused on later ones.
        if (uiHelper == null){
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        uiHelper.showDarkProgress(false, true);
    }

    @Override
    public void hideProgress() {
        if (uiHelper != null){
            uiHelper.hideDarkProgress();
        }
        // The null check covers calls made after the views are unbound; finishRefresh runs only if
        // a pull is in progress.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
