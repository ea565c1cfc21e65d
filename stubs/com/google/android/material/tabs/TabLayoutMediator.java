// Stand-in for Material's TabLayoutMediator: one tab per ViewPager2 page, configured by the strategy, kept in step with the pager both ways.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    private final TabLayout mTabLayout;
    private final ViewPager2 mViewPager;
    private final TabConfigurationStrategy mStrategy;

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        mTabLayout = tabLayout;
        mViewPager = viewPager;
        mStrategy = strategy;
    }

    /**
     * A second attach registers every listener again here, while Material's mediator throws
     * IllegalStateException when it is already attached.
     */
    public void attach() {
        RecyclerView.Adapter<?> adapter = mViewPager.getAdapter();
        if (adapter == null) throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.selectQuietly(position);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // There is no onItemRangeMoved override, so moved pages leave the tabs as they were, while
        // Material's mediator rebuilds the tabs on moves too.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                populateTabs();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                populateTabs();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                populateTabs();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                populateTabs();
            }
        });
        populateTabs();
    }

    private void populateTabs() {
        mTabLayout.removeAllTabs();
        int count = mViewPager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            mStrategy.onConfigureTab(tab, i);
            mTabLayout.addTab(tab, false);
        }
        if (count > 0) mTabLayout.selectQuietly(Math.min(mViewPager.getCurrentItem(), count - 1));
    }
}
