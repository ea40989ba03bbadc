/*
 * Serves pages to a view pager straight from the list the caller supplies, held by reference; a
 * null list gives zero pages.
 */
package com.norverio.air.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; page i shows fragments.get(i).
 */
public class OperationFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public OperationFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance, so the same fragment object backs that page each time
        // the pager asks for it.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
