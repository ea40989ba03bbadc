/*
 * Shows one shared plant: a header with its name, type icon and running-state dot, and one chart
 * child fragment chosen by the plant's type. The plant comes from the host
 * SharePlantDetailctivity, and is read each time initView runs. initView and setUserVisibleHint
 * share isFirstLoad and isVisibleToUser, so the load happens once, from whichever of the two first
 * sees the tab visible with a plant present. Loading a chart first hides any existing chart
 * children, then swaps in a new instance.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norverio.air.R;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.activity.SharePlantDetailctivity;

public class SharePlantChartFragment extends BaseFragment {
    @BindView(R.id.fragmentLayout)
    FrameLayout fragmentLayout;
    @BindView(R.id.iv_dropdown_air)
    ImageView ivDropdownAir;
    @BindView(R.id.tv_plant_name)
    TextView tvPlantName;
    @BindView(R.id.iv_plant)
    ImageView ivPlant;
    @BindView(R.id.iv_plant_staus)
    ImageView ivPlantStaus;
    @BindView(R.id.rl_plant_status)
    RelativeLayout rlPlantStatus;
    @BindView(R.id.view_plant_select_titile_bar)
    RelativeLayout viewPlantSelectTitileBar;
    @BindView(R.id.tv_create_plant)
    TextView tvCreatePlant;
    @BindView(R.id.rl_no_plant)
    RelativeLayout rlNoPlant;
    Unbinder unbinder;
    private FragmentManager manager;
    private PlantChartGridFragment chartComparisonFragment;
    private PlantChartMutilFragment chartEnergyFragment;
    /**
     * isFirstLoad starts true and becomes false after the first load. isVisibleToUser holds the
     * last hint, so initView can tell whether the tab is already showing.
     */
    private boolean isFirstLoad=true, isVisibleToUser;
    private PlantBean plant;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_plant_chart2;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The cast assumes the host activity is SharePlantDetailctivity.
        plant= ((SharePlantDetailctivity)getActivity()).getPlantBean();
        // Loads here only if the visibility hint came earlier, while plant was still null.
        if (isFirstLoad && isVisibleToUser && plant != null) {
            plantInfo();
            showChartFragment();
            isFirstLoad = false;
        }
    }

    /**
     * Loads the header and chart only the first time the tab becomes visible; later visibility
     * changes keep what is already there. A hint that comes before initView leaves the load to it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before the check so that a later initView can use it.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && plant != null) {
            if (isFirstLoad) {// 只在第一次可见时加载
                plantInfo();
                showChartFragment();
            }
            isFirstLoad = false;
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Type 0 gets a PlantChartGridFragment and any other type gets a PlantChartMutilFragment. An
     * earlier instance of the same kind is removed in the same transaction that adds the new one.
     */
    private void showChartFragment() {
        // Hiding runs as its own transaction, committed before the add transaction below.
        hiddleFragment();
        manager=getChildFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        if (plant.getType()==0){
            if (chartComparisonFragment!=null){
                transaction.remove(chartComparisonFragment);
            }
            chartComparisonFragment=new PlantChartGridFragment();
            // 传递数据
            chartComparisonFragment.setShareFragment(true,plant);
            transaction.add(R.id.fragmentLayout,chartComparisonFragment);
            transaction.commit();
        }else {
            if (chartEnergyFragment!=null){
                transaction.remove(chartEnergyFragment);
            }
            chartEnergyFragment=new PlantChartMutilFragment();
            // 传递数据
            chartEnergyFragment.setShareFragment(true,plant);
            transaction.add(R.id.fragmentLayout,chartEnergyFragment);
            transaction.commit();
        }
    }
    /**
     * 隐藏所有的fragment
     */
    private void hiddleFragment() {
        manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (chartEnergyFragment != null) {
            ft.hide(chartEnergyFragment);
        }
        if (chartComparisonFragment != null) {
            ft.hide(chartComparisonFragment);
        }
        ft.commit();
    }
    /**
     * 展示plant信息
     */
    private void plantInfo() {
        tvPlantName.setText(plant.getPlantname());
        // INVISIBLE hides the dropdown arrow but keeps its space, so the header layout does not
        // shift.
        ivDropdownAir.setVisibility(View.INVISIBLE);
        if (plant.getType() == 0) {
            ivPlant.setImageResource(R.drawable.air_power_grid_icon_white);
        } else {
            ivPlant.setImageResource(R.drawable.air_energy_storage_icon_white);
        }
        //设置在线状态
        switch (plant.getRunningState()) {
            case 3:
                ivPlantStaus.setImageResource(R.drawable.air_shape_gray_light_point);
                break;
            case 1:
                ivPlantStaus.setImageResource(R.drawable.air_shape_green_light_point);
                break;
            case 2://运行异常
                ivPlantStaus.setImageResource(R.drawable.air_shape_orange_point);
                break;
            default:
                break;

        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on unbinder having been set in onCreateView.
        unbinder.unbind();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        // Binds only when the base class returned a view, so unbinder stays null when it did not.
        if (null != view) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }
}
