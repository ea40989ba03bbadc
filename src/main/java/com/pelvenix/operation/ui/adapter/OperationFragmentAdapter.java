package com.pelvenix.operation.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a screen's view pager, one per fragment of the given list. The chart screens swap in
 * a new adapter over the same pages whenever the list changes, so pages are kept as state.
 */
public class OperationFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public OperationFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
