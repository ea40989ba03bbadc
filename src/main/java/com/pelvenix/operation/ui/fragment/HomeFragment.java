package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseFragment;

/**
 * Tab 0 of the main screen: the plant list home. It holds a PlantListFragment, added once and kept
 * by the child fragment manager across view rebuilds.
 */
public class HomeFragment extends BaseFragment {
    private static final String TAG_PLANT_LIST = "PlantListFragment";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FrameLayout container = (FrameLayout) mRootView.findViewById(R.id.fl_home_container);
        Fragment plantList = getChildFragmentManager().findFragmentByTag(TAG_PLANT_LIST);
        if (plantList == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(container.getId(), new PlantListFragment(), TAG_PLANT_LIST)
                    .commit();
        }
    }
}
