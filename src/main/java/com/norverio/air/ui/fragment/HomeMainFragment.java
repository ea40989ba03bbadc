/*
 * Holds two child fragments in a pager and switches between them when asked. initView fills the
 * list in a fixed order: the plant main view at index 0 and the plant list at index 1. It then
 * passes the list to an OperationFragmentAdapter and opens index 0. show toggles between the two
 * pages and updates the activity's list icon. refReshData and newRefreshData delegate to the child
 * at index 0.
 */
package com.norverio.air.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.norverio.air.R;
import com.norverio.air.ui.activity.MainActivity;
import com.norverio.air.ui.adapter.OperationFragmentAdapter;
import com.norverio.air.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeMainFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Mirrors the pager's current item: 0 for PlantMainViewFragment, 1 for PlantListMainFragment.
     */
    private int page=0;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_home_main;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        initFragment();
        // initFragment must run before the adapter is built, because the adapter receives this
        // same list.
        viewPager.setAdapter(new OperationFragmentAdapter(getChildFragmentManager(), fragments));
        viewPager.setCurrentItem(0,false);
        viewPager.setScroll(false);
    }

    private void initFragment() {
        fragments.add(new PlantMainViewFragment());
        fragments.add(new PlantListMainFragment());
    }

    public void show(){
        // Going from 0 to 1 shows the air_hd icon with the plant list text. Going back to 0 shows
        // air_lb with empty text.
        if (page==0){
            page=1;
            if (((MainActivity)getActivity())!=null){
                ((MainActivity)getActivity()).changeListIcon(R.drawable.air_hd,getString(R.string.air_plant_list));
            }
        }else {
            page=0;
            if (((MainActivity)getActivity())!=null){
                ((MainActivity)getActivity()).changeListIcon(R.drawable.air_lb,"");
            }
        }
        viewPager.setCurrentItem(page,false);
    }

    /**
     * The cast on index 0 depends on the order used in initFragment. Before initView has filled
     * the list, the list is empty and get(0) throws.
     */
    public void refReshData(boolean isRefresh){
        page=0;
        viewPager.setCurrentItem(0,false);
        ((PlantMainViewFragment)fragments.get(0)).refReshData(isRefresh);
    }

    public void newRefreshData(){
        ((PlantMainViewFragment)fragments.get(0)).newRefreshData();
    }
}
