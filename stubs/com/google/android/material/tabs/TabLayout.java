// Stand-in for Material's TabLayout: a scrollable row of tabs (text or custom view) with selection listeners, fed by a ViewPager or TabLayoutMediator.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws no selection indicator, and every tab takes an equal share of the width, like
 * the library's fixed tab mode.
 */
public class TabLayout extends HorizontalScrollView {
    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private TabLayoutOnPageChangeListener mPageListener;
    private OnTabSelectedListener mPagerTabListener;
    private final DataSetObserver mPagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mStrip, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new TabView(getContext(), tab);
        return tab;
    }

    /**
     * This stub does not check that the tab came from this layout. The library throws
     * IllegalArgumentException for a tab made by another TabLayout.
     */
    public void addTab(Tab tab, boolean setSelected) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) selectTab(tab);
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        for (Tab t : mTabs) t.mPosition = -1;
        mTabs.clear();
        mSelected = null;
    }

    public int getSelectedTabPosition() {
        return mSelected != null ? mSelected.getPosition() : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public void selectTab(Tab tab) {
        Tab old = mSelected;
        if (old == tab) {
            if (old != null) for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab);
            return;
        }
        mSelected = tab;
        if (old != null) {
            old.mView.setSelected(false);
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(old);
        }
        if (tab != null) {
            tab.mView.setSelected(true);
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            removeOnTabSelectedListener(mPagerTabListener);
        }
        if (mPagerAdapter != null) mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager == null) {
            removeAllTabs();
            return;
        }
        mPageListener = new TabLayoutOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(mPageListener);
        mPagerTabListener = new ViewPagerOnTabSelectedListener(viewPager);
        addOnTabSelectedListener(mPagerTabListener);
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null) mPagerAdapter.registerDataSetObserver(mPagerObserver);
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> {
            if (pager != mViewPager) return;
            if (mPagerAdapter != null) mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
            mPagerAdapter = newAdapter;
            if (newAdapter != null) newAdapter.registerDataSetObserver(mPagerObserver);
            populateFromPagerAdapter();
        });
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) return;
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        if (count > 0) {
            int cur = Math.min(mViewPager.getCurrentItem(), count - 1);
            selectTab(getTabAt(cur));
        }
    }

    /** Keeps the selected tab in line with the pager's page. */
    void selectQuietly(int position) {
        Tab tab = getTabAt(position);
        if (tab == null || tab == mSelected) return;
        selectTab(tab);
        // The scroll here is an instant jump, and only a page change scrolls the row. The library
        // animates toward the selected tab on any selection.
        scrollTo(Math.max(0, tab.mView.getLeft() - (getWidth() - tab.mView.getWidth()) / 2), 0);
    }

    public static class Tab {
        TabLayout mParent;
        TabView mView;
        int mPosition = -1;
        private CharSequence mText;
        private View mCustomView;
        private Object mTag;

        public Tab setText(CharSequence text) {
            mText = text;
            if (mView != null) mView.update();
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            if (mView != null) mView.update();
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            if (mParent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            mParent.selectTab(this);
        }
    }

    static class TabView extends LinearLayout {
        private final Tab mTab;
        private final TextView mTextView;
        private View mShownCustom;

        TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
            setClickable(true);
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setAllCaps(true);
            addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> mTab.select());
            update();
        }

        void update() {
            View custom = mTab.mCustomView;
            if (custom != mShownCustom) {
                if (mShownCustom != null) removeView(mShownCustom);
                if (custom != null) {
                    if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
                    addView(custom);
                }
                mShownCustom = custom;
            }
            mTextView.setText(mTab.mText);
            mTextView.setVisibility(custom == null && mTab.mText != null ? VISIBLE : GONE);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            if (mShownCustom != null) mShownCustom.setSelected(selected);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout mTabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            mTabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mTabLayout.selectQuietly(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager mViewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
