/*
 * Shows a header for the user's selected plant, with its name, type icon and running-state dot,
 * plus a child chart fragment picked by the plant type. The plant list and selected index come
 * from the AuthManager user each time the fragment becomes visible. The dropdown dialog writes a
 * new index back to the user and rebuilds the header and chart. When no plant exists, a
 * create-plant layout replaces the header.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.PlantBean;
import com.norverio.air.model.User;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.PlantsActionSheetDialog;

import java.util.List;

public class PlantChartFragment extends BaseFragment {
    @BindView(5297)
    TextView tvPlantName;
    @BindView(3973)
    ImageView ivDropdownAir;
    @BindView(4006)
    ImageView ivPlant;
    @BindView(4008)
    ImageView ivPlantStaus;
    @BindView(4642)
    RelativeLayout rlPlantStatus;
    @BindView(5627)
    RelativeLayout viewPlantSelectTitileBar;
    @BindView(5093)
    TextView tvCreatePlant;
    @BindView(4639)
    RelativeLayout rlNoPlant;
    @BindView(3860)
    FrameLayout fragmentLayout;

    Unbinder unbinder;
    private User user;
    private List<PlantBean> plantBean;
    private PlantBean plant;
    private FragmentManager manager;
    private PlantChartMutilFragment chartEnergyFragment;
    private PlantChartGridFragment chartComparisonFragment;
    private PlantsActionSheetDialog plantsActionSheetDialog;
    /**
     * True until the first visible pass; after it, the chart is rebuilt only when the selected
     * plant has changed.
     */
    private boolean isFirstLoad = true;

    @Override
    public int getLayoutId() {

        return R.layout.air_fragment_plant_chart2;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads on every transition to visible, not only the first.
        if (isVisibleToUser) {
            getPlantList();
            isFirstLoad = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Four header views open the plant picker; the create button opens registration unless demo
     * mode blocks it.
     */
    @OnClick({5297, 3973, 5627, 4006, 5093})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_plant_name || id == R.id.iv_dropdown_air
                || id == R.id.view_plant_select_titile_bar || id == R.id.iv_plant) {
            showPlants();
        } else if (id == R.id.tv_create_plant) {
            if (Utils.demoCheck()) {
                return;
            }
            RegisterPlantActivity.launch(mContext, 1);
        }
    }

    private void getPlantList() {
        try {
            user = AuthManager.getInstance().getUser();
            plantBean = user.getPlantBean();
            // No plants: the create-plant layout is shown, the header is hidden, and no chart is
            // built.
            if (plantBean == null || plantBean.isEmpty()) {
                rlNoPlant.setVisibility(View.VISIBLE);
                viewPlantSelectTitileBar.setVisibility(View.GONE);
                return;
            } else {
                rlNoPlant.setVisibility(View.GONE);
                viewPlantSelectTitileBar.setVisibility(View.VISIBLE);
            }
            // With one plant there is nothing to switch to, so the dropdown arrow is hidden; two
            // or more show it.
            if (plantBean.size() <= 1) {
                ivDropdownAir.setVisibility(View.GONE);
            } else {
                ivDropdownAir.setVisibility(View.VISIBLE);
            }
            // On later passes, if the plant at the user's index has the same uid as the one shown,
            // only the header is redrawn and the chart fragment is kept.
            if (!isFirstLoad) {
                if (plant != null) {
                    String plantuid = plant.getPlantuid();
                    PlantBean bean = plantBean.get(user.getPlantIndex());
                    if (plantuid.equals(bean.getPlantuid())) {
                        plantInfo();
                        return;
                    }
                }
            }
            plantInfo();
            showChartFragment();
        } catch (Exception e) {
            AppLog.d(e.toString());
        }
    }

    /**
     * Hides both chart children first, then replaces the child matching the type with a new
     * instance: type 0 gets PlantChartGridFragment, any other type gets PlantChartMutilFragment.
     * The child of the other type stays attached but hidden.
     */
    private void showChartFragment() {
        hiddleFragment();
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (plant.getType() == 0) {
            if (chartComparisonFragment != null) {
                transaction.remove(chartComparisonFragment);
            }
            chartComparisonFragment = new PlantChartGridFragment();
            transaction.add(R.id.fragmentLayout,chartComparisonFragment);
            transaction.commit();
        } else {
            if (chartEnergyFragment != null) {
                transaction.remove(chartEnergyFragment);
            }
            chartEnergyFragment = new PlantChartMutilFragment();
            transaction.add(R.id.fragmentLayout,chartEnergyFragment);
            transaction.commit();
        }
    }

    private void hiddleFragment() {
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (chartEnergyFragment != null) {
            transaction.hide(chartEnergyFragment);
        }
        if (chartComparisonFragment != null) {
            transaction.hide(chartComparisonFragment);
        }
        transaction.commit();
    }


    private void showPlants() {
        // The dialog is built once and reused, but it receives the current list and selected index
        // every time it opens.
        if (plantsActionSheetDialog == null) {
            plantsActionSheetDialog = new PlantsActionSheetDialog(mContext).builder();
        }
        plantsActionSheetDialog.setData(plantBean).setSelectedPosition(user.getPlantIndex())
                .setCanceledOnTouchOutside(true)
                .setCancelable(true).setSelectedItemListner(new PlantsActionSheetDialog.OnSelectItemListner() {
            @Override
            public void selectPlant(int position, PlantBean plantBean) {
                // Writes the chosen index to the user first, because plantInfo and the chart
                // choice read the plant back through that index.
                AuthManager.getInstance().getUser().setPlantIndex(position);
                user = AuthManager.getInstance().getUser();
                plant = user.getPlantBean().get(user.getPlantIndex());
                tvPlantName.setText(plantBean.getPlantname());
                plantInfo();
                showChartFragment();
            }
        }).show();
    }

    private void plantInfo() {
        plant = plantBean.get(user.getPlantIndex());
        tvPlantName.setText(plant.getPlantname());
        // Type 0 gets the grid icon; every other type gets the storage icon.
        if (plant.getType() == 0) {
            ivPlant.setImageResource(R.drawable.air_power_grid_icon_white);
        } else {
            ivPlant.setImageResource(R.drawable.air_energy_storage_icon_white);
        }

        int state = plant.getRunningState();
        // States 1, 2 and 3 map to green, orange and gray dots; any other value keeps the previous
        // image.
        switch (state) {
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

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds only when the base class returned a view; unbinding happens in onDestroyView.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }
}
