/*
 * Only passes the fragment manager up; every page and title comes from
 * ExtraPagerAdapter.addFragment.
 */
package com.talvivik.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Titled fragment pages, as ExtraPagerAdapter.
 */
public class ViewPagerAdapter extends ExtraPagerAdapter {
    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
