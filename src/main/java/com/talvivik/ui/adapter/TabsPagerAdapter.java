/*
 * Adds nothing to ExtraPagerAdapter; pages and titles still come in through addFragment.
 */
package com.talvivik.ui.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Titled fragment pages, as ExtraPagerAdapter.
 */
public class TabsPagerAdapter extends ExtraPagerAdapter {
    public TabsPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
