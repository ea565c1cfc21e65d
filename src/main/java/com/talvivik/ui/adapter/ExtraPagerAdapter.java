/*
 * Serves fragment pages to a pager from two parallel lists filled by addFragment, so the fragment
 * and title at one index always belong together; getCount, getItem and getPageTitle all read by
 * that index.
 */
package com.talvivik.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments added one by one, each with its tab title.
 */
public class ExtraPagerAdapter extends FragmentPagerAdapter {
    /**
     * Parallel to mFragmentTitleList: both are only appended to, and always together, so their
     * sizes stay equal.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ExtraPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
