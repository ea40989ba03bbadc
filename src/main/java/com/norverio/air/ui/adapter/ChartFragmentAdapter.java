package com.norverio.air.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norverio.air.ui.fragment.BaseChartFragment;

import java.util.List;

/**
 * Pager adapter over the chart pages. The callers swap in a new adapter whenever the page list
 * changes, so pages are kept as state and rebuilt from the list.
 */
public class ChartFragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseChartFragment> fragmentList;

    public ChartFragmentAdapter(FragmentManager fm, List<BaseChartFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
